/*
 * Posts a fixed-text status-bar notification whose tap opens LoginActivity, using a channel on API
 * 26 and above. The static counter notifiId drives both the notification ID and a one-time setup:
 * while it is 1, show builds the channel and fetches NotificationManager. A notify call that runs
 * increments it, so later calls reuse that shared state and each post gets a new ID instead of
 * replacing the previous one.
 */
package com.talrera.lansiu.base.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.talrera.lansiu.R;
import com.talrera.lansiu.ui.activity.login.LoginActivity;

public class NotificationHelper {
    public static final String CHANEL_NAME = "chanel_name";
    static NotificationChannel channel;
    static NotificationManager notificationManager;
    private static final String CHANNEL_ID = "channel_id";
    /**
     * Starts at 1 and is only increased, after a notify call. Successive values 1, 2, 3… become
     * the notification ID and the number appended to the title and text.
     */
    static int notifiId=1;
    /**
     * @param context : 上下文对象
     */
    public static void show(Context context) {
        if (NotificationHelper.notifiId==1){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channel = new NotificationChannel(CHANNEL_ID, CHANEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                //开启指示灯
                channel.enableLights(true);
                //指示灯颜色
                channel.setLightColor(Color.GREEN);
                //不显示桌面launcher的消息角标
                channel.setShowBadge(false);
            }
        }


        Notification notification = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and above the builder takes CHANNEL_ID, and the channel must be registered
            // under that ID before notify runs, which happens below.
            notification = new Notification.Builder(context, CHANNEL_ID)
                    .setContentTitle("通知栏标题" + notifiId)
                    .setContentText("这是消息通过通知栏的内容"+notifiId)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.ic_log)
                    .setColor(Color.parseColor("#FEDA26"))
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_log))
                    .setTicker("巴士门")
                    .setContentIntent(createIntent(context, "查看消息,关闭服务"))
                    .build();
        } else {
            notification =  new NotificationCompat.Builder(context).setContentTitle("通知栏标题" + notifiId)
                    .setContentText("这是消息通过通知栏的内容"+notifiId)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.ic_log)
                    .setColor(Color.parseColor("#FEDA26"))
                    .setContentIntent(createIntent(context, "查看消息,关闭服务"))
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_log))
                    .setTicker("巴士门").build();
        }

        if (notifiId==1){
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(channel);
            }
        }

        if (notificationManager != null && notification != null) {
            //同一个id会覆盖之前的 所以每次递增id
            notificationManager.notify(notifiId++, notification);
        }
    }

    /**
     * Clears all of this app's notifications through the stored manager. It does nothing if show
     * has never run, because the manager is only assigned there. The counter is not reset, so IDs
     * keep rising.
     */
    public static void cancel() {
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }

    private static PendingIntent createIntent(Context context, String content) {
        Intent launchIntent = new Intent(context, LoginActivity.class);
        launchIntent.putExtra("Content", content);
        // The request code is the current time cast to int, so calls made in different
        // milliseconds get different codes. FLAG_CANCEL_CURRENT drops any matching earlier
        // PendingIntent before creating this one.
        return PendingIntent.getActivity(context, (int) System.currentTimeMillis(), launchIntent, PendingIntent.FLAG_CANCEL_CURRENT);
    }
}
