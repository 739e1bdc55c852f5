package com.priribex.baselib.view.xpopupext.popup;

import android.content.Context;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;
import com.priribex.baselib.R;
import com.priribex.baselib.view.xpopupext.listener.CommonPickerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 公共的单列选择框：确认时回调选中项的位置和文字
 */
public class CommonPickerPopup extends BottomPopupView {

    private WheelView wheelView;
    private List<String> pickerData = new ArrayList<>();
    private CommonPickerListener commonPickerListener;

    public CommonPickerPopup(Context context) {
        super(context);
    }

    public List<String> getPickerData() {
        return pickerData;
    }

    public void setPickerData(List<String> pickerData) {
        this.pickerData = pickerData;
        setWheelAdapter();
    }

    public void setCommonPickerListener(CommonPickerListener commonPickerListener) {
        this.commonPickerListener = commonPickerListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_ext_common_picker;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView btnCancel = findViewById(R.id.btnCancel);
        TextView btnConfirm = findViewById(R.id.btnConfirm);
        btnCancel.setOnClickListener(v -> dismiss());
        btnConfirm.setOnClickListener(v -> {
            // An empty list has nothing to confirm, so the popup stays open.
            if (pickerData.isEmpty()) {
                return;
            }
            int index = wheelView.getCurrentItem();
            dismiss();
            if (commonPickerListener != null) {
                commonPickerListener.onItemSelected(index, pickerData.get(index));
            }
        });
        wheelView = findViewById(R.id.commonPickerView);
        wheelView.setCyclic(false);
        setWheelAdapter();
    }

    private void setWheelAdapter() {
        if (wheelView == null) {
            return;
        }
        wheelView.setCurrentItem(0);
        wheelView.setAdapter(new WheelAdapter<String>() {
            @Override
            public int getItemsCount() {
                return pickerData.size();
            }

            @Override
            public String getItem(int index) {
                return pickerData.get(index);
            }

            @Override
            public int indexOf(String o) {
                return pickerData.indexOf(o);
            }
        });
    }
}
