/*
 * Shows a centered consent dialog for the user agreement and privacy policy that only its two
 * buttons can close. The body text carries two clickable ranges. The agreement link asks
 * MainViewModel for site content, and the mAboutLoginOut observer then opens WebActivity with the
 * reply. The privacy link opens HttpsWebViewActivity directly. Agree and refuse notify the
 * ProtocolClick callback, then dismiss.
 */
package com.talrera.lansiu.view;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.LoginOut;
import com.talrera.lansiu.databinding.DialogDrivacyBinding;
import com.talrera.lansiu.ui.activity.HttpsWebViewActivity;
import com.talrera.lansiu.ui.activity.WebActivity;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.talrera.lansiu.vm.MainViewModel;

public class ProtocolDialog extends Dialog {

    FragmentActivity appCompatActivity;
    MainViewModel viewModel;
    DialogDrivacyBinding binding;
    ProtocolClick click;

    /**
     * Only this constructor sets viewModel and click, which onCreate and the two buttons
     * dereference.
     */
    public ProtocolDialog(FragmentActivity appCompatActivity, MainViewModel viewModel, ProtocolClick clickS) {
        super(appCompatActivity, R.style.Dialog_image);
        this.viewModel = viewModel;
        this.appCompatActivity = appCompatActivity;
        this.click = clickS;
    }

    /**
     * Leaves viewModel and click null.
     */
    public ProtocolDialog(AppCompatActivity Activity) {
        super(Activity, R.style.CustomDialog);
        this.appCompatActivity = Activity;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Width comes from UserInfoUtil.getSizeWidth with factor 0.792; height keeps the layout's
        // value.
        lp.width = UserInfoUtil.getSizeWidth(appCompatActivity, 0.792);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        // setCancelable(false) also stops outside touches from cancelling, because Dialog checks
        // cancelability first, so only the two buttons close the dialog.
        setCancelable(false); //不能取消
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogDrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvExtract.setOnClickListener(onClickListener);
        binding.tvClose.setOnClickListener(onClickListener);
        // A null reply only shows a toast; otherwise WebActivity opens with the returned
        // infoContent.
        viewModel.mAboutLoginOut.observe(appCompatActivity, new androidx.lifecycle.Observer<LoginOut>() {
            @Override
            public void onChanged(LoginOut loginOut) {
                if (loginOut == null) {
                    CommonUtils.ToastUtils("返回为空！");
                } else {
                    //服务协议
                    Intent intent1 = new Intent(appCompatActivity, WebActivity.class);
                    intent1.putExtra("title", "青禾集用户协议");
                    intent1.putExtra("content", loginOut.infoContent);
                    appCompatActivity.startActivity(intent1);
                }
            }
        });
        // The clickable ranges below are character offsets into this exact text, so any change of
        // wording must update them.
        SpannableStringBuilder build = new SpannableStringBuilder();
        build.append("亲爱的青禾集用户" + "\n" +
                "感谢您使用青禾集！我们非常重视您的个人信息和隐私安全。为了更好地保障您的个人权益，请您在使用青禾集前仔细阅读" +
                "" + "《青禾集用户协议》" + "和" + "《隐私协议》" + "，并在您充分理解并同意全部内容后开始使用我们的产品和服务。我们将严格按照法律法规及协议政策约定收集、使用和保护您的个人信息，感谢您的信任！");

        ClickableSpan clickProtrol = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Asynchronous: the agreement page opens from the mAboutLoginOut observer, not
                // here.
                viewModel.siteInfo("user_agreement");
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                super.updateDrawState(paint);
                // Links drop the default underline and use a fixed color.
                paint.setUnderlineText(false);
                paint.setColor(Color.parseColor("#FF002FA7"));
            }
        };
        ClickableSpan clickPrivacy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //隐私协议
                Intent intent2 = new Intent(appCompatActivity, HttpsWebViewActivity.class);
                intent2.putExtra("title", "隐私政策");
                intent2.putExtra("content", "https://app.shop.example/privacy.html");
                appCompatActivity.startActivity(intent2);
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                super.updateDrawState(paint);
                paint.setUnderlineText(false);
                paint.setColor(Color.parseColor("#FF002FA7"));
            }
        };
        // Offsets 63 to 72 cover the nine-character agreement title and 73 to 79 the six-character
        // privacy title; the single joining character at 72 stays plain.
        build.setSpan(clickProtrol, 63, 72, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  //这里是可点击的文字范围
        build.setSpan(clickPrivacy, 73, 79, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  //这里是可点击的文字范围

        // A transparent highlight keeps a tapped span from showing a background.
        binding.tvContent2.setHighlightColor(appCompatActivity.getResources().getColor(R.color.transparent)); //点击后控件内的背景色
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        binding.tvContent2.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvContent2.setText(build);
    }


    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_close://不同意
                    // The caller is notified before the dialog closes, for both refuse and agree.
                    click.DialogDismiss();
                    dismiss();
                    break;
                case R.id.tv_extract://同意
                    click.DialogSure();
                    dismiss();
                    break;
            }
        }
    };


    public interface ProtocolClick {
        void DialogDismiss();

        void DialogSure();
    }

}
