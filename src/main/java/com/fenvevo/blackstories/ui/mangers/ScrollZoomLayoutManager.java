package com.fenvevo.blackstories.ui.mangers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the items out in one horizontal row, itemSpace pixels apart and centred vertically. The
 * item at the horizontal centre is drawn at full size, the others smaller with their distance.
 * The scroll offset 0 puts the first item at the centre, each further item adds one item width
 * plus itemSpace.
 */
public class ScrollZoomLayoutManager extends RecyclerView.LayoutManager {

    private static final float MIN_SCALE = 0.8F;

    private int mItemSpace;
    private int mItemWidth;
    private int mItemHeight;
    private int mOffset;
    private int mPendingPosition = RecyclerView.NO_POSITION;

    public ScrollZoomLayoutManager(Context context, int itemSpace) {
        this.mItemSpace = itemSpace;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            mOffset = 0;
            return;
        }
        detachAndScrapAttachedViews(recycler);
        // All items share one size, so the first one is measured for the spacing.
        View probe = recycler.getViewForPosition(0);
        addView(probe);
        measureChildWithMargins(probe, 0, 0);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) probe.getLayoutParams();
        mItemWidth = getDecoratedMeasuredWidth(probe) + lp.leftMargin + lp.rightMargin;
        mItemHeight = getDecoratedMeasuredHeight(probe) + lp.topMargin + lp.bottomMargin;
        detachAndScrapView(probe, recycler);

        if (mPendingPosition != RecyclerView.NO_POSITION) {
            mOffset = getOffsetForPosition(mPendingPosition);
            mPendingPosition = RecyclerView.NO_POSITION;
        }
        // The item count may have shrunk since the last layout.
        mOffset = Math.max(0, Math.min(mOffset, getMaxOffset()));
        fill(recycler);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || dx == 0) return 0;
        int target = Math.max(0, Math.min(mOffset + dx, getMaxOffset()));
        int consumed = target - mOffset;
        mOffset = target;
        fill(recycler);
        return consumed;
    }

    /**
     * Positions outside 0..itemCount-1 are clamped; the item lands at the centre on the next
     * layout.
     */
    @Override
    public void scrollToPosition(int position) {
        mPendingPosition = position;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        int dx = getOffsetForPosition(position) - mOffset;
        if (dx != 0) recyclerView.smoothScrollBy(dx, 0);
    }

    /**
     * Pixels to scroll so that the item nearest the centre sits exactly at the centre; 0 when it
     * already does or nothing was laid out yet.
     */
    public int getOffsetToCenter() {
        int interval = getInterval();
        if (interval <= 0 || getItemCount() == 0) return 0;
        int target = Math.round(mOffset / (float) interval) * interval;
        return Math.max(0, Math.min(target, getMaxOffset())) - mOffset;
    }

    /**
     * Recycles the children that left the screen, adds the ones that came in and places all of
     * them for the current offset.
     */
    private void fill(RecyclerView.Recycler recycler) {
        int interval = getInterval();
        if (interval <= 0) return;
        int width = getWidth();
        int centerX = getPaddingLeft() + (width - getPaddingLeft() - getPaddingRight()) / 2;
        int top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - mItemHeight) / 2;
        float halfWidth = mItemWidth / 2F;
        // Item i is visible while its centre lies within halfWidth of the screen's edges.
        int first = Math.max(0, (int) Math.floor((mOffset - centerX - halfWidth) / interval) + 1);
        int last = Math.min(getItemCount() - 1, (int) Math.ceil((width + mOffset - centerX + halfWidth) / interval) - 1);

        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            int position = getPosition(child);
            if (position < first || position > last) removeAndRecycleView(child, recycler);
        }
        for (int position = first; position <= last; position++) {
            View view = findViewByPosition(position);
            if (view == null) {
                view = recycler.getViewForPosition(position);
                addView(view);
                measureChildWithMargins(view, 0, 0);
            }
            int itemCenter = centerX + position * interval - mOffset;
            int left = itemCenter - mItemWidth / 2;
            layoutDecoratedWithMargins(view, left, top, left + mItemWidth, top + mItemHeight);
            float fraction = Math.min(1F, Math.abs(itemCenter - centerX) / (float) interval);
            float scale = 1F - (1F - MIN_SCALE) * fraction;
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }

    private int getInterval() {
        return mItemWidth + mItemSpace;
    }

    private int getMaxOffset() {
        return Math.max(0, getItemCount() - 1) * getInterval();
    }

    private int getOffsetForPosition(int position) {
        int clamped = Math.max(0, Math.min(position, getItemCount() - 1));
        return clamped * getInterval();
    }
}
