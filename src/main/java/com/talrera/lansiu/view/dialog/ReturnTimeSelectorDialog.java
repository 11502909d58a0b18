/*
 * Lets the user pick a two-hour return slot from a bottom-sheet list of five fixed slots, each
 * labelled by day. Each slot's start and end become HHmm numbers that are compared with the
 * current clock to mark the slot "未过期" or "已过期". Clicking a "未过期" row passes the chosen date and
 * slot to the onClickDialog, and clicking the day label on a "今天" or "明天" row switches which date
 * is reported. The constructor builds everything through showDialog, and show() refreshes the
 * statuses from the clock before showing.
 */
package com.talrera.lansiu.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.talrera.lansiu.R;
import com.talrera.lansiu.model.basemodel.ReturnTimeBean;
import com.talrera.lansiu.ui.adapter.common.ReturnTimeSelectorAdapter;
import com.talrera.lansiu.utils.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ReturnTimeSelectorDialog implements AdapterView.OnItemClickListener {
    private Dialog mDialog;

    /**
     * The five slot rows. The adapter, nowDay, the day-click handler and onItemClick all read and
     * change these same objects in place.
     */
    private List<ReturnTimeBean> mOptionsItems2;
    private ReturnTimeSelectorAdapter adapter;
    /**
     * Date prefix in yyyy-MM-dd form that onItemClick puts in front of the chosen slot. It holds
     * today unless a "明天" row was clicked.
     */
    private String day;
    private onClickDialog mClickDialog;

    private static final String TAG = "TimeChooseDialog";
    private ListView mRl;
    /**
     * Epoch milliseconds of the last status check. The methods below shadow it with a local
     * Integer that holds the clock as HHmm.
     */
    private long time;
    private SimpleDateFormat format;

    public ReturnTimeSelectorDialog(Context context,onClickDialog clank) {
        format = new SimpleDateFormat("yyyy-MM-dd");
        mClickDialog = clank;
        showDialog(context);
    }

    /**
     * Refreshes the statuses against the current clock, marks row 0 with setOk and resets day to
     * today before showing, so a "明天" choice from an earlier opening does not carry over.
     */
    public void show(){
        nowDay(0);
        mDialog.show();
    }

    /**
     * Called from the constructor. show(), nowDay and onItemClick depend on the dialog, list and
     * adapter created here, so it must run first.
     */
    public void showDialog(Context context) {
        mDialog = new Dialog(context, R.style.custom_dialog2);
        mDialog.setContentView(R.layout.layout_dialog_apply_for);


        Window dialogWindow = mDialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);
            dialogWindow.setGravity(Gravity.BOTTOM);
        }
        WindowManager.LayoutParams lp =
                mDialog.getWindow().getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);


        mRl = mDialog.findViewById(R.id.rv_time);
        LinearLayout mClose = mDialog.findViewById(R.id.ll_dismiss);

        // Both view_null and ll_dismiss only dismiss the dialog; the rows and day are kept for the
        // next show().
        mDialog.findViewById(R.id.view_null).setOnClickListener(new ViewUtils.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                mDialog.dismiss();
            }
        });
        mClose.setOnClickListener(new ViewUtils.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mDialog.dismiss();
            }
        });
        mOptionsItems2 = new ArrayList();
        mOptionsItems2.add(new ReturnTimeBean("今天", "09:00-11:00", "未过期", true, true, true));
        mOptionsItems2.add(new ReturnTimeBean("明天", "11:00-13:00", "未过期", true, true, true));
        mOptionsItems2.add(new ReturnTimeBean("天天", "13:00-15:00", "未过期", true, true, true));
        mOptionsItems2.add(new ReturnTimeBean("天天", "15:00-17:00", "未过期", true, true, true));
        mOptionsItems2.add(new ReturnTimeBean("天天", "17:00-19:00", "未过期", true, true, true));
        time = System.currentTimeMillis();
        // The clock as HH:mm with the colon removed, e.g. 10:30 becomes 1030, so it compares as a
        // number with slot bounds parsed the same way.
        Integer time = Integer.parseInt(getTime(new Date(this.time))
                .replace(":", ""));

        List<Integer> beginTime = new ArrayList<>();
        for (int i = 0; i < mOptionsItems2.size(); i++) {
            // Start of each slot: "09:00-11:00" splits on '-' into "09:00", which parses as 900
            // once the colon is gone.
            beginTime.add(Integer.parseInt(mOptionsItems2.get(i).getTime().split("-")[0].replace(":", "")));
            Log.i(TAG, "showDialog1: " + Integer.parseInt(mOptionsItems2.get(i).getTime().split("-")[0].replace(":", "")));
        }

        List<Integer> endTime = new ArrayList<>();
        for (int i = 0; i < mOptionsItems2.size(); i++) {
            endTime.add(Integer.parseInt(mOptionsItems2.get(i).getTime().split("-")[1].replace(":", "")));
            Log.i(TAG, "showDialog2: " + Integer.parseInt(mOptionsItems2.get(i).getTime().split("-")[1].replace(":", "")));
        }

        // Worked example at 16:00 (1600): the slots ending at 1100, 1300 and 1500 fail the first
        // two tests and hit the third, so they become "已过期" and not checkable. 1500-1700 matches
        // the first branch and 1700-1900 the second, so both stay "未过期". At exactly 11:00 the
        // 09:00-11:00 slot still matches the first branch, because the end test is inclusive.
        for (int i = 0; i < beginTime.size(); i++) {
            if (beginTime.get(i) <= time && endTime.get(i) >= time) {
                ReturnTimeBean returnTimeBean = mOptionsItems2.get(i);
                returnTimeBean.setIscheck(true);
                returnTimeBean.setCheck(false);
                returnTimeBean.setStatus("未过期");
                mOptionsItems2.set(i, returnTimeBean);
            } else if (beginTime.get(i) >= time && endTime.get(i) >= time) {
                ReturnTimeBean returnTimeBean = mOptionsItems2.get(i);
                returnTimeBean.setStatus("未过期");
                returnTimeBean.setCheck(false);
                returnTimeBean.setIscheck(true);
                mOptionsItems2.set(i, returnTimeBean);
            } else if (beginTime.get(i) <= time && endTime.get(i) <= time) {
                ReturnTimeBean returnTimeBean = mOptionsItems2.get(i);
                returnTimeBean.setStatus("已过期");
                returnTimeBean.setIscheck(false);
                returnTimeBean.setCheck(false);
                mOptionsItems2.set(i, returnTimeBean);
            }
        }


        // Day-label callback from the adapter. A "今天" row recomputes the statuses from the clock,
        // while a "明天" row makes every slot "未过期" and checkable. Rows with other labels change
        // nothing, and both handled paths give setOk(true) to the clicked row only.
        adapter = new ReturnTimeSelectorAdapter(context, mOptionsItems2, new ReturnTimeSelectorAdapter.OnDayOnClick() {
            @Override
            public void Click(int position) {
                if (mOptionsItems2.get(position).getDay().equals("今天")){
                    day = format.format(new Date().getTime());
                    nowDay(position);
                    adapter.setData(mOptionsItems2);
                }else if (mOptionsItems2.get(position).getDay().equals("明天")) {
                    // 86400000 ms is 24 hours, so day becomes the date one day after now.
                    day = format.format(new Date().getTime()+86400000);
                    for (int i = 0; i < mOptionsItems2.size(); i++) {
                        if (position == i) {
                            mOptionsItems2.get(i).setOk(true);
                            mOptionsItems2.get(i).setStatus("未过期");
                            mOptionsItems2.get(i).setIscheck(true);
                            mOptionsItems2.get(i).setCheck(false);
                        } else {
                            mOptionsItems2.get(i).setOk(false);
                            mOptionsItems2.get(i).setStatus("未过期");
                            mOptionsItems2.get(i).setIscheck(true);
                            mOptionsItems2.get(i).setCheck(false);
                        }
                    }
                    adapter.setData(mOptionsItems2);
                }

            }
        });
        mRl.setAdapter(adapter);
        mRl.setOnItemClickListener(this);

        day = format.format(new Date().getTime());
    }

    /**
     * Repeats the clock comparison from showDialog, then sets setOk(true) on the row at position
     * and false on the rest. It also resets day to today and pushes the list to the adapter. A
     * position outside the list leaves every row's Ok false.
     */
    private void nowDay(int position){
        time = System.currentTimeMillis();
        Integer time = Integer.parseInt(getTime(new Date(this.time))
                .replace(":", ""));

        List<Integer> beginTime = new ArrayList<>();
        for (int i = 0; i < mOptionsItems2.size(); i++) {
            beginTime.add(Integer.parseInt(mOptionsItems2.get(i).getTime().split("-")[0].replace(":", "")));
            Log.i(TAG, "showDialog1: " + Integer.parseInt(mOptionsItems2.get(i).getTime().split("-")[0].replace(":", "")));
        }

        List<Integer> endTime = new ArrayList<>();
        for (int i = 0; i < mOptionsItems2.size(); i++) {
            endTime.add(Integer.parseInt(mOptionsItems2.get(i).getTime().split("-")[1].replace(":", "")));
            Log.i(TAG, "showDialog2: " + Integer.parseInt(mOptionsItems2.get(i).getTime().split("-")[1].replace(":", "")));
        }

        for (int i = 0; i < beginTime.size(); i++) {
            if (beginTime.get(i) <= time && endTime.get(i) >= time) {
                ReturnTimeBean returnTimeBean = mOptionsItems2.get(i);
                returnTimeBean.setIscheck(true);
                returnTimeBean.setStatus("未过期");
                returnTimeBean.setCheck(false);
                mOptionsItems2.set(i, returnTimeBean);
            } else if (beginTime.get(i) >= time && endTime.get(i) >= time) {
                ReturnTimeBean returnTimeBean = mOptionsItems2.get(i);
                returnTimeBean.setStatus("未过期");
                returnTimeBean.setIscheck(true);
                returnTimeBean.setCheck(false);
                mOptionsItems2.set(i, returnTimeBean);
            } else if (beginTime.get(i) <= time && endTime.get(i) <= time) {
                ReturnTimeBean returnTimeBean = mOptionsItems2.get(i);
                returnTimeBean.setStatus("已过期");
                returnTimeBean.setIscheck(false);
                returnTimeBean.setCheck(false);
                mOptionsItems2.set(i, returnTimeBean);
            }
            if (position == i) {
                mOptionsItems2.get(i).setOk(true);
            } else {
                mOptionsItems2.get(i).setOk(false);
            }
        }
        day = format.format(new Date().getTime());
        adapter.setData(mOptionsItems2);
    }
    /**
     * HH is the 24-hour form and the device's default time zone is used, so 4 pm gives "16:00".
     */
    public String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Rows marked "已过期" ignore clicks. The callback receives the dialog itself and a string
        // made of day, three tab characters and the slot, e.g. "09:00-11:00" at the end.
        if (mOptionsItems2.get(position).getStatus().equals("未过期")) {
            mClickDialog.sure(mDialog,day + "\t\t\t" + mOptionsItems2.get(position).getTime());
            // The check mark moves only after sure() returns, and only the clicked row gets
            // setCheck(true).
            for (int i = 0; i < mOptionsItems2.size(); i++) {
                if (position == i) {
                    mOptionsItems2.get(i).setCheck(true);
                } else {
                    mOptionsItems2.get(i).setCheck(false);
                }
            }
            adapter.setData(mOptionsItems2);

        }
    }

    /**
     * onItemClick never dismisses the dialog itself; it hands the open dialog to this method.
     */
    public interface onClickDialog {
        void sure(Dialog dialog,String time);
    }

}
