/*
 * Turns a scan into an activity result. start opens the scanner for a fragment. onResultCallback
 * packs the decoded text into the reply and closes the screen.
 */
package com.talrera.lansiu.ui.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.talrera.lansiu.ui.activity.CaptureActivity;

/**
 * The scan screen of the MVP home: the app's CaptureActivity, answering with the extras
 * "result_type" (1 = a code was read) and "result_data" (its text).
 */
public class CustomCaptureActivity extends CaptureActivity {
    public static final String RESULT_TYPE = "result_type";
    public static final String RESULT_DATA = "result_data";
    public static final int RESULT_SUCCESS = 1;

    /**
     * Opens the scanner for fragment's onActivityResult under requestCode. theme is the caller's
     * style choice; the scanner has one look.
     */
    public static void start(Fragment fragment, int requestCode, int theme) {
        // The fragment must be attached to an activity, because the intent is built from
        // getActivity().
        fragment.startActivityForResult(new Intent(fragment.getActivity(), CustomCaptureActivity.class), requestCode);
    }

    @Override
    public boolean onResultCallback(String result) {
        Bundle bundle = new Bundle();
        // The type is always RESULT_SUCCESS here, and the decoded text goes under result_data.
        bundle.putInt(RESULT_TYPE, RESULT_SUCCESS);
        bundle.putString(RESULT_DATA, result);
        setResult(Activity.RESULT_OK, new Intent().putExtras(bundle));
        // Finishes right after setting the result, so one successful read ends the scan.
        finish();
        return true;
    }
}
