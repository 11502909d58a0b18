/*
 * Adds no drawing or timing of its own to ListCountDownView; only the attribute constructor
 * exists, so instances come from layout inflation.
 */
package com.talrera.lansiu.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The name the home screens' layouts use for {@link ListCountDownView}: the same preheat and
 * activity countdown (setActivityName, setAllTime, setmOnActivity, cancel, OnActivity).
 */
public class CountDownView extends ListCountDownView {

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The home flash-sale card's listener: the countdown callbacks, plus its "more goods" entry.
     */
    public interface OnActivity extends ListCountDownView.OnActivity {
        /**
         * An empty default, so listeners written for the base OnActivity need no change.
         */
        default void onMoreGoodsPage() {
        }
    }
}
