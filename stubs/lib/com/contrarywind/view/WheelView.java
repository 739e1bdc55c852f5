/*
 * Stand-in for the WheelView library's picker wheel (com.contrarywind:wheelview is not served).
 * It shows the current item; a tap moves to the next item (wrapping when cyclic) and reports it.
 */
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends AppCompatTextView {
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic = true;
    private int currentItem;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // A tap steps one item on, unlike the library's wheel, which scrolls by drag or fling;
        // past the end it wraps to 0 when cyclic, else stays on the last item and still reports
        // it.
        setOnClickListener(v -> {
            int count = adapter == null ? 0 : adapter.getItemsCount();
            if (count == 0) return;
            int next = currentItem + 1;
            if (next >= count) next = cyclic ? 0 : count - 1;
            setCurrentItem(next);
            if (listener != null) listener.onItemSelected(currentItem);
        });
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        setCurrentItem(currentItem);
    }

    public void setCurrentItem(int index) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        currentItem = count == 0 ? 0 : Math.max(0, Math.min(index, count - 1));
        Object item = count == 0 ? null : adapter.getItem(currentItem);
        setText(item == null ? "" : String.valueOf(item));
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
