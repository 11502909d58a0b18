/*
 * Shows a bottom sheet of actions for one comment: reply, report, remove and close, along with the
 * comment text. On first show the layout is inflated. showOneDialog then fills in the text,
 * decides whether the remove row is visible by comparing the stored member id with mMemberId, and
 * wires the rows to OnCallback. Each callback gets the record in data and the isGroup flag as they
 * stand at tap time.
 */
package com.talrera.lansiu.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.PushCommentData;
import com.talrera.lansiu.databinding.DialogReportBinding;
import com.talrera.lansiu.utils.OnClickUtils;
import com.luck.picture.lib.tools.ScreenUtils;

public class ReportDialog extends Dialog {

    public boolean isGroup;

    private FragmentActivity fragmentActivity;
    public PushCommentData.PostsCommentVOPageBean.RecordsBean data;

    /**
     * Read only once, in showOneDialog during the first show, so it must be set before show; later
     * changes do not update the text.
     */
    public String content;

    DialogReportBinding binding;
    /**
     * The author id that is compared with the id stored under "memId". When it is empty or null,
     * the remove row stays visible for any stored id.
     */
    public String mMemberId;

    public  ReportDialog(@NonNull FragmentActivity context) {
        super(context, R.style.Dialog_image);
        this.fragmentActivity=context;
    }

    /**
     * Sets the author id used by the remove-row check; the one-argument form leaves it null.
     */
    public  ReportDialog(@NonNull FragmentActivity context,String memId) {
        super(context, R.style.Dialog_image);
        this.fragmentActivity=context;
        this.mMemberId = memId;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //全屏
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度自适应
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showOneDialog();
    }
    public void showOneDialog() {
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        param.rightMargin = ScreenUtils.dip2px(fragmentActivity, 7);
        param.leftMargin = ScreenUtils.dip2px(fragmentActivity, 7);
        param.bottomMargin = ScreenUtils.dip2px(fragmentActivity, 35);

        binding.mLLAll.setLayoutParams(param);
        binding.mTvComment.setText(content);


        // 仅本人（或未指定作者时）显示删除入口
        String uuid = SPUtils.getInstance().getString("memId");
        // When no id is stored, neither branch runs and both views keep the visibility set in the
        // layout. Example: with stored "42", an mMemberId of "42" or empty shows removal; with
        // "17" the row is gone and the divider is INVISIBLE, so it still takes up its space.
        if (!StringUtils.isEmpty(uuid)){
            if (StringUtils.isEmpty(mMemberId)|| uuid.equals(mMemberId)){
                binding.mtvRemove.setVisibility(View.VISIBLE);
                binding.mViewLine3.setVisibility(View.VISIBLE);
            }else {
                binding.mtvRemove.setVisibility(View.GONE);
                binding.mViewLine3.setVisibility(View.INVISIBLE);
            }
        }
        binding.mTvReply.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onCallback != null) {
                    onCallback.onReply(data,isGroup);
                }
                dismiss();
            }
        });
        binding.mtvReport.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onCallback != null) {
                    onCallback.onReport(data,isGroup);
                }
                dismiss();
            }
        });
        // Unlike reply and report, this listener does not dismiss, so the sheet stays open after
        // onRemove until the callback or the close row closes it.
        binding.mtvRemove.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onCallback != null) {
                    onCallback.onRemove(data,isGroup);
                }
            }
        });
        binding.mTvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private OnCallback onCallback;

    public interface OnCallback{
        void onReply(PushCommentData.PostsCommentVOPageBean.RecordsBean bean,boolean isGroup);
        void onReport(PushCommentData.PostsCommentVOPageBean.RecordsBean bean,boolean isGroup);
        void onRemove(PushCommentData.PostsCommentVOPageBean.RecordsBean bean,boolean isGroup);
    }

    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }



}
