// Stand-in for Android-PickerView 4 (com.bigkoo.pickerview.view.TimePickerView), which the registry does not
// serve: a date/time picker with one wheel for each of year, month, day, hours, minutes, seconds that the
// builder's type asks for, starting on the current time. The day wheel follows the month's length.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimePickerView extends BasePickerView {

    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final WheelView[] wheels = new WheelView[6];
    /** The value of each field (month 1-12) while its wheel is hidden or not yet moved. */
    private final int[] values = new int[6];

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        Calendar now = Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            values[i] = now.get(FIELDS[i]) + (i == 1 ? 1 : 0);
        }
        OnItemSelectedListener changed = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                readWheels();
                if (wheels[2] != null) {
                    setDayItems();
                }
                if (mPickerOptions.timeSelectChangeListener != null) {
                    mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(getTime());
                }
            }
        };
        for (int i = 0; i < 6; i++) {
            if (pickerOptions.type != null && i < pickerOptions.type.length && pickerOptions.type[i]) {
                wheels[i] = addWheel();
                wheels[i].setOnItemSelectedListener(changed);
            }
        }
        if (wheels[0] != null) {
            setItems(0, pickerOptions.startYear, pickerOptions.endYear);
        }
        if (wheels[1] != null) {
            setItems(1, 1, 12);
        }
        if (wheels[2] != null) {
            setDayItems();
        }
        if (wheels[3] != null) {
            setItems(3, 0, 23);
        }
        if (wheels[4] != null) {
            setItems(4, 0, 59);
        }
        if (wheels[5] != null) {
            setItems(5, 0, 59);
        }
    }

    private int first(int field) {
        return field == 0 ? mPickerOptions.startYear : field == 1 || field == 2 ? 1 : 0;
    }

    private void setItems(int field, int from, int to) {
        List<String> items = new ArrayList<>();
        for (int v = from; v <= to; v++) {
            // Every item carries its unit text here; the library's wheels by default draw the unit
            // once, beside the centre item.
            items.add(field == 0 ? v + LABELS[0] : String.format(Locale.getDefault(), "%02d", v) + LABELS[field]);
        }
        values[field] = Math.max(from, Math.min(to, values[field]));
        wheels[field].setAdapter(new ArrayWheelAdapter<>(items));
        wheels[field].setCurrentItem(values[field] - from);
    }

    private void setDayItems() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(values[0], values[1] - 1, 1);
        setItems(2, 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private void readWheels() {
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null) {
                values[i] = first(i) + wheels[i].getCurrentItem();
            }
        }
    }

    /** The date the wheels show. */
    public Date getTime() {
        readWheels();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(values[0], values[1] - 1, 1, values[3], values[4], values[5]);
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(values[2], calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return calendar.getTime();
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getTime(), clickView);
        }
    }
}
