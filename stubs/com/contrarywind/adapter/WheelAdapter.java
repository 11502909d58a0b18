// Stand-in for Android-PickerView's wheelview module (com.contrarywind.adapter.WheelAdapter), which the registry
// does not serve: the items a WheelView shows.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
