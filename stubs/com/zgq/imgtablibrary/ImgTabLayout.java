// Stand-in for ImgTabLayout (com.zgq.imgtablibrary.ImgTabLayout), which the registry does not serve: a tab
// strip; the code only names the type, so it is Material's TabLayout.
package com.zgq.imgtablibrary;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class ImgTabLayout extends TabLayout {

    public ImgTabLayout(Context context) {
        super(context);
    }

    public ImgTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
