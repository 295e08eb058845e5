/*
 * Adds an 8 dp gap on all four sides of each list item, converted to pixels once when the
 * decoration is built.
 */
package com.fenvevo.blackstories.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvevo.blackstories.utils.MeteringUtils;

/**
 * Gives every item of a list the same inset on each side.
 */
public class InsetDecoration extends RecyclerView.ItemDecoration {

    private int mInset;

    public InsetDecoration(Context context) {
        // At density 2.0 this gives 16 px; a density change after construction is not picked up.
        mInset = MeteringUtils.Dp2Px(context, 8.0F);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(mInset, mInset, mInset, mInset);
    }
}
