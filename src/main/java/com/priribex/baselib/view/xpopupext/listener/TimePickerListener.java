package com.priribex.baselib.view.xpopupext.listener;

import android.view.View;

import java.util.Date;

/**
 * 时间选择框的回调：滚动时的日期，以及确认时的日期和确认按钮
 */
public interface TimePickerListener {
    void onTimeChanged(Date date);

    void onTimeConfirm(Date date, View view);
}
