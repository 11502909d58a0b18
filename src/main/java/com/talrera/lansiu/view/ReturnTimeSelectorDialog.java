/*
 * Wraps a plain Dialog that offers nine return slots: the dates from the tenth to the eighteenth
 * day after today, each row paired with a fixed hour from 10:00 to 18:00. The constructor builds
 * the dialog and its list at once, and show redraws the current list before displaying it, so
 * selections survive repeated shows. The adapter calls dayClick, which moves the single dayCheck
 * mark, and Click, which moves the single check mark and sends the chosen date and hour to
 * onClickDialog.sure.
 */
package com.talrera.lansiu.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.talrera.lansiu.R;
import com.talrera.lansiu.adapter.ReturnTimeSelectorAdapter;
import com.talrera.lansiu.bean.common.ReturnTimeBean;
import com.talrera.lansiu.utils.OnClickUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ReturnTimeSelectorDialog {

    private static final String TAG = "TimeChooseDialog";


    private Dialog mDialog;

    private ListView mListViewHour;

    private ReturnTimeSelectorAdapter adapter;


    private List<ReturnTimeBean> mOptionsItems2;



    /**
     * clickDialog is stored before showDialog runs, and it is only read when a slot is picked.
     */
    public ReturnTimeSelectorDialog(Context context, onClickDialog clickDialog) {

        this.mClickDialog = clickDialog;
        showDialog(context);
    }

    public interface onClickDialog {

        void sure(Dialog dialog, String time,String nyr);
    }

    private onClickDialog mClickDialog;

    public void show(){

        nowDay(0);
        mDialog.show();
    }

    public void showDialog(Context context) {

        mDialog = new Dialog(context,R.style.custom_dialog2);
        mDialog.setContentView(R.layout.layout_dialog_apply_for);
        Window window = mDialog.getWindow();
        if (window!= null){
            window.setWindowAnimations(R.style.BottomDialog_Animation);
            window.setGravity(Gravity.BOTTOM);
        }
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //全屏
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度自适应
        window.setAttributes(lp);

        mListViewHour = mDialog.findViewById(R.id.mListViewHour);
        LinearLayout mLLdismiss = mDialog.findViewById(R.id.ll_dismiss);
        View view_null = mDialog.findViewById(R.id.view_null);

        view_null.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                mDialog.dismiss();
            }
        });

        mLLdismiss.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                mDialog.dismiss();
            }
        });


        mOptionsItems2 = new ArrayList<>();

        // getTime ends with a trailing "@", which split drops, leaving ten strings in yyyy-MM-dd
        // HH:mm:ss form; only indexes 0 to 8 are used below.
        String[] split = getTime().split("@");


        // Each label comes from one string: the part after the first "-" is the month, and the
        // part after the second "-", cut at the space, is the day, so MM-dd becomes "MM月dd日". Only
        // the first entry starts with both flags set, so the first date and 10:00 are preselected.
        mOptionsItems2.add(new ReturnTimeBean(split[0],split[0].split("-")[1]+"月"+split[0].split("-")[2].split(" ")[0]+"日","10:00",true,true));
        mOptionsItems2.add(new ReturnTimeBean(split[1],split[1].split("-")[1]+"月"+split[1].split("-")[2].split(" ")[0]+"日","11:00",false,false));
        mOptionsItems2.add(new ReturnTimeBean(split[2],split[2].split("-")[1]+"月"+split[2].split("-")[2].split(" ")[0]+"日","12:00",false,false));
        mOptionsItems2.add(new ReturnTimeBean(split[3],split[3].split("-")[1]+"月"+split[3].split("-")[2].split(" ")[0]+"日","13:00",false,false));
        mOptionsItems2.add(new ReturnTimeBean(split[4],split[4].split("-")[1]+"月"+split[4].split("-")[2].split(" ")[0]+"日","14:00",false,false));
        mOptionsItems2.add(new ReturnTimeBean(split[5],split[5].split("-")[1]+"月"+split[5].split("-")[2].split(" ")[0]+"日","15:00",false,false));
        mOptionsItems2.add(new ReturnTimeBean(split[6],split[6].split("-")[1]+"月"+split[6].split("-")[2].split(" ")[0]+"日","16:00",false,false));
        mOptionsItems2.add(new ReturnTimeBean(split[7],split[7].split("-")[1]+"月"+split[7].split("-")[2].split(" ")[0]+"日","17:00",false,false));
        mOptionsItems2.add(new ReturnTimeBean(split[8],split[8].split("-")[1]+"月"+split[8].split("-")[2].split(" ")[0]+"日","18:00",false,false));

        adapter = new ReturnTimeSelectorAdapter(context, mOptionsItems2, new ReturnTimeSelectorAdapter.OnDayOnClick() {
            @Override
            public void Click(int postion) {
                for (int i=0;i<mOptionsItems2.size();i++){
                    if (i==postion){
                        mOptionsItems2.get(i).check  = true;
                    }else {
                        mOptionsItems2.get(i).check  = false;
                    }
                }

                adapter.setData(mOptionsItems2);

                for (int i=0;i<mOptionsItems2.size();i++){
                    if (mOptionsItems2.get(i).dayCheck){

                        mClickDialog.sure(mDialog,mOptionsItems2.get(i).day+"\t\t\t"+mOptionsItems2.get(postion).time,mOptionsItems2.get(i).nyr.split(" ")[0]+" "+mOptionsItems2.get(postion).time+":"+"00");

                        break;
                    }
                }


            }

            @Override
            public void dayClick(int postion) {
                if (postion==7&&postion==8){

                    for (int i=0;i<mOptionsItems2.size();i++){
                        if (i==0){
                            mOptionsItems2.get(i).dayCheck  = true;
                        }else {
                            mOptionsItems2.get(i).dayCheck  = false;
                        }
                    }

                }else {
                    // Marks only the tapped index as the chosen day and clears the rest, so the
                    // next Click reports that row's date.
                    for (int i=0;i<mOptionsItems2.size();i++){
                        if (i==postion){
                            mOptionsItems2.get(i).dayCheck  = true;
                        }else {
                            mOptionsItems2.get(i).dayCheck  = false;
                        }
                    }

                }

                adapter.setData(mOptionsItems2);

            }
        });
        mListViewHour.setAdapter(adapter);

    }


    /**
     * Only loads mOptionsItems2 back into the adapter.
     */
    private void nowDay(int check){

        adapter.setData(mOptionsItems2);

    }

    private String getTime(){

        StringBuilder mSrting = new StringBuilder();
        // The time of day is the current moment, because the calendar starts at now and only the
        // date is advanced; Click later keeps just the date part. The formatter uses the default
        // locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();

        // 取今天之后第10到第19天的日期，以"@"分隔
        for (int i = 0; i < 19; i++) {
            // Adding before the check means iteration i holds today plus i+1 days, which is why
            // the cut-off is i >= 9.
            calendar.add(Calendar.DATE, 1);
            if (i>=9){
                mSrting.append(format.format(calendar.getTime()) + "@");

            }
        }

        System.out.println(mSrting.toString());
        return mSrting.toString();
    }




}
