/*
 * Connects GetPremiumActivity's annotated fields and handlers to the views of its layout. The
 * constructor finds each id under a source view, casts it to the field's type, and attaches a
 * debounced click listener to the premium container and a touch listener to the blocking view.
 * unbind undoes this by nulling the fields and listeners, and it may succeed only once per
 * instance.
 */
package com.fenvevo.blackstories.ui.activities;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvevo.blackstories.R;
import com.fenvevo.blackstories.ui.views.AdvantageView;
import com.fenvevo.blackstories.ui.views.CustomFontTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

public class GetPremiumActivity_ViewBinding implements Unbinder {
  private GetPremiumActivity target;

  private View getPremiumContainerView;

  private View blockingView;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run, as
   * it does in onCreate before ButterKnife.bind.
   */
  public GetPremiumActivity_ViewBinding(GetPremiumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GetPremiumActivity_ViewBinding(final GetPremiumActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has a different type. The description string names
    // the field in that error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.premium_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mPremiumTextView = Utils.findRequiredViewAsType(source, R.id.premium_text_view, "field 'mPremiumTextView'", CustomFontTextView.class);
    target.mPremium2TextView = Utils.findRequiredViewAsType(source, R.id.premium2_text_view, "field 'mPremium2TextView'", CustomFontTextView.class);
    target.mFirstAdvantageView = Utils.findRequiredViewAsType(source, R.id.first_advantage_view, "field 'mFirstAdvantageView'", AdvantageView.class);
    target.mSecondAdvantageView = Utils.findRequiredViewAsType(source, R.id.second_advantage_view, "field 'mSecondAdvantageView'", AdvantageView.class);
    target.mThirdAdvantageView = Utils.findRequiredViewAsType(source, R.id.third_advantage_view, "field 'mThirdAdvantageView'", AdvantageView.class);
    // The container is both a field and a click target, so it is looked up once, cast for the
    // field, and the raw view is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.get_premium_container, "field 'mGetPremiumContainer' and method 'onGetPremiumClick'");
    target.mGetPremiumContainer = Utils.castView(view, R.id.get_premium_container, "field 'mGetPremiumContainer'", ShimmerFrameLayout.class);
    getPremiumContainerView = view;
    // The debouncing listener filters out rapid repeated clicks, so a quick double tap does not
    // launch the store intent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetPremiumClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.blocking_view, "method 'onTouch'");
    blockingView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        target.onTouch();
        // Returning true consumes every touch event, so views under the blocking view receive none
        // even though onTouch itself does nothing.
        return true;
      }
    });
  }

  @Override
  public void unbind() {
    GetPremiumActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mPremiumTextView = null;
    target.mPremium2TextView = null;
    target.mFirstAdvantageView = null;
    target.mSecondAdvantageView = null;
    target.mThirdAdvantageView = null;
    target.mGetPremiumContainer = null;

    // Removing the listeners drops the views' references to the activity, which the anonymous
    // listener classes capture.
    getPremiumContainerView.setOnClickListener(null);
    getPremiumContainerView = null;
    blockingView.setOnTouchListener(null);
    blockingView = null;
  }
}
