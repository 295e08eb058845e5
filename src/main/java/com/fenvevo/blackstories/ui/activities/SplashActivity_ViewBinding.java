/*
 * Binds the splash screen's shimmer container to its field, failing if the view is missing. On
 * unbind it clears the field, and a second unbind throws.
 */
package com.fenvevo.blackstories.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvevo.blackstories.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only this one field is bound, so clearing it releases all of the activity's view references
    // held by this binding.
    target.shimmerFrameLayout = null;
  }
}
