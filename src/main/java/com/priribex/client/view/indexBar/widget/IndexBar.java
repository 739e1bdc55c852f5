package com.priribex.client.view.indexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.priribex.client.R;
import com.priribex.client.view.indexBar.bean.BaseIndexPinyinBean;
import com.priribex.client.view.indexBar.helper.IIndexBarDataHelper;
import com.priribex.client.view.indexBar.helper.IndexBarDataHelperImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The letter bar beside an indexed list: touching a letter shows it in the hint view and scrolls
 * the list to the first item with that tag.
 */
public class IndexBar extends View {

    private static final String[] DEFAULT_INDEX = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final List<String> mIndexDatas = new ArrayList<>(Arrays.asList(DEFAULT_INDEX));
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final IIndexBarDataHelper mDataHelper = new IndexBarDataHelperImpl();

    private boolean isNeedRealIndex;
    private List<? extends BaseIndexPinyinBean> mSourceDatas;
    private LinearLayoutManager mLayoutManager;
    private TextView mPressedShowTextView;
    private int mHeaderViewCount;
    private int mPressedBackground = Color.TRANSPARENT;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(ContextCompat.getColor(context, R.color.settings_index_bar_text));
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        mPressedBackground = ContextCompat.getColor(context, R.color.settings_index_hint_bg);
    }

    public IndexBar setmPressedShowTextView(TextView mPressedShowTextView) {
        this.mPressedShowTextView = mPressedShowTextView;
        return this;
    }

    /** True: show only the letters the data has; false: always A-Z and #. */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        isNeedRealIndex = needRealIndex;
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager mLayoutManager) {
        this.mLayoutManager = mLayoutManager;
        return this;
    }

    /** Fills in the pinyin and tags of the data and sorts it in place. */
    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> mSourceDatas) {
        this.mSourceDatas = mSourceDatas;
        mDataHelper.sortSourceDatas(mSourceDatas);
        if (isNeedRealIndex) {
            mIndexDatas.clear();
            mDataHelper.getSortedIndexDatas(mSourceDatas, mIndexDatas);
        }
        requestLayout();
        return this;
    }

    public IndexBar setHeaderViewCount(int headerViewCount) {
        mHeaderViewCount = headerViewCount;
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mIndexDatas.isEmpty()) return;
        float itemHeight = itemHeight();
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        float top = (getHeight() - itemHeight * mIndexDatas.size()) / 2;
        for (int i = 0; i < mIndexDatas.size(); i++) {
            float baseline = top + itemHeight * i + (itemHeight - metrics.bottom - metrics.top) / 2;
            canvas.drawText(mIndexDatas.get(i), getWidth() / 2f, baseline, mPaint);
        }
    }

    private float itemHeight() {
        float byText = mPaint.getTextSize() * 1.6f;
        return mIndexDatas.isEmpty() ? 0 : Math.min(byText, (float) getHeight() / mIndexDatas.size());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIndexDatas.isEmpty()) return super.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setBackgroundColor(mPressedBackground);
                float top = (getHeight() - itemHeight() * mIndexDatas.size()) / 2;
                int index = (int) ((event.getY() - top) / itemHeight());
                index = Math.max(0, Math.min(index, mIndexDatas.size() - 1));
                showIndex(mIndexDatas.get(index));
                return true;
            default:
                setBackgroundColor(Color.TRANSPARENT);
                if (mPressedShowTextView != null) mPressedShowTextView.setVisibility(View.GONE);
                return true;
        }
    }

    private void showIndex(String tag) {
        if (mPressedShowTextView != null) {
            mPressedShowTextView.setVisibility(View.VISIBLE);
            mPressedShowTextView.setText(tag);
        }
        if (mLayoutManager == null || mSourceDatas == null) return;
        for (int i = 0; i < mSourceDatas.size(); i++) {
            if (tag.equals(mSourceDatas.get(i).getBaseIndexTag())) {
                mLayoutManager.scrollToPositionWithOffset(i + mHeaderViewCount, 0);
                return;
            }
        }
    }
}
