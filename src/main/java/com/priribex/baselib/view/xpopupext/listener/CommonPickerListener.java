package com.priribex.baselib.view.xpopupext.listener;

/**
 * 单列选择框的确认回调：选中项的位置和文字
 */
public interface CommonPickerListener {
    void onItemSelected(int index, String data);
}
