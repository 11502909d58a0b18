/*
 * Presents a bottom list of report reasons for one comment record and returns the reason that was
 * picked. On first show, onCreate inflates the layout and showOneDialog loads a fixed list into a
 * RecyclerView adapter, with the dialog itself as the item click listener. A tap marks that reason
 * as the only checked one, hands the record in data and the tapped reason to OnCallback, and
 * closes the dialog. A row shows a right arrow only while its reason is checked.
 */
package com.talrera.lansiu.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.decoration.HDecoration;
import com.talrera.lansiu.bean.PushCommentData;
import com.talrera.lansiu.bean.home.ReportNotesData;
import com.talrera.lansiu.databinding.DialogReportCommentBinding;
import com.talrera.lansiu.utils.DrawableAllUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.wuhenzhizao.titlebar.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class ReportCommentDialog extends Dialog implements BaseQuickAdapter.OnItemClickListener {


    ReportCommentAdapter adapter;
    private FragmentActivity fragmentActivity;
    DialogReportCommentBinding binding;


    /**
     * The record being reported. The caller sets it before a reason is tapped, and onItemClick
     * passes it to the callback as it stands.
     */
    public PushCommentData.PostsCommentVOPageBean.RecordsBean data;

    public ReportCommentDialog(@NonNull FragmentActivity context) {
        super(context, R.style.CommonBottomDialogStyle);
        this.fragmentActivity = context;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.setGravity(Gravity.BOTTOM);
        // Zero decor padding lets the sheet reach both side edges. ADJUST_PAN pans the window
        // instead of resizing it when a keyboard opens.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.getDecorView().setPadding(0, 0, 0, 0);
        AppUtils.transparencyBar(this.getWindow());//设置透明栏
        setCanceledOnTouchOutside(true);
    }


    /**
     * Builds the same sheet, but with the Dialog_image theme instead of CommonBottomDialogStyle.
     */
    public ReportCommentDialog(@NonNull FragmentActivity context, int value) {
        super(context, R.style.Dialog_image);
        this.fragmentActivity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogReportCommentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showOneDialog();
    }

    private void showOneDialog() {


        // Nine fixed reasons in display order, each with a label, an initial checked flag and a
        // number. Only the last one, 其他, starts checked, so its row shows the arrow when the list
        // first appears.
        List<ReportNotesData> strings = new ArrayList<>();


        strings.add(new ReportNotesData("违法违规",false,7));
        strings.add(new ReportNotesData("色情低俗",false,6));
        strings.add(new ReportNotesData("广告内容",false,1));
        strings.add(new ReportNotesData("不友善内容",false,3));
        strings.add(new ReportNotesData("青少年不宜",false,8));
        strings.add(new ReportNotesData("虚假互动数据",false,5));
        strings.add(new ReportNotesData("谩骂攻击",false,10));
        strings.add(new ReportNotesData("笔记不相关内容",false,11));
        strings.add(new ReportNotesData("其他",true,9));



        adapter = new ReportCommentAdapter(R.layout.item_report_notes);
        binding.mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(fragmentActivity));
        binding.mRecyclerView.addItemDecoration(new HDecoration(1, 0, R.color.color_FFE5E5E5, true));
        binding.mRecyclerView.setAdapter(adapter);
        adapter.replaceData(strings);
        adapter.setOnItemClickListener(this);





        binding.mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        ReportNotesData item = (ReportNotesData) adapter.getData().get(position);
        List<ReportNotesData> data = this.adapter.getData();
        for (int i=0;i<data.size();i++){
            if (i==position){
                data.get(i).isCheck = true;
            }else {
                data.get(i).isCheck = false;
            }
        }
        this.adapter.replaceData(data);

        if (onCallback!=null){
            onCallback.onConfirm(this.data,item);
        }
        dismiss();
    }


    private class ReportCommentAdapter extends BaseQuickAdapter<ReportNotesData,BaseViewHolder>{

        public ReportCommentAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, ReportNotesData item) {
            LinearLayout.LayoutParams param1= new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            param1.topMargin=0;
            param1.leftMargin=0;
            param1.bottomMargin=0;
            param1.rightMargin=0;
            TextView mTvReport =helper.getView(R.id.mTvReport);
            mTvReport.setLayoutParams(param1);
            mTvReport.setGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
            mTvReport.setPadding(ScreenUtils.dip2px(fragmentActivity,20),ScreenUtils.dip2px(fragmentActivity,13),
                    ScreenUtils.dip2px(fragmentActivity,23),ScreenUtils.dip2px(fragmentActivity,13));
            mTvReport.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorFF000000));
            mTvReport.setText(item.content);
            if (item.isCheck){
                DrawableAllUtils.getInstance().setTextDrawable(mTvReport, DrawableAllUtils.All.RIGHT,R.mipmap.icon_right_jt);
            }else {
                DrawableAllUtils.getInstance().setTextDrawable(mTvReport, DrawableAllUtils.All.NULL);
            }
        }
    }

    /**
     * Null until setOnCallback is called; in that case onItemClick skips the call but still
     * dismisses.
     */
    private ReportCommentDialog.OnCallback onCallback;

    public interface OnCallback{
        void onConfirm(PushCommentData.PostsCommentVOPageBean.RecordsBean bean , ReportNotesData type);

    }

    public void setOnCallback(ReportCommentDialog.OnCallback onCallback) {
        this.onCallback = onCallback;
    }

}
