/*
 * Posts an ongoing, low-importance notification each time the service is started, and cancels that
 * same notification when the service is destroyed. onStartCommand builds and posts the
 * notification under the fixed id. onDestroy removes it by that id. The service is only started
 * and never bound.
 */
package com.ralleno.live.im;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.ralleno.live.R;

/**
 * 直播页退到后台时的常驻通知"直播进行中", 回到直播页时停止并收起通知.
 */
public class RTCNotificationService extends Service {

    private static final String CHANNEL_ID = "live";
    private static final int NOTIFICATION_ID = 1001;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O on. Creating the same channel id again
        // does not add a second channel, so repeated starts are harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "直播", NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("直播进行中")
                .setOngoing(true);
        // A tap opens the app's launch activity. If the package has no launch intent, the
        // notification has no tap action. Newer Android versions require FLAG_IMMUTABLE.
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null) {
            builder.setContentIntent(android.app.PendingIntent.getActivity(this, 0, launch,
                    android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_IMMUTABLE));
        }
        // Reusing NOTIFICATION_ID means repeated starts replace the one notification instead of
        // stacking new ones.
        manager.notify(NOTIFICATION_ID, builder.build());
        // The system does not recreate the service after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
