// Stand-in for Android-PickerView 4 (com.bigkoo.pickerview.configure.PickerOptions), which the registry does not
// serve: the settings a builder collects for the picker it builds.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class PickerOptions {

    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public OnOptionsSelectListener optionsSelectListener;
    public View.OnClickListener cancelListener;

    /** year, month, day, hours, minutes, seconds */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public int startYear = 1900;
    public int endYear = 2100;

    public int option1;
    public int option2;
    public int option3;

    public String textContentTitle = "";
    public int textSizeSubmitCancel = 17;
    public int textSizeTitle = 18;
    public int textSizeContent = 18;
    public int textColorCenter = 0xff2a2a2a;
    public int dividerColor = 0xffd5d5d5;
    public int itemsVisibleCount = 9;
    public float lineSpacingMultiplier = 1.6f;
    public boolean isAlphaGradient;
    public boolean isDialog;
    /** A tap outside the picker dismisses it. */
    public boolean cancelable = true;
    /** Changing a list's item puts the lists that depend on it back to their first item. */
    public boolean isRestoreItem;
}
