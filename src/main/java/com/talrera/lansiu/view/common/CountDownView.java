/*
 * Shows a day, hour, minute and second countdown that runs through a preheat period and then an
 * activity period, each given in seconds to setAllTime. A java.util.Timer posts message 0 once a
 * second to a Handler. The handler's handleMessage steps the shared day, hh, mm and ss fields down
 * through valueDown and writes them to the inflated text views. preheatTime and activityTime are
 * decremented alongside the display. When the display reaches zero, clearTimer restarts the count
 * for the activity period, or the OnActivity listener hears onActivityOver once activityTime is 0.
 */
package com.talrera.lansiu.view.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talrera.lansiu.R;

import java.util.Timer;
import java.util.TimerTask;

public class CountDownView extends LinearLayout
{
    private static final String TAG = "CountDownView";

    private Context mContext;
    private TextView tv_h, tv_m, tv_s ;
    private TextView tvTitle,tv_colon, tv_colon2, tv_day;

    private long day = 0;
    private long hh = 0;
    private long mm = 0;
    private long ss = 0;
    /**
     * Makes the first tick of the activity period call onActivityTime just once; it is set false
     * only in the handler and setAllTime does not reset it.
     */
    boolean isActivity = true;

    /**
     * Seconds left in each period; the handler decrements preheatTime first, and decrements
     * activityTime only once preheatTime is below 1.
     */
    private long activityTime;
    private long preheatTime;

    public void setmOnActivity(OnActivity mOnActivity) {
        this.mOnActivity = mOnActivity;
    }

    private OnActivity mOnActivity;

    /**
     * onActivityTime is passed the current preheatTime when the activity count starts;
     * onActivityOver fires when a count ends with activityTime at 0.
     */
    public interface OnActivity
    {
        void onActivityOver();
        void onActivityTime(long time);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initAttributes(attrs);
        creatView();
    }

    private void initAttributes(AttributeSet attrs) {
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.countdown);

        typedArray.recycle();
    }



    /**
     * Ends the finished count and, when activity seconds remain, starts the activity count. A new
     * TimerTask and Timer are built because a cancelled Timer or an already scheduled task cannot
     * be scheduled again. The restart happens only when a listener is set; without one the view
     * stops at zero.
     */
    private void clearTimer(){
        cancel();
        if (activityTime >= 1){

            if (mOnActivity != null) {
                mOnActivity.onActivityTime(preheatTime);
                task = new TimerTask() {
                    @Override
                    public void run() {
                        hander.sendEmptyMessage(0);
                    }
                };
                timer= new Timer();
                setTime(activityTime);
                timer.schedule(task, 0, 1000);

            }
        }



    }



    TimerTask task;
    Timer timer;

    /**
     * Stops the ticking by cancelling the task and the timer, then drops queued handler messages
     * so that a tick already posted cannot change the display. Messages are removed only when a
     * message 0 is pending; then removeCallbacksAndMessages(null) clears everything queued on this
     * handler.
     */
    public void cancel() {
        if (task != null){
            task.cancel();
            Log.i(TAG, "getCancel: 销毁1");
        }
        if (timer !=null){
            timer.cancel();
            Log.i(TAG, "getCancel: 销毁2");

        }

        if (hander != null && hander.hasMessages(0)){
            hander.removeCallbacksAndMessages(null);
            Log.i(TAG, "getCancel: 销毁3");
        }
    }


    /**
     * A Handler built without a Looper uses the looper of the thread that constructs the view, so
     * ticks from the Timer thread reach the text views on that thread. Example with preheat 0 and
     * activityTime 2: the first two ticks show 00:00:01 and 00:00:00 while activityTime falls to
     * 0. The third tick finds valueDown false, clearTimer does not restart, and onActivityOver
     * fires.
     */
    Handler hander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // False once days, hours, minutes and seconds are all zero.
                if (valueDown()) {
                    // Days show two digits and a suffix: 12 stays 12, 5 becomes 05, and 0 hides
                    // the view.
                    if (day > 9){
                        tv_day.setText(day + "天");

                    }else if (day <=9 && day>  0){
                        tv_day.setText("0" + day + "天");

                    }else {
                        tv_day.setVisibility(INVISIBLE);
                    }

                    tv_h.setText(forMatString(hh));
                    tv_m.setText(forMatString(mm));
                    tv_s.setText(forMatString(ss));
                    // The preheat counter is checked before it is decremented, so preheat 2 gives
                    // two preheat ticks, and the third tick switches periods.
                    if (preheatTime >= 1){
                        preheatTime--;
                        tvTitle.setText("预热活动开始");
                        Log.i(TAG, "handleMessage:预热活动开始\t " + preheatTime );

                    }else {
                        activityTime--;
                        if (isActivity) {
                            if (mOnActivity != null) {
                                mOnActivity.onActivityTime(preheatTime);
                                isActivity = false;
                            }
                        }
                        tvTitle.setText("距离活动结束");
                        Log.i(TAG, "handleMessage:距离活动结束\t " + activityTime );

                    }
                }else {
                    Log.i(TAG, "handleMessage: 1");
                    clearTimer();
                    // Only a count that ends with activityTime at 0 reports the end; a preheat
                    // that ends with activity seconds left has just been restarted by clearTimer.
                    if (activityTime == 0){
                        if (mOnActivity != null) {
                            mOnActivity.onActivityOver();
                        }
                    }
                }
            }
        }

    };

    /**
     * Takes one second, borrowing from minutes, then hours, then days. Example: 1:00:00 becomes
     * 0:59:59.
     */
    public boolean valueDown() {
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
     * Pads a one-character value to two characters: 5 gives 05, and 12 stays 12.
     */
    public String forMatString(long time) {
        if (String.valueOf(time).length() == 1) {
            return "0" + String.valueOf(time);
        } else {
            return String.valueOf(time);
        }
    }

    /**
     * Cancels any running count, stores both periods and schedules the first tick at once, then
     * one every 1000 ms. A preheatTime above 0 starts with the preheat display and 0 starts with
     * the activity display. A negative value cancels the new timer, so nothing ticks.
     */
    public void setAllTime(long preheatTime, long activityTime) {
        cancel();
        this.preheatTime = preheatTime;
        this.activityTime = activityTime;
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                hander.sendEmptyMessage(0);
            }
        };
        if (preheatTime > 0){
            setTime(preheatTime);
            timer.schedule(task, 0, 1000);

        }
        if (preheatTime == 0){
            setTime(activityTime);
            timer.schedule(task, 0, 1000);

        }
        if (preheatTime < 0){
            timer.cancel();
        }

    }


    /**
     * Splits a count of seconds into day, hh, mm and ss by converting it to milliseconds and
     * removing each larger unit in turn: 90061 gives 1 day, 1 hour, 1 minute and 1 second. The
     * handler shows these fields on the next tick.
     */
    private void setTime(long longTime) {
        long allseconds = longTime;
        allseconds = allseconds * 1000;
        long day = allseconds / (24 * 60 * 60 * 1000);
        long hours = (allseconds - (day * 24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
        long minutes = ((allseconds - (day * 24 * 60 * 60 * 1000)) - (hours * (60 * 60 * 1000))) / (60 * 1000);
        long seconds = (((allseconds - (day * 24 * 60 * 60 * 1000)) - (hours * (60 * 60 * 1000))) - minutes * (60 * 1000)) / 1000;

        StringBuffer sb = new StringBuffer();
        if (day > 0) {
            sb.append(day+"天");
        } else {
            sb.append("00"+"天");
        }
        if (hours > 0) {
            sb.append(hours+"时");
        } else {
            sb.append("00时");
        }
        if (minutes > 0) {
            sb.append(minutes+"分");
        } else {
            sb.append("00分");
        }
        if (seconds > 0) {
            sb.append(seconds+"秒");
        } else {
            sb.append("00秒");
        }


        this.day = day;
        this.hh = hours;
        this.mm = minutes;
        this.ss = seconds;
    }


    /**
     * Inflates the layout and adds it as a child. The hidden tvActivityTimeInvisible view is
     * measured with no size limit, and its width is given to the three time views so that they
     * share one width. Their layout params must be RelativeLayout.LayoutParams, or the casts
     * throw.
     */
    public void creatView(){
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        View mView = inflate(mContext, R.layout.item_actiivty_time, null);
        TextView tvMatch = mView.findViewById(R.id.tvActivityTimeInvisible);
        tvMatch.measure(widthSpec, heightSpec);

        tvTitle = mView.findViewById(R.id.tv_activity_over);
        tv_day = mView.findViewById(R.id.tv_day);
        tv_h = mView.findViewById(R.id.tv_hour);
        tv_m = mView.findViewById(R.id.tv_second);
        tv_s = mView.findViewById(R.id.tv_minute);
        RelativeLayout rl_time = mView.findViewById(R.id.rl_time);
        tvTitle.setText("预热活动开始");

        TextView[] textViews = new TextView[]{tv_h, tv_m, tv_s};

        for (int i = 0; i < textViews.length; i++) {
            RelativeLayout.LayoutParams ttLp = (RelativeLayout.LayoutParams)textViews[i].getLayoutParams();
            ttLp.width = tvMatch.getMeasuredWidth();
            textViews[i].setLayoutParams(ttLp);
        }

        RelativeLayout.LayoutParams rlLp = (RelativeLayout.LayoutParams) rl_time.getLayoutParams();
        rlLp.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        rlLp.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        rlLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        rlLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rl_time.setLayoutParams(rlLp);

        addView(mView);
    }

    /**
     * Converts dp to pixels with the display density, rounding half up: 3 dp at density 1.5 gives
     * 5 px. If reading the resources throws, the dp value is returned truncated.
     */
    public int dip2px(float dpValue) {
        final float scale;
        try {
            scale = getResources().getDisplayMetrics().density;
            return (int) (dpValue * scale + 0.5f);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (int) dpValue;
    }
}
