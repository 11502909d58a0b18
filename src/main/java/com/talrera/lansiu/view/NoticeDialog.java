/*
 * Shows a centred notice whose body is an HTML fragment or an address loaded into an AgentWeb
 * view, in one of two panels chosen by ResultStr.type. Type 2 uses the activity-notice panel,
 * which back or an outside touch can cancel and which has its own close icon. Type 1 and any other
 * value use the plain panel, which cannot be cancelled and whose close button dismisses and then
 * calls System.exit(0). onCreate inflates the binding and calls initView, which builds mAgentWeb
 * for the close handlers; onAttachedToWindow sets full width and centre gravity.
 */
package com.talrera.lansiu.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.talrera.lansiu.R;
import com.talrera.lansiu.databinding.DialogNoticeBinding;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.vc.wd.common.bean.ResultStr;

public class NoticeDialog extends Dialog {
    private static final String TAG = "TwoButtonDialog";
    private Activity mContext;
    private DialogNoticeBinding binding;
    private ResultStr mResultStr;
    /**
     * Starts false and only type 2 turns it on, so unknown types fall back to the plain panel.
     */
    private boolean mIsActivityNotice = false;
    private AgentWeb mAgentWeb;

    public NoticeDialog(Activity context, ResultStr resultStr) {
        super(context, R.style.Dialog_image);
        this.mContext = context;
        this.mResultStr = resultStr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogNoticeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Width and gravity are applied once the window exists, giving a full-width,
        // content-height window centred on screen.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
    }
    /**
     * 初始化view控件
     */
    private void initView() {
        // With no ResultStr the layout stays inflated but gets no panel setup, listeners or web
        // view.
        if (mResultStr == null) {
            return;
        }
        switch (mResultStr.type) {
            case 1:
                mIsActivityNotice = false;
                break;
            case 2:
                mIsActivityNotice = true;
                break;
            default:
                break;
        }
        FrameLayout.LayoutParams layoutParamsFrameLayout  = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams layoutParams  = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (mIsActivityNotice) {//活动通知需要使用右上角的x 关闭弹窗
            setCanceledOnTouchOutside(true);
            setCancelable(true);
            // INVISIBLE rather than GONE, so the hidden panel still takes part in layout.
            binding.mLlDialog.setVisibility(View.INVISIBLE);
            binding.mLlActivityNotice.setVisibility(View.VISIBLE);
            layoutParamsFrameLayout.leftMargin = UserInfoUtil.dip2px(mContext, 34);
            layoutParamsFrameLayout.rightMargin = UserInfoUtil.dip2px(mContext, 34);
            layoutParamsFrameLayout.gravity = Gravity.CENTER;
            binding.mLlActivityNotice.setLayoutParams(layoutParamsFrameLayout);
            // A fresh params object is needed because the previous one now belongs to
            // mLlActivityNotice, and changing it would also resize that panel.
            layoutParamsFrameLayout = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParamsFrameLayout.height = UserInfoUtil.getSizeWidth(null, 0.966);
            layoutParamsFrameLayout.gravity = Gravity.CENTER;
            binding.mLlActivityNoticeWebView.setLayoutParams(layoutParamsFrameLayout);
            binding.mIvClose.setOnClickListener(new OnClickUtils() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Turns off caching and steps the web view back before dismissing; the null
                    // check covers the case where no web view was built.
                    if (mAgentWeb != null) {
                        mAgentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                        mAgentWeb.getWebCreator().getWebView().goBack();
                    }
                    NoticeDialog.this.dismiss();
                }
            });
        }else {
            // The plain notice ignores back and outside touches, so its close button is the only
            // way out.
            setCanceledOnTouchOutside(false);
            setCancelable(false);
            binding.mLlDialog.setVisibility(View.VISIBLE);
            binding.mLlActivityNotice.setVisibility(View.INVISIBLE);
            layoutParamsFrameLayout.gravity = Gravity.CENTER;
            layoutParamsFrameLayout.leftMargin = UserInfoUtil.dip2px(mContext, 34);
            layoutParamsFrameLayout.rightMargin = UserInfoUtil.dip2px(mContext, 34);
            binding.mLlDialog.setLayoutParams(layoutParamsFrameLayout);
            // This web container gets LinearLayout params, while the outer panel above uses
            // FrameLayout params.
            layoutParams.height = UserInfoUtil.getSizeWidth(null, 0.966);
            layoutParams.gravity = Gravity.CENTER;
            binding.mLlWebview.setLayoutParams(layoutParams);
            binding.mTvClose.setOnClickListener(new OnClickUtils() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (mAgentWeb != null) {
                        mAgentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                        mAgentWeb.getWebCreator().getWebView().goBack();
                    }
                    NoticeDialog.this.dismiss();
                    System.exit(0);
                }
            });
        }
        /**添加文本展示模块*/
        if (mResultStr.data.contains("/>")) {
            // The web view fills whichever container the mode selected, with a default progress
            // indicator and a plain WebChromeClient.
            mAgentWeb = AgentWeb.with(mContext)
                    .setAgentWebParent(mIsActivityNotice?binding.mLlActivityNoticeWebView:binding.mLlWebview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator()
                    .setWebChromeClient(new WebChromeClient())
                    .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                    .createAgentWeb()
                    .ready()
                    .get();

            /**让图片按宽度自适应*/
            String str = "<img";
            String targetStr = "<img style='height:auto; width:100%; min-Width:100%'";
            // Adds an inline style to every "<img" tag, so "<img src='a.png'/>" becomes "<img
            // style='height:auto; width:100%; min-Width:100%' src='a.png'/>" and the image scales
            // to the width.
            String data = mResultStr.data.replace(str, targetStr);
            // After the page loads, this script sets width 100% and auto height on every img
            // element again, which also covers tags the case-sensitive replace above missed, such
            // as "<IMG".
            String html = "<script type='text/javascript'> window.onload = function(){var $img = document.getElementsByTagName('img');for(var p in  $img){$img[p].style.width = '100%'; $img[p].style.height ='auto'}}</script>";

            html+=data;
            // Loads the script followed by the fragment as UTF-8 HTML with a fixed base URL, so
            // relative links in the fragment resolve against that base.
            mAgentWeb.getWebCreator().getWebView().loadDataWithBaseURL("http://webhost.net", html, "text/html", "UTF-8", null);
        }else {
            // The data string is passed to go() as the address to load.
            mAgentWeb = AgentWeb.with(mContext)
                    .setAgentWebParent(mIsActivityNotice?binding.mLlActivityNoticeWebView:binding.mLlWebview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator()
                    .setWebChromeClient(new WebChromeClient())
                    .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                    .createAgentWeb()
                    .ready()
                    .go(mResultStr.data);
        }
        // Applied to whichever web view one of the two branches built.
        mAgentWeb.getAgentWebSettings().getWebSettings().setAllowFileAccessFromFileURLs(false);
    }
}
