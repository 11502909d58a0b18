/*
 * Displays a QR code image for a string, plus a code text when the string contains "order@".
 * setBitmap stores the string, encodes it into a 600-pixel QR bitmap and posts it through the
 * handler, whose callback puts it into the image view. initView reads the stored string once
 * during onCreate, so setBitmap must come before the dialog is first shown for the text to appear.
 * Closing the dialog recycles the held bitmap before dismissing.
 */
package com.talrera.lansiu.view;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.StringUtils;
import com.talrera.lansiu.R;
import com.talrera.lansiu.databinding.DialogCodeBinding;
import com.talrera.lansiu.utils.OnClickUtils;
import com.king.zxing.util.CodeUtils;
import com.vc.wd.common.view.XLoadding;

public class CodeDialog extends Dialog {

    /**
     * Stays null until onCreate, so setVisibility, showBitmap and the handler callback rely on the
     * dialog having been created first.
     */
    DialogCodeBinding binding;

    private static final String TAG = "ShareUrlOrCodeDialog";
    private FragmentActivity activity;
    XLoadding xLoadding;
    Bitmap bitmapCode;
    String mCode;


    public void setmCode(String mCode) {
        this.mCode = mCode;
    }

    public CodeDialog(FragmentActivity activity) {
        super(activity, R.style.common_dialog);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();

        View decorView = window.getDecorView();
        int left = 0;
        int top = 0;
        int right = 0;
        int bottom = 0;

        // Zero decor padding together with MATCH_PARENT width and height lets the content fill the
        // whole window instead of the theme's insets.
        decorView.setPadding(left, top, right, bottom);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.DialogAnimations);
        initView();

    }

    /**
     * Bound to the looper of the thread that constructs the dialog. A message with what 1 carries
     * the generated Bitmap, which is kept in bitmapCode so showBitmap and cancelBitmap can reach
     * it. Returning false lets the Handler's own handleMessage run, and that is the empty default
     * here.
     */
    Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                bitmapCode = (Bitmap) msg.obj;
                if (bitmapCode != null) {
                    binding.mIvCode.setImageBitmap(bitmapCode);
                }
            }
            return false;
        }
    });

    private void initView() {

        xLoadding = new XLoadding(activity);

        binding.mIvClose.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                cancelBitmap();
            }
        });
        if(!StringUtils.isEmpty(mCode)&&mCode.contains("order@")){
            // The substring drops the first six characters, the length of "order@", so
            // "order@5821" shows the code "5821".
            String code = mCode.substring(6, mCode.length());
            binding.mTvCode.setText("验证码："+code);
        }
    }


    /**
     * 展示二维码图片
     */
    public void showBitmap() {
        if (bitmapCode != null) {
            binding.mIvCode.setImageBitmap(bitmapCode);
        }

    }

    /**
     * The argument goes straight to setVisibility, so it takes View.VISIBLE, INVISIBLE or GONE.
     */
    public void setVisibility(int gone) {
        binding.mTvContent.setVisibility(gone);
    }

    /**
     * 生成二维码的图片
     */
    public void setBitmap(String url) {
        setmCode(url);
        try {
            Message message = new Message();
            // If encoding throws, the exception is printed and no message is sent, so the image
            // stays empty.
            Bitmap bitmap = CodeUtils.createQRCode(url, 600, null);
            message.obj = bitmap;
            message.what = 1;
            handler.sendMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void cancelBitmap() {
        if (bitmapCode != null) {
            // Recycling frees the pixel memory, and nulling the field stops showBitmap from
            // setting a recycled bitmap afterwards.
            bitmapCode.recycle();
            bitmapCode = null;
        }
        dismiss();
    }

}
