/*
 * Bottom dialog for picking a day (today or tomorrow) and a two-hour slot from 09:00 to 19:00. A
 * third wheel marks each slot as expired or open by comparing the slot with the current clock
 * time. polling() rebuilds that status wheel. It runs when the dialog is built, in show(), and
 * once a second through an RxJava interval that show() starts and that either button or cancelling
 * disposes. The wheel listeners write day, options2 and options3, which the sure button passes to
 * onClickDialog.
 */
package com.talrera.lansiu.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.talrera.lansiu.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TimeChooseDialog {
    private Dialog mDialog;
    private static final String TAG = "TimeChooseDialog";
    //当前日期
    private WheelView wvDay;
    //时分
    private WheelView wvHm;
    //未过期，已过期
    private WheelView wvStatus;

    /**
     * day holds a yyyy-MM-dd date, options1 the day label, options2 the slot label and options3
     * the status label of that slot.
     */
    private String day, options1, options2, options3;

    /**
     * Clock time of the latest polling run.
     */
    private long time;

    private Disposable disposable;

    /**
     * Formats only the date; the slot text carries the hours.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Slot labels in "HH:mm-HH:mm" form. polling parses both halves, so every label must keep that
     * shape and a start before its end.
     */
    private List<String> mOptionsItems2;


    private onClickDialog mClickDialog;

    /**
     * Builds the dialog without showing it; show() displays it and starts polling.
     */
    public TimeChooseDialog(Context context, onClickDialog clickDialog) {
        mClickDialog = clickDialog;
        showDialog(context);
    }

    /**
     * Polling starts here. It is stopped by either button and by cancel. The first open slot of
     * today is preselected here, before the dialog shows; the ticks keep what the user then picks.
     */
    public void show() {
        RxPolling();
        wvDay.setCurrentItem(0);
        wvHm.setCurrentItem(0);
        wvStatus.setCurrentItem(0);
        polling();
        mDialog.show();
    }

    /**
     * Both branches dispose the polling before calling back. The dialog is not dismissed here; the
     * callback receives it.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_dismiss:
                    stop();
                    mClickDialog.dismiss(mDialog);
                    break;
                case R.id.ll_sure:
                    Log.i(TAG, "onClick: " + day + "\t\t\t" + options2 + "\t\t\t\t" + options3);
                    stop();
                    // data is the formatted date, three tabs and the slot label. content is the
                    // status label, which stays null until polling has preselected a slot or the
                    // status wheel has been moved.
                    mClickDialog.sure(mDialog,day + "\t\t\t" + options2, options3);
                    break;
            }
        }
    };

    public void showDialog(Context context) {
        mDialog = new Dialog(context, R.style.custom_dialog2);
        mDialog.setContentView(R.layout.layout_dialog_apply_for);
        LinearLayout less = mDialog.findViewById(R.id.ll_dismiss);
        LinearLayout dismiss = mDialog.findViewById(R.id.ll_dismiss);
        LinearLayout sure = mDialog.findViewById(R.id.ll_sure);
        dismiss.setOnClickListener(onClickListener);
        sure.setOnClickListener(onClickListener);
        less.setOnClickListener(onClickListener);

        wvDay = mDialog.findViewById(R.id.wheelview_day);
        wvHm = mDialog.findViewById(R.id.wheelview_h_m);
        wvStatus = mDialog.findViewById(R.id.wheelview_status);

        wvDay.setTextSize(16);
        wvDay.setLineSpacingMultiplier(2);
        wvDay.setCyclic(false);
        wvHm.setTextSize(16);
        wvHm.setLineSpacingMultiplier(2);
        wvHm.setCyclic(false);
        wvStatus.setTextSize(16);
        wvStatus.setLineSpacingMultiplier(2);
        wvStatus.setCyclic(false);

        wvDay.setDividerType(WheelView.DividerType.FILL);
        wvHm.setDividerType(WheelView.DividerType.FILL);
        wvStatus.setDividerType(WheelView.DividerType.FILL);

        List<String> mOptionsItems = new ArrayList<>();
        mOptionsItems.add("今天");
        mOptionsItems.add("明天");
        //当前日期
        wvDay.setAdapter(new ArrayWheelAdapter(mOptionsItems));

        mOptionsItems2 = new ArrayList<>();
        mOptionsItems2.add("09:00-11:00");
        mOptionsItems2.add("11:00-13:00");
        mOptionsItems2.add("13:00-15:00");
        mOptionsItems2.add("15:00-17:00");
        mOptionsItems2.add("17:00-19:00");
        //时分
        wvHm.setAdapter(new ArrayWheelAdapter(mOptionsItems2));

        //未过期，已过期
        polling();

        Window window = mDialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.BottomDialog_Animation);
            window.setGravity(Gravity.BOTTOM);
        }
        mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                stop();
            }
        });

        //当前日期
        wvDay.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // "Tomorrow" is now plus 86,400,000 ms (24 hours), formatted as a date.
                options1 = mOptionsItems.get(index);
                if (options1.equals("今天")) {
                    day = format.format(new Date().getTime());
                    Log.i(TAG, "onItemSelected1: "+day);
                } else if (options1.equals("明天")) {
                    day = format.format(new Date().getTime() + 1000 * 60 * 60 * 24);
                    Log.i(TAG, "onItemSelected2: "+day);
                }else{
                    day = options1;
                }
                Log.i(TAG, "onItemSelected: " + options1);
            }
        });
        //时分
        wvHm.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                options2 = mOptionsItems2.get(index);
                // day is recomputed only after the day wheel has been moved. polling sets options1
                // to null, so until then day stays as polling left it.
                if (options1 != null && options2 != null) {
                    if (options1.equals("今天")) {
                        day = format.format(new Date().getTime());
                        Log.i(TAG, "onItemSelected1: "+day);
                    } else if (options1.equals("明天")) {
                        day = format.format(new Date().getTime() + 1000 * 60 * 60 * 24);
                        Log.i(TAG, "onItemSelected2: "+day);
                    }else{
                        day = options1;
                        Log.i(TAG, "onItemSelected4: "+day);
                    }
                }
            }
        });

        // Defaults for a sure tap before any scrolling. show() reruns polling, which replaces them
        // with today and the first open slot when one exists.
        day = format.format(new Date().getTime());
        options2 = mOptionsItems2.get(0);
    }

    /**
     * Compares slots as HHmm integers. At 12:30, timeDate is 1230. Slot 09:00-11:00 gives 900 and
     * 1100, both at or below 1230, so it is expired. Slot 11:00-13:00 spans 1230, so it is open,
     * and the later slots start after 1230, so they are open too. Because each slot starts before
     * it ends, exactly one branch adds one status per slot. This keeps status index i aligned with
     * slot index i.
     */
    private void polling() {
        time = System.currentTimeMillis();
        List<String> mOptionsItems3 = new ArrayList<>();
        Date d = new Date(time);
        Integer timeDate = Integer.parseInt(getTime(d).replace(":", ""));
        List<Integer> time1 = new ArrayList<>();// 每天的时间被转换成int,然后添加到time1
        for (int i = 0; i < mOptionsItems2.size(); i++) {
            time1.add(Integer.parseInt(mOptionsItems2.get(i).split("-")[0].replace(":", "")));
            Log.i(TAG, "showDialog1: " + Integer.parseInt(mOptionsItems2.get(i).split("-")[0].replace(":", "")));
        }

        List<Integer> time2 = new ArrayList<>();// 每天的时间被转换成int,然后添加到time2
        for (int i = 0; i < mOptionsItems2.size(); i++) {
            time2.add(Integer.parseInt(mOptionsItems2.get(i).split("-")[1].replace(":", "")));
            Log.i(TAG, "showDialog2: " + Integer.parseInt(mOptionsItems2.get(i).split("-")[1].replace(":", "")));
        }

        for (int i = 0; i < time1.size(); i++) {
            if (time1.get(i) <= timeDate && time2.get(i) >= timeDate) {
                mOptionsItems3.add("未过期");
            } else if (time1.get(i) >= timeDate && time2.get(i) >= timeDate) {
                mOptionsItems3.add("未过期");
            } else if (time1.get(i) <= timeDate && time2.get(i) <= timeDate) {
                mOptionsItems3.add("已过期");
            }
        }

        // Picking an open status moves the slot wheel to the same index and takes that slot.
        // Picking an expired one changes only options3. The listener is replaced on every run, so
        // it reads the newest status list.
        wvStatus.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                options3 = mOptionsItems3.get(index);
                if (options3.equals("未过期")) {
                    wvHm.setCurrentItem(index);
                    options2 = mOptionsItems2.get(index);
                }
            }
        });

        // The adapter is replaced on every run, so statuses follow the clock while the dialog is
        // open.
        wvStatus.setAdapter(new ArrayWheelAdapter(mOptionsItems3));
        // Before the dialog shows (when it is built and in show()), preselects the first slot that
        // has not expired and resets day to today. While it is shown, the ticks only refresh the
        // statuses, so the day and slot the user picks stay. When every slot has expired, nothing
        // is preselected and the earlier values stay.
        for (int i = 0; i < mOptionsItems3.size() && !mDialog.isShowing(); i++) {
            if (mOptionsItems3.get(i).equals("未过期")) {
                day = format.format(new Date().getTime());
                options1 = null;
                options2 = mOptionsItems2.get(i);
                options3 = mOptionsItems3.get(i);
                wvHm.setCurrentItem(i);
                wvStatus.setCurrentItem(i);
                break;
            }
        }
    }

    /**
     * Date and slot are joined with no separator.
     */
    public void getDateTime(TextView tv) {
        tv.setText(day + options2);
    }

    /**
     * Returns the time as "HH:mm" in the default time zone, e.g. "09:05", which polling turns into
     * 905.
     */
    public String getTime(Date d) {
        // 将日期格式化为24小时制的 HH:mm 字符串
        SimpleDateFormat df = new SimpleDateFormat("HH:mm");
        return df.format(d);// 获得对应的字符串
    }

    /**
     * RxJava
     */
    //开启轮询
    private void RxPolling() {
        // The first tick fires immediately, then one fires each second. The map step only shifts
        // the logged count to start at 1. The ticks are handled on the main thread, which owns the
        // wheels and the fields their listeners set.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return aLong + 1;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        Log.d(TAG, "count: " + aLong);
                        polling();
                    }
                });
    }

    //取消订阅
    private void stop() {
        // The null check makes repeated calls (a button followed by cancel) do nothing. Clearing
        // the field lets the next show() subscribe again.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
            Log.i(TAG, "stop: true");
        }
    }

    /**
     * dismiss is called from the cancel area, and sure with the date-and-slot text and the status.
     * Each callback decides whether to close the dialog it receives.
     */
    public interface onClickDialog {
        void dismiss(Dialog dialog);

        void sure(Dialog dialog, String data, String content);
    }


}
