/*
 * Runs a draggable overlay window and, through its binder, sends one commodity order-info chat
 * message before stopping itself. onCreate builds a single LayoutParams sized to full screen width
 * and one sixth of screen height, and onStartCommand adds the inflated view once overlay
 * permission is granted. The touch listener moves the window by editing that same LayoutParams
 * object. A bound client calls MsgBinder.setMessageList, which builds the order info, sends it and
 * tears the overlay down. The view is removed by onUnbind, onDestroy or after the send, and
 * displayView is nulled each time so it is removed only once.
 */
package com.hyphenate.helpdesk.easeui.ui;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.R;
import com.hyphenate.helpdesk.easeui.moudle.CommodityKfBean;
import com.hyphenate.helpdesk.easeui.moudle.MyServiceConnection;
import com.hyphenate.helpdesk.easeui.util.SPUtil;
import com.hyphenate.helpdesk.easeui.util.Util;
import com.hyphenate.helpdesk.easeui.widget.MessageList;
import com.hyphenate.helpdesk.model.ContentFactory;
import com.hyphenate.helpdesk.model.OrderInfo;

public class FloatingShoppService extends Service {
    private static final String TAG = "FloatingVideoService";
    private View displayView;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    /**
     * Returned to every client from onBind; its only method starts the send in
     * sendOrderInfoMessage.
     */
    MsgBinder binder = new MsgBinder();

    /**
     * Set to true in onCreate and set back to false in onDestroy.
     */
    public static boolean isStarted = false;

    MyServiceConnection myServiceConnection;

    @Override
    public void onCreate() {
        super.onCreate();
        isStarted = true;
        windowManager = (WindowManager) getSystemService(getApplication().WINDOW_SERVICE);
        //设置LayoutParams(全局变量）相关参数
        layoutParams = new WindowManager.LayoutParams();
        // From API 26, app overlays must use TYPE_APPLICATION_OVERLAY; older releases take
        // TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0新特性
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;//调整悬浮窗口至左上角
        // NOT_FOCUSABLE leaves key input with the window below, and NOT_TOUCH_MODAL passes touches
        // outside the overlay to the windows behind it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;			//WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL 可以穿透的
        // 以屏幕左上角为原点，设置x、y初始值
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        int screenWidth = displayMetrics.widthPixels;
        // For example, a display 2400 px tall gives a 400 px high window.
        int screenHeight = displayMetrics.heightPixels / 6;
        layoutParams.width = screenWidth;
        layoutParams.height = screenHeight;
        // Because gravity is LEFT|TOP, x and y are pixel offsets from the top-left corner of the
        // screen.
        layoutParams.x = 300;
        layoutParams.y = 300;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        showFloatingWindow();
        return super.onStartCommand(intent, flags, startId);
    }

    private void showFloatingWindow() {
        // The null check stops a second onStartCommand from adding another copy of the view.
        if (Settings.canDrawOverlays(this) && displayView == null) {
            //将悬浮窗控件添加到WindowManager
            displayView = LayoutInflater.from(this).inflate(R.layout.layout_send_kf, null);
            //设置监听浮动窗口的触屏移动
            displayView.setOnTouchListener(new FloatingOnTouchListener(windowManager, layoutParams));
            windowManager.addView(displayView, layoutParams);
        }
    }

    /** Drags the overlay window that it is set on: each move shifts the window's params by the finger's travel. */
    public static class FloatingOnTouchListener implements View.OnTouchListener {
        private final WindowManager windowManager;
        private final WindowManager.LayoutParams layoutParams;
        private int x;
        private int y;

        public FloatingOnTouchListener(WindowManager windowManager, WindowManager.LayoutParams layoutParams) {
            this.windowManager = windowManager;
            this.layoutParams = layoutParams;
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // x and y keep the last raw screen position. For example, DOWN at (100,200) then MOVE
            // to (130,190) shifts the window by +30 and -10, and the next MOVE is measured from
            // (130,190).
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    x = (int) event.getRawX();
                    y = (int) event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    int nowX = (int) event.getRawX();
                    int nowY = (int) event.getRawY();
                    int movedX = nowX - x;
                    int movedY = nowY - y;
                    x = nowX;
                    y = nowY;
                    layoutParams.x = layoutParams.x + movedX;
                    layoutParams.y = layoutParams.y + movedY;
                    Log.i(TAG, "onTouch: x=" + layoutParams.x + "y=" + layoutParams.y);
                    windowManager.updateViewLayout(view, layoutParams);
                    break;
                default:
                    break;
            }
            // Consuming every event, DOWN included, keeps the MOVE events coming to this view.
            return true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isStarted = false;
        // The view may already be gone after onUnbind or a send, so it is removed only while
        // displayView is set.
        if (windowManager != null && displayView != null) {
            windowManager.removeView(displayView);
            displayView = null;
        }
        if (myServiceConnection!=null)
        unbindService(myServiceConnection);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // The system calls this when all clients have unbound, so the overlay goes away with its
        // last client.
        if (windowManager != null && displayView != null) {
            windowManager.removeView(displayView);
            displayView = null;
        }
        return super.onUnbind(intent);
    }

    public class MsgBinder extends Binder {

        public void setMessageList(MessageList messageListView) {
            sendOrderInfoMessage(messageListView);
        }
    }

    /**
     * Reads the commodity from the MessageList, sends it as a text message carrying order info,
     * refreshes the list, then removes the overlay and stops the service.
     */
    protected void sendOrderInfoMessage(MessageList messageListView) {

        OrderInfo info = ContentFactory.createOrderInfo(null);
        CommodityKfBean commodityKfBean = messageListView.CommodityKfBeaninfo();
        // The price line joins the member and retail prices, each formatted by Util.showPrice,
        // behind fixed labels.
        info.title(commodityKfBean.getGoodName())
                .price("\u4f1a\u5458\u4ef7\uff1a\uffe5" + Util.showPrice(commodityKfBean.getSaleMemPrice()) + " \u96f6\u552e\u4ef7\uff1a\uffe5" + Util.showPrice(commodityKfBean.getSalePrice()))
                .desc(commodityKfBean.getGoodMerit()).imageUrl(commodityKfBean.getUrl())
                .itemUrl(commodityKfBean.getUrl());
        messageListView.showHeader(false);
        // The recipient comes from the "toChatUsername" preference, with an empty string passed as
        // the default.
        String toChatUsername = (String)SPUtil.get(this, "toChatUsername", "");
        // The text body is the goods name; the order info travels as added content.
        Message message = Message.createTxtSendMessage(commodityKfBean.getGoodName(), toChatUsername);
        message.addContent(info);
        ChatClient.getInstance().chatManager().sendMessage(message);
        messageListView.refreshSelectLastDelay(MessageList.defaultDelay);
        if (displayView != null) {
            windowManager.removeView(displayView);
            displayView = null;
        }
        // Stopping leads to onDestroy, which clears isStarted; the view is already nulled, so it
        // is not removed again.
        stopService(new Intent(this, FloatingShoppService.class));
    }

    /**
     * 单次点击事件,需要则使用
     */
    protected abstract class OnSingleClickListener implements
            View.OnClickListener {

        /**
         * Starts at 0, so the first click always passes the one-second check.
         */
        private long lastClickTime;
        private static final int MIN_CLICK_DELAY_TIME = 1000;

        @Override
        public void onClick(View v) {
            long currentTime = System.currentTimeMillis();

            // Only accepted clicks update lastClickTime. For example, after a click at 5000 ms,
            // one at 5600 ms is dropped and one at 6000 ms passes.
            if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTime;
                onSingleClick(v);
            }
        }

        public abstract void onSingleClick(View v);
    }
}
