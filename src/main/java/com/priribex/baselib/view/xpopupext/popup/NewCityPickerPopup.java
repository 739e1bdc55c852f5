/*
 * Shows a bottom popup with up to three linked wheels (province, city, area) and reports the
 * chosen entries when the user confirms. The caller fills each wheel with setOptionsNData. Picking
 * on wheel 1 or 2 clears the lower selections and calls the matching listener so the caller can
 * supply the next list, and each new list selects its first entry. Data set before onCreate is
 * only stored, because the wheels do not exist yet, and onCreate builds the adapters from the
 * stored lists. The third wheel is shown only if onOptionItemListener2 was set before onCreate.
 * Confirm needs a selection on every visible wheel, then dismisses and passes names and beans to
 * the confirm listeners.
 */
package com.priribex.baselib.view.xpopupext.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;
import com.priribex.baselib.R;
import com.priribex.baselib.bean.NewCityBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 公共的弹出选择地址框
 */
public class NewCityPickerPopup extends BottomPopupView {

    /**
     * Null until onCreate looks them up; the adapter setters check for this.
     */
    private WheelView wheelView1;
    private WheelView wheelView2;
    private WheelView wheelView3;
    private List<NewCityBean> options1Data = new ArrayList<>();
    private List<NewCityBean> options2Data = new ArrayList<>();
    private List<NewCityBean> options3Data = new ArrayList<>();

    private OnNewCityListener onNewCityListener;
    private OnNewCityBeanListener onNewCityBeanListener;
    private OnOptionItemListener onOptionItemListener1;
    private OnOptionItemListener onOptionItemListener2;

    /**
     * Current selection per level; null means nothing is picked, which blocks confirm while that
     * wheel is visible.
     */
    private NewCityBean mProvince = null;
    private NewCityBean mCity = null;
    private NewCityBean mArea = null;

    public NewCityPickerPopup(Context context) {
        super(context);
    }

    public void setOnNewCityListener(OnNewCityListener onNewCityListener) {
        this.onNewCityListener = onNewCityListener;
    }

    public void setOnNewCityBeanListener(OnNewCityBeanListener onNewCityBeanListener) {
        this.onNewCityBeanListener = onNewCityBeanListener;
    }

    public void setOnOptionItemListener1(OnOptionItemListener onOptionItemListener1) {
        this.onOptionItemListener1 = onOptionItemListener1;
    }

    public void setOnOptionItemListener2(OnOptionItemListener onOptionItemListener2) {
        this.onOptionItemListener2 = onOptionItemListener2;
    }

    /**
     * Selects the first entry by default to match setCurrentItem(0) in the adapter; an empty list
     * clears the selection.
     */
    public void setOptions1Data(List<NewCityBean> OP1Data) {
        options1Data = OP1Data;
        if (OP1Data.size() > 0) {
            mProvince = OP1Data.get(0);
        } else {
            mProvince = null;
        }
        setWheelAdapter1();
    }

    public void setOptions2Data(List<NewCityBean> OP2Data) {
        options2Data = OP2Data;
        if (OP2Data.size() > 0) {
            mCity = OP2Data.get(0);
        } else {
            mCity = null;
        }
        setWheelAdapter2();
    }

    public void setOptions3Data(List<NewCityBean> OP3Data) {
        options3Data = OP3Data;
        if (OP3Data.size() > 0) {
            mArea = OP3Data.get(0);
        } else {
            mArea = null;
        }
        setWheelAdapter3();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_ext_new_city_picker;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView btnCancel = findViewById(R.id.btnCancel);
        TextView btnConfirm = findViewById(R.id.btnConfirm);
        // Cancel only dismisses; no listener is told.
        btnCancel.setOnClickListener(v -> {
            dismiss();
        });
        btnConfirm.setOnClickListener(v -> {
            // Hidden wheels are skipped, so with wheel 3 gone a null area still allows confirm.
            if (wheelView1.getVisibility() == View.VISIBLE && mProvince == null) {
                return;
            }
            if (wheelView2.getVisibility() == View.VISIBLE && mCity == null) {
                return;
            }
            if (wheelView3.getVisibility() == View.VISIBLE && mArea == null) {
                return;
            }
            // A null bean becomes an empty name, which only happens for a hidden wheel after the
            // checks above.
            String mPro = mProvince != null ? mProvince.getAREANAM() : "";
            String mCit = mCity != null ? mCity.getAREANAM() : "";
            String mAre = mArea != null ? mArea.getAREANAM() : "";

            // The popup is dismissed before the listeners run; both listeners are called if both
            // are set.
            dismiss();
            if (onNewCityListener != null) {
                onNewCityListener.onConfirm(mPro, mCit, mAre);
            }
            if (onNewCityBeanListener != null) {
                onNewCityBeanListener.onConfirm(mProvince, mCity, mArea);
            }
        });

        wheelView1 = findViewById(R.id.options1);
        wheelView1.setCyclic(false);
        setWheelAdapter1();
        // Clears city and area because the old ones belong to another province; until the caller
        // sends new lists through setOptions2Data and setOptions3Data, confirm returns early.
        wheelView1.setOnItemSelectedListener(index -> {
            mProvince = options1Data.get(index);
            mCity = null;
            mArea = null;
            if (onOptionItemListener1 != null) {
                onOptionItemListener1.onItemSelect(index, options1Data.get(index));
            }
        });
        wheelView2 = findViewById(R.id.options2);
        wheelView2.setCyclic(false);
        setWheelAdapter2();
        // Same cascade one level down: a new city clears the area.
        wheelView2.setOnItemSelectedListener(index -> {
            mCity = options2Data.get(index);
            mArea = null;
            if (onOptionItemListener2 != null) {
                onOptionItemListener2.onItemSelect(index, options2Data.get(index));
            }
        });
        wheelView3 = findViewById(R.id.options3);
        wheelView3.setCyclic(false);
        setWheelAdapter3();
        wheelView3.setOnItemSelectedListener(index -> {
            mArea = options3Data.get(index);
        });
        // Checked once here, so setting listener 2 after the popup is created does not show the
        // third wheel.
        if (onOptionItemListener2 == null) {
            wheelView3.setVisibility(View.GONE);
        } else {
            wheelView3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the adapter over options1Data and moves the wheel back to the first item, keeping
     * it in step with mProvince; it does nothing before onCreate.
     */
    private void setWheelAdapter1() {
        if (wheelView1 == null) {
            return;
        }
        wheelView1.setCurrentItem(0);
        wheelView1.setAdapter(new WheelAdapter<String>() {
            @Override
            public int getItemsCount() {
                return options1Data.size();
            }

            @Override
            public String getItem(int index) {
                return options1Data.get(index).getAREANAM();
            }

            @Override
            public int indexOf(String o) {
                return options1Data.size();
            }
        });
    }

    /**
     * Same as setWheelAdapter1 for the city list.
     */
    private void setWheelAdapter2() {
        if (wheelView2 == null) {
            return;
        }
        wheelView2.setCurrentItem(0);
        wheelView2.setAdapter(new WheelAdapter<String>() {
            @Override
            public int getItemsCount() {
                return options2Data.size();
            }

            @Override
            public String getItem(int i) {
                return options2Data.get(i).getAREANAM();
            }

            @Override
            public int indexOf(String s) {
                return options2Data.size();
            }
        });
    }

    /**
     * Same as setWheelAdapter1 for the area list.
     */
    private void setWheelAdapter3() {
        if (wheelView3 == null) {
            return;
        }
        wheelView3.setCurrentItem(0);
        wheelView3.setAdapter(new WheelAdapter<String>() {
            @Override
            public int getItemsCount() {
                return options3Data.size();
            }

            @Override
            public String getItem(int i) {
                return options3Data.get(i).getAREANAM();
            }

            @Override
            public int indexOf(String s) {
                return options3Data.size();
            }
        });
    }

    /**
     * Receives the display names; any level that has no selection arrives as an empty string.
     */
    public interface OnNewCityListener {
        void onConfirm(String province, String city, String area);
    }

    /**
     * Receives the selected beans; a level with no selection arrives as null.
     */
    public interface OnNewCityBeanListener {
        void onConfirm(NewCityBean province, NewCityBean city, NewCityBean area);
    }

    /**
     * Fired when the user picks an entry on wheel 1 or 2, with its position and bean, so the
     * caller can load the next level.
     */
    public interface OnOptionItemListener {
        void onItemSelect(int index, NewCityBean bean);
    }

}
