package com.priribex.baselib.view.xpopupext.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;
import com.priribex.baselib.R;
import com.priribex.baselib.utils.json.JsonReadUtil;
import com.priribex.baselib.view.xpopupext.listener.CityPickerListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 省市选择框：省和市来自assets中的citydata.json（[{provinceName, cityName, ...}]）。这份数据不分区，
 * 区一栏为空（可隐藏），回调的区为""。没有这份数据时列表为空，确认不起作用。
 */
public class CityPickerPopup extends BottomPopupView {

    private static final String CITY_DATA = "citydata.json";

    private boolean areaGone = false;
    private CityPickerListener cityPickerListener;

    private final Map<String, List<String>> cities = new LinkedHashMap<>();
    private final List<String> provinces = new ArrayList<>();
    private WheelView wheelProvince;
    private WheelView wheelCity;

    public CityPickerPopup(Context context) {
        super(context);
    }

    public CityPickerPopup setAreaGone(boolean areaGone) {
        this.areaGone = areaGone;
        return this;
    }

    public CityPickerPopup setCityPickerListener(CityPickerListener cityPickerListener) {
        this.cityPickerListener = cityPickerListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_ext_new_city_picker;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        readCities();
        TextView btnCancel = findViewById(R.id.btnCancel);
        TextView btnConfirm = findViewById(R.id.btnConfirm);
        btnCancel.setOnClickListener(v -> dismiss());
        btnConfirm.setOnClickListener(v -> {
            if (provinces.isEmpty()) {
                return;
            }
            dismiss();
            if (cityPickerListener != null) {
                cityPickerListener.onCityConfirm(getProvince(), getCity(), "", v);
            }
        });
        wheelProvince = findViewById(R.id.options1);
        wheelCity = findViewById(R.id.options2);
        wheelProvince.setCyclic(false);
        wheelCity.setCyclic(false);
        findViewById(R.id.options3).setVisibility(areaGone ? View.GONE : View.VISIBLE);
        wheelProvince.setAdapter(new ListAdapter(provinces));
        wheelProvince.setCurrentItem(0);
        setCityAdapter();
        wheelProvince.setOnItemSelectedListener(index -> {
            setCityAdapter();
            onChanged();
        });
        wheelCity.setOnItemSelectedListener(index -> onChanged());
    }

    private void readCities() {
        try {
            JSONArray items = new JSONArray(JsonReadUtil.getJson(getContext(), CITY_DATA));
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                String province = item.optString("provinceName");
                List<String> list = cities.get(province);
                if (list == null) {
                    list = new ArrayList<>();
                    cities.put(province, list);
                    provinces.add(province);
                }
                list.add(item.optString("cityName"));
            }
        } catch (Exception e) {
            // No city data in this build: the lists stay empty.
            cities.clear();
            provinces.clear();
        }
    }

    private void setCityAdapter() {
        wheelCity.setCurrentItem(0);
        wheelCity.setAdapter(new ListAdapter(citiesOf(getProvince())));
    }

    private List<String> citiesOf(String province) {
        List<String> list = cities.get(province);
        return list != null ? list : new ArrayList<>();
    }

    private String getProvince() {
        return provinces.isEmpty() ? "" : provinces.get(wheelProvince.getCurrentItem());
    }

    private String getCity() {
        List<String> list = citiesOf(getProvince());
        return list.isEmpty() ? "" : list.get(Math.min(wheelCity.getCurrentItem(), list.size() - 1));
    }

    private void onChanged() {
        if (cityPickerListener != null) {
            cityPickerListener.onCityChange(getProvince(), getCity(), "");
        }
    }

    private static class ListAdapter implements WheelAdapter<String> {
        private final List<String> items;

        ListAdapter(List<String> items) {
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public String getItem(int index) {
            return items.get(index);
        }

        @Override
        public int indexOf(String o) {
            return items.indexOf(o);
        }
    }
}
