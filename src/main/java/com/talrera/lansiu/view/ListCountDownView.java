/*
 * Shows a live-activity countdown of days, hours, minutes and seconds, first for a preheat period
 * and then for the activity itself. setAllTime splits the starting seconds into day, hh, mm and ss
 * with setTime and starts a one-second Timer. Each tick posts message 0 to the Handler, which
 * steps the fields down with valueDown and refreshes the text views. When the preheat count
 * reaches zero, clearTimer restarts the timer on the activity seconds. When no activity time is
 * left, the OnActivity listener's onActivityOver is called.
 */
package com.talrera.lansiu.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.talrera.lansiu.R;
import com.vc.wd.common.util.UIUtils;

import java.util.Timer;
import java.util.TimerTask;

public class ListCountDownView extends LinearLayout {
    private static final String TAG = "CountDownView";
    /**
     * 倒计时监听
     */
    private OnActivity mOnActivity;
    /**
     * Kept for obtainStyledAttributes and for inflating the layout in creatView, so it must be set
     * before either of them runs.
     */
    private Context mContext;

    /**
     * onActivityTime has an empty default body, so a listener only has to implement
     * onActivityOver.
     */
    public interface OnActivity {
        default void onActivityTime(long times) {
        }
        void onActivityOver();
    }

    public void setmOnActivity(OnActivity mOnActivity) {
        this.mOnActivity = mOnActivity;
    }

    /**
     * 预热时间
     */
    private long preheatTime;
    /**
     * 活动时间
     */
    private long activityTime;
    /**
     * The remaining time currently shown. setTime fills these fields, and valueDown lowers them by
     * one second on each tick.
     */
    private long day = 0;
    private long hh = 0;
    private long mm = 0;
    private long ss = 0;
    private TextView tv_day;
    private TextView tv_h;
    private TextView tv_m;
    private TextView tv_s;
    private TextView tv_colon;
    private TextView tv_colon2;
    private TextView mTvName;

    private TextView tvTitle;
    /**
     * 倒计时任务
     */
    TimerTask task;
    Timer timer;
    /**
     * Makes the tick handler call onActivityTime only on the first tick of the activity phase; it
     * is never set back to true.
     */
    boolean isActivity = true;

    /**
     * The no-argument Handler is bound to the looper of the thread that builds this view, so text
     * updates from the Timer thread's messages run there.
     */
    Handler hander = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 0:
                    if (valueDown()) {
                        if (day > 9) {
                            tv_day.setText(day + "天");
                        } else if (day > 0) {
                            tv_day.setText(day + "天");
                        } else {
                            tv_day.setVisibility(View.INVISIBLE);
                        }
                        tv_h.setText(forMatString(hh));
                        tv_m.setText(forMatString(mm));
                        tv_s.setText(forMatString(ss));
                    } else {
                        clearTimer();
                        // A preheat that runs out while activityTime is still at least 1 goes to
                        // the activity countdown in clearTimer instead of ending.
                        if (activityTime <= 0) {
                            if (mOnActivity != null) {
                                mOnActivity.onActivityOver();
                            }
                        }
                        return;
                    }

                    if (StringUtils.isEmpty(activityName)) {
                        mTvName.setText("");
                    } else {
                        mTvName.setText(activityName);
                    }
                    // Preheat and activity seconds are counted down separately from the displayed
                    // fields. Only one of them is lowered per tick, and the preheat is lowered
                    // first.
                    if (preheatTime >= 1) {
                        preheatTime--;
                        tvTitle.setText("距离活动开始");
                    } else {
                        activityTime--;
                        if (isActivity != false && mOnActivity != null) {
                            mOnActivity.onActivityTime(activityTime);
                            isActivity = false;
                        }
                        tvTitle.setText("距离活动结束");
                    }

                    break;

                default:
                    break;
            }

        }
    };

    public ListCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initAttributes(attrs);
        creatView();
    }

    private void initAttributes(AttributeSet attrs) {
        // The styled attributes are recycled straight away without any value being read.
        final TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.countdown);
        a.recycle();
    }

    /**
     * 清理倒计时任务，活动时间未结束时开始活动倒计时
     */
    private void clearTimer() {
        cancel();
        // No listener means no switch to the activity phase: the countdown stops after the preheat
        // even if activityTime remains.
        if (activityTime >= 1 && mOnActivity != null) {
            // This passes preheatTime, which is usually 0 here, not the remaining activity time.
            mOnActivity.onActivityTime(preheatTime);
            task = new TimerTask() {
                @Override
                public void run() {
                    hander.sendEmptyMessage(0);
                }
            };
            // A new Timer is needed because a Timer that has been cancelled cannot schedule again.
            timer = new Timer();
            setTime(activityTime);
            timer.schedule(task, 0, 1000);
        }
    }

    public void cancel() {
        if (task != null) {
            task.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        // removeCallbacksAndMessages(null) runs only while a message 0 is queued, and then it
        // clears every message on this handler.
        if (hander != null && hander.hasMessages(0)) {
            hander.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 倒计时减一秒，时间耗尽时返回false
     */
    public boolean valueDown() {
        // Borrows from minutes, hours and days, so 1:00:00 becomes 0:59:59. false comes back
        // once day, hh, mm and ss are all zero.
        if (ss != 0) {
            ss--;
            return true;
        } else if (ss == 0 && mm != 0) {
            mm--;
            ss = 59;
            return true;
        } else if (ss == 0 && mm == 0 && hh != 0) {
            hh--;
            mm = 59;
            ss = 59;
            return true;
        } else if (day != 0) {
            day--;
            hh = 23;
            mm = 59;
            ss = 59;
            return true;
        }
        return false;

    }

    /**
     * 将long类型的时间，转换成string类型的时间，方便显示
     */
    public String forMatString(long time) {
        // Pads by digit count, so 7 becomes "07" and 42 stays "42".
        if (String.valueOf(time).length() == 1) {
            return "0" + String.valueOf(time);
        } else {
            return String.valueOf(time);
        }
    }

    /**
     * 活动时间
     *
     * @param preheatTime
     * @param activityTime
     */
    public void setAllTime(long preheatTime, long activityTime) {
        this.preheatTime = preheatTime;
        this.activityTime = activityTime;
        // Delay 0 makes the first tick run at once, so the display starts one second below the
        // given total.
        timer = new Timer();
        // 每秒发送一次倒计时消息
        task = new TimerTask() {
            @Override
            public void run() {
                hander.sendEmptyMessage(0);
            }
        };
        /*
         * 如果有预热时间，就预热时间倒计时
         */
        if (preheatTime > 0) {
            setTime(preheatTime);
            timer.schedule(task, 0, 1000);
        }
        /*
         * 预热时间没有，进入倒计时
         */
        if (preheatTime <= 0) {
            setTime(activityTime);
            timer.schedule(task, 0, 1000);
        }
    }
    /**
     * Read on every tick. A null or empty name shows as blank text.
     */
    String activityName;
    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    /**
     * 将秒数拆分为天、时、分、秒
     */
    private void setTime(long times) {

        // Splits a total number of seconds, for example 90061 gives 1 day, 1 hour, 1 minute and 1
        // second (86400 + 3600 + 60 + 1).
        long day = times / (24 * 60 * 60);
        long hour = (times % (24 * 60 * 60)) / (60 * 60);
        long minute = ((times % (24 * 60 * 60)) % (60 * 60)) / 60;
        long second = ((times % (24 * 60 * 60)) % (60 * 60)) % 60;
        // The labelled text built below is not assigned to any view; only the four fields are used
        // by the countdown.
        StringBuffer stringBuffer = new StringBuffer();
        this.day = day;
        if (day > 0) {
            stringBuffer.append(day + "天");
        } else {
            stringBuffer.append("00天");
        }
        this.hh = hour;
        if (hour > 0) {
            stringBuffer.append(hour + "时");
        } else {
            stringBuffer.append("00时");
        }
        this.mm = minute;
        if (minute > 0) {
            stringBuffer.append(minute + "分");
        } else {
            stringBuffer.append("00分");
        }
        this.ss = second;
        if (second > 0) {
            stringBuffer.append(second + "秒");
        } else {
            stringBuffer.append("00秒");
        }
    }

    public void creatView() {
        // Both specs are UNSPECIFIED, so the hidden sample text view is measured at its natural
        // width.
        int width = MeasureSpec.makeMeasureSpec(0,
                MeasureSpec.UNSPECIFIED);
        int height = MeasureSpec.makeMeasureSpec(0,
                MeasureSpec.UNSPECIFIED);

        View view = UIUtils.inflate(mContext, R.layout.item_list_activity_time);
        TextView tvActivityTimeInvisible = view.findViewById(R.id.tvActivityTimeInvisible);
        tvActivityTimeInvisible.measure(width, height);
        mTvName = view.findViewById(R.id.tvActivityTime);
        tvTitle = view.findViewById(R.id.tv_activity_over);
        tv_day = view.findViewById(R.id.tv_day);
        tv_h = view.findViewById(R.id.tv_hour);
        tv_m = view.findViewById(R.id.tv_minute);
        tv_s = view.findViewById(R.id.tv_second);
        tvTitle.setText("距离活动开始");

        // The hour, minute and second views all get the sample's measured width, so they keep the
        // same size whatever digits they show.
        TextView[] textView = new TextView[]{tv_h, tv_m, tv_s};
        for (int i = 0; i < textView.length; i++) {
            TextView textView1 = textView[i];
            ViewGroup.LayoutParams params = textView1.getLayoutParams();
            params.width = tvActivityTimeInvisible.getMeasuredWidth();
            textView1.setLayoutParams(params);
        }
        addView(view);
    }

    /**
     * Converts dp to pixels with rounding, for example 10 dp at density 3 gives 30.5, which is cut
     * to 30. If reading the density throws, the dp value is returned cut to an int.
     */
    public int dip2px(float dpValue) {
        try {
            final float scale = getResources().getDisplayMetrics().density;
            dpValue = dpValue * scale + 0.5f;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (int) dpValue;
    }

}
