// Stand-in for Android-PickerView 4 (com.bigkoo.pickerview.view.OptionsPickerView), which the registry does not
// serve: a picker of one to three linked lists (the second list depends on the first item chosen, the third on
// the first two), starting on the builder's select options.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private WheelView wvOption1;
    private WheelView wvOption2;
    private WheelView wvOption3;
    private List<T> mOptions1Items;
    private List<List<T>> mOptions2Items;
    private List<List<List<T>>> mOptions3Items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions1Items = options1Items;
        mOptions2Items = options2Items;
        mOptions3Items = options3Items;
        wheelsLayout.removeAllViews();
        wvOption1 = addWheel();
        wvOption2 = options2Items == null ? null : addWheel();
        wvOption3 = options3Items == null ? null : addWheel();
        wvOption1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        wvOption1.setCurrentItem(clamp(mPickerOptions.option1, options1Items));
        linkOption2(mPickerOptions.option2, mPickerOptions.option3);
        wvOption1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (mPickerOptions.isRestoreItem) {
                    linkOption2(0, 0);
                } else {
                    linkOption2(wvOption2 == null ? 0 : wvOption2.getCurrentItem(), wvOption3 == null ? 0 : wvOption3.getCurrentItem());
                }
            }
        });
        if (wvOption2 != null) {
            wvOption2.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    linkOption3(mPickerOptions.isRestoreItem || wvOption3 == null ? 0 : wvOption3.getCurrentItem());
                }
            });
        }
    }

    private static int clamp(int index, List<?> items) {
        return items == null || items.isEmpty() ? 0 : Math.max(0, Math.min(items.size() - 1, index));
    }

    private static <E> List<E> at(List<List<E>> lists, int index) {
        return lists != null && index >= 0 && index < lists.size() ? lists.get(index) : null;
    }

    /** The second list follows the first item chosen; option2 is kept if it still exists. */
    private void linkOption2(int option2, int option3) {
        if (wvOption2 == null) {
            return;
        }
        List<T> items = at(mOptions2Items, wvOption1.getCurrentItem());
        wvOption2.setAdapter(new ArrayWheelAdapter<>(items));
        wvOption2.setCurrentItem(clamp(option2, items));
        linkOption3(option3);
    }

    private void linkOption3(int option3) {
        if (wvOption3 == null) {
            return;
        }
        List<T> items = at(at(mOptions3Items, wvOption1.getCurrentItem()), wvOption2.getCurrentItem());
        wvOption3.setAdapter(new ArrayWheelAdapter<>(items));
        wvOption3.setCurrentItem(clamp(option3, items));
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.optionsSelectListener != null && wvOption1 != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wvOption1.getCurrentItem(),
                    wvOption2 == null ? 0 : wvOption2.getCurrentItem(),
                    wvOption3 == null ? 0 : wvOption3.getCurrentItem(), clickView);
        }
    }
}
