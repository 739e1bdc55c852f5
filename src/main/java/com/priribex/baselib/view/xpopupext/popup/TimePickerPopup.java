/*
 * A bottom popup for picking a date from wheel views, as year, month and day or as year and month
 * only. The chainable setters feed mode, year range and listener into onCreate, which builds the
 * wheels from them, so they take full effect only when called before the popup is created. One
 * Calendar holds the current choice. Each wheel's selection writes into it, a year or month change
 * rebuilds the day wheel for that month's length, and every change reports the result to the
 * listener through getDate. Confirm dismisses the popup and then passes the same date to the
 * listener.
 */
package com.priribex.baselib.view.xpopupext.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;
import com.priribex.baselib.R;
import com.priribex.baselib.view.xpopupext.listener.TimePickerListener;

import java.util.Calendar;
import java.util.Date;

/**
 * 公共的日期选择框：年月日（YMD）或年月（YM），从今天开始选
 */
public class TimePickerPopup extends BottomPopupView {

    public enum Mode {
        YMD, YM
    }

    private Mode mode = Mode.YMD;
    /**
     * Inclusive bounds of the year wheel; the defaults give 2099 - 1949 + 1 = 151 items.
     */
    private int startYear = 1949;
    private int endYear = 2099;
    private TimePickerListener timePickerListener;

    /**
     * The single selection state shared by all three wheel listeners; it starts at the current
     * moment, time of day included, which getDate drops.
     */
    private final Calendar calendar = Calendar.getInstance();
    private WheelView wheelYear;
    private WheelView wheelMonth;
    private WheelView wheelDay;

    public TimePickerPopup(Context context) {
        super(context);
    }

    public TimePickerPopup setMode(Mode mode) {
        this.mode = mode;
        return this;
    }

    public TimePickerPopup setYearRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
        return this;
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener timePickerListener) {
        this.timePickerListener = timePickerListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_ext_time_picker;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Today, kept inside the year range.
        int year = Math.max(startYear, Math.min(endYear, calendar.get(Calendar.YEAR)));
        // Example: today in 2025 with setYearRange(2000, 2010) becomes 2010, while the default
        // range keeps 2025.
        calendar.set(Calendar.YEAR, year);

        TextView btnCancel = findViewById(R.id.btnCancel);
        TextView btnConfirm = findViewById(R.id.btnConfirm);
        btnCancel.setOnClickListener(v -> dismiss());
        // The clicked view is passed on to the listener along with the date.
        btnConfirm.setOnClickListener(v -> {
            dismiss();
            if (timePickerListener != null) {
                timePickerListener.onTimeConfirm(getDate(), v);
            }
        });

        wheelYear = findViewById(R.id.year);
        wheelMonth = findViewById(R.id.month);
        wheelDay = findViewById(R.id.day);
        // The year wheel stops at its ends, while month and day wrap, so scrolling past December
        // reaches January without changing the year.
        wheelYear.setCyclic(false);
        wheelMonth.setCyclic(true);
        wheelDay.setCyclic(true);
        wheelYear.setAdapter(new NumberAdapter(startYear, endYear, "年"));
        // Wheel index is the offset from startYear, e.g. 2025 with start 1949 is index 76.
        wheelYear.setCurrentItem(year - startYear);
        wheelMonth.setAdapter(new NumberAdapter(1, 12, "月"));
        // Calendar.MONTH is zero-based, so it lines up with the 1..12 adapter: index 0 shows
        // "01月".
        wheelMonth.setCurrentItem(calendar.get(Calendar.MONTH));
        // Must run after year and month are in the calendar, because the day count comes from
        // getActualMaximum.
        setDayAdapter();
        // In YM mode the hidden day wheel still keeps a day in the calendar; getDate ignores it.
        wheelDay.setVisibility(mode == Mode.YM ? View.GONE : View.VISIBLE);

        wheelYear.setOnItemSelectedListener(index -> {
            setYearMonth(startYear + index, calendar.get(Calendar.MONTH));
        });
        wheelMonth.setOnItemSelectedListener(index -> {
            setYearMonth(calendar.get(Calendar.YEAR), index);
        });
        wheelDay.setOnItemSelectedListener(index -> {
            // Index 0 is day 1; the day list is not rebuilt here, since its length depends only on
            // year and month.
            calendar.set(Calendar.DAY_OF_MONTH, index + 1);
            onChanged();
        });
    }

    /**
     * A day past the end of the new month moves back to its last day, e.g. 31 March to 30 April.
     */
    private void setYearMonth(int year, int month) {
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Moving to day 1 first stops the lenient Calendar from rolling over while year and month
        // change: 31 March set straight to April would read back as 1 May. Example of the clamp:
        // 29 Feb 2024 moved to 2023 has a maximum of 28, giving 28 Feb 2023.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        // The new month may have a different length, so the day wheel is rebuilt and re-positioned
        // on the clamped day.
        setDayAdapter();
        onChanged();
    }

    private void setDayAdapter() {
        wheelDay.setAdapter(new NumberAdapter(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), "日"));
        wheelDay.setCurrentItem(calendar.get(Calendar.DAY_OF_MONTH) - 1);
    }

    /**
     * Fires on every wheel selection, not only on confirm.
     */
    private void onChanged() {
        if (timePickerListener != null) {
            timePickerListener.onTimeChanged(getDate());
        }
    }

    /**
     * The chosen day at midnight; in YM mode the first of the month.
     */
    private Date getDate() {
        // A separate Calendar, so the shared one keeps its real day even when YM mode reports day
        // 1.
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                mode == Mode.YM ? 1 : calendar.get(Calendar.DAY_OF_MONTH));
        return date.getTime();
    }

    /**
     * Lists the numbers first..last inclusive as labels: zero-padded to two digits, then the unit.
     */
    private static class NumberAdapter implements WheelAdapter<String> {
        private final int first;
        private final int last;
        private final String unit;

        NumberAdapter(int first, int last, String unit) {
            this.first = first;
            this.last = last;
            this.unit = unit;
        }

        @Override
        public int getItemsCount() {
            // Inclusive count: 1..12 gives 12, and 1..29 gives 29 days.
            return last - first + 1;
        }

        @Override
        public String getItem(int index) {
            int value = first + index;
            // Only values below 10 are padded: first 1 at index 4 gives "05月", and 2025 gives
            // "2025年".
            return (value < 10 ? "0" + value : String.valueOf(value)) + unit;
        }

        @Override
        public int indexOf(String o) {
            // Linear search over the built labels; text without the unit or outside the range
            // finds nothing and gives -1.
            for (int i = 0; i < getItemsCount(); i++) {
                if (getItem(i).equals(o)) {
                    return i;
                }
            }
            return -1;
        }
    }
}
