// Stand-in for Android-PickerView 4 (com.bigkoo.pickerview.listener.OnOptionsSelectListener), which the registry
// does not serve: told the chosen index of each wheel (0 for wheels not shown) when the picker is confirmed.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
