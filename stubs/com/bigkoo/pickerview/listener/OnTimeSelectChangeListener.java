// Stand-in for Android-PickerView 4 (com.bigkoo.pickerview.listener.OnTimeSelectChangeListener), which the
// registry does not serve: told the date each time a wheel of the time picker settles.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
