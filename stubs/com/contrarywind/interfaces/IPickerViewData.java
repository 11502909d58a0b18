// Stand-in for Android-PickerView's wheelview module (com.contrarywind.interfaces.IPickerViewData), which the
// registry does not serve: an item that gives the text a WheelView shows for it (others show toString()).
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
