/*
 * Looks up the player view and the sensor service and creates the fullscreen listener when a page
 * view is wrapped. Building a holder registers nothing with the sensor service.
 */
package com.talrera.lansiu.view.banner;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.library.R;
import com.example.library.util.MyJzvdStd;

import cn.jzvd.Jzvd;

/**
 * A banner page that plays a video: its player, and the accelerometer listener that turns the
 * player full screen when the phone is turned, for the screen to register while it is shown.
 */
public class VideoHolder extends RecyclerView.ViewHolder {
    public MyJzvdStd myJzvdStd;
    public SensorManager mSensorManager;
    public Jzvd.JZAutoFullscreenListener mSensorEventListener;

    public VideoHolder(@NonNull View itemView) {
        super(itemView);
        // The player id comes from the library's R, so the item layout must contain a view with
        // that id.
        myJzvdStd = itemView.findViewById(R.id.jz_video);
        mSensorManager = (SensorManager) itemView.getContext().getSystemService(Context.SENSOR_SERVICE);
        mSensorEventListener = new Jzvd.JZAutoFullscreenListener();
    }
}
