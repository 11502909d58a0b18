// Stand-in for Android-PickerView's wheelview module (com.contrarywind.listener.OnItemSelectedListener), which
// the registry does not serve: told the index a WheelView settles on after the user scrolled it.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
