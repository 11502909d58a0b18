// Stand-in for Android-PickerView 4 (com.bigkoo.pickerview.listener.OnTimeSelectListener), which the registry
// does not serve: told the chosen date when the time picker is confirmed, with the view it was shown for.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
