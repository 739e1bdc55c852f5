package com.priribex.client.view.indexBar.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.priribex.client.R;

import java.util.List;

/**
 * Section titles of an indexed list: a title bar above the first item of each tag, and the
 * current section's title floating at the top of the list.
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {

    private List<? extends ISuspensionInterface> mDatas;
    private final Paint mBackgroundPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mBounds = new Rect();
    private final int mTitleHeight;
    private final int mPaddingStart;
    private int mHeaderViewCount = 0;

    public SuspensionDecoration(Context context, List<? extends ISuspensionInterface> datas) {
        mDatas = datas;
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, context.getResources().getDisplayMetrics());
        mPaddingStart = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        mBackgroundPaint.setColor(ContextCompat.getColor(context, R.color.settings_suspension_bg));
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.text_hint));
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
    }

    public SuspensionDecoration setmDatas(List<? extends ISuspensionInterface> mDatas) {
        this.mDatas = mDatas;
        return this;
    }

    public SuspensionDecoration setHeaderViewCount(int headerViewCount) {
        mHeaderViewCount = headerViewCount;
        return this;
    }

    /** The item at an adapter position, or null for a header or a position past the data. */
    private ISuspensionInterface itemAt(int position) {
        int pos = position - mHeaderViewCount;
        if (mDatas == null || pos < 0 || pos >= mDatas.size()) return null;
        return mDatas.get(pos);
    }

    /** True when the item at [position] starts a new section. */
    private boolean startsSection(int position) {
        ISuspensionInterface item = itemAt(position);
        if (item == null || !item.isShowSuspension() || item.getSuspensionTag() == null) return false;
        ISuspensionInterface previous = itemAt(position - 1);
        return previous == null || !item.getSuspensionTag().equals(previous.getSuspensionTag());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, startsSection(position) ? mTitleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (startsSection(position)) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                int bottom = child.getTop() - params.topMargin;
                drawTitle(c, left, right, bottom - mTitleHeight, bottom, itemAt(position).getSuspensionTag());
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildCount() == 0) return;
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        ISuspensionInterface item = itemAt(position);
        if (item == null || !item.isShowSuspension() || item.getSuspensionTag() == null) return;
        // the next section pushes the floating title up as it arrives
        int offset = 0;
        ISuspensionInterface next = itemAt(position + 1);
        if (next != null && !item.getSuspensionTag().equals(next.getSuspensionTag()) && first.getBottom() < mTitleHeight) {
            offset = first.getBottom() - mTitleHeight;
        }
        drawTitle(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(),
                parent.getPaddingTop() + offset, parent.getPaddingTop() + offset + mTitleHeight, item.getSuspensionTag());
    }

    private void drawTitle(Canvas c, int left, int right, int top, int bottom, String tag) {
        c.drawRect(left, top, right, bottom, mBackgroundPaint);
        mTextPaint.getTextBounds(tag, 0, tag.length(), mBounds);
        c.drawText(tag, left + mPaddingStart, top + (mTitleHeight + mBounds.height()) / 2f, mTextPaint);
    }
}
