/*
 * Implements WheelAdapter with fixed results: no items, a null item for any index, and index 0 for
 * any lookup, with T unused.
 */
package com.talrera.lansiu.ui.adapter.home;

import com.contrarywind.adapter.WheelAdapter;

public class WhellViewAdapter<T> implements WheelAdapter {

    @Override
    public int getItemsCount() {
        return 0;
    }

    @Override
    public Object getItem(int index) {
        return null;
    }

    @Override
    public int indexOf(Object o) {
        return 0;
    }

}
