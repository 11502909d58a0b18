/*
 * Toast and email-check helpers; toasts always go through the application context, and the
 * one-argument form takes MyApp's context.
 */
package com.talrera.lansiu.utils;

import android.content.Context;
import android.util.Patterns;
import android.widget.Toast;

import com.talrera.lansiu.app.MyApp;

public class UIHelper {

    public static void toastMsg(String msg) {
        toastMsg(MyApp.getContext(), msg);
    }

    public static void toastMsg(Context context, String msg) {
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static boolean isEmail(String email) {
        // A null address returns false instead of throwing; otherwise the whole string must match
        // Android's EMAIL_ADDRESS pattern.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
