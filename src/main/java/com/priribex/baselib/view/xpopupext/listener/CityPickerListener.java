package com.priribex.baselib.view.xpopupext.listener;

import android.view.View;

/**
 * 省市区选择框的回调：确认时的省、市、区和确认按钮，以及滚动时的省、市、区
 */
public interface CityPickerListener {
    void onCityConfirm(String province, String city, String area, View v);

    void onCityChange(String province, String city, String area);
}
