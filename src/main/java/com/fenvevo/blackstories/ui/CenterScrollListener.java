package com.fenvevo.blackstories.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvevo.blackstories.ui.mangers.ScrollZoomLayoutManager;

/**
 * Once a scroll comes to rest, glides the item nearest the centre to the centre. Works only with
 * a ScrollZoomLayoutManager.
 */
public class CenterScrollListener extends RecyclerView.OnScrollListener {

    /**
     * True while its own centring scroll runs, so the rest after it starts no further one.
     */
    private boolean mAutoCentering = false;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            mAutoCentering = false;
        } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (mAutoCentering) {
                mAutoCentering = false;
                return;
            }
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (!(layoutManager instanceof ScrollZoomLayoutManager)) return;
            int dx = ((ScrollZoomLayoutManager) layoutManager).getOffsetToCenter();
            if (dx != 0) {
                mAutoCentering = true;
                recyclerView.smoothScrollBy(dx, 0);
            }
        }
    }
}
