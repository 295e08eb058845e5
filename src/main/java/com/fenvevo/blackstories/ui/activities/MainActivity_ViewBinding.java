/*
 * Connects MainActivity's button, shimmer fields and handlers to its layout. The constructor looks
 * up each id under a source view, casts views held in fields, and attaches debounced click
 * listeners: the three menu buttons call onClick with the clicked view, and the premium container
 * calls onPremiumClick. unbind nulls the fields, removes the listeners, and is allowed once per
 * instance.
 */
package com.fenvevo.blackstories.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvevo.blackstories.R;
import com.fenvevo.blackstories.ui.views.CustomButton;
import com.facebook.shimmer.ShimmerFrameLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View storiesMainMenuButtonView;

  private View tutorialMainMenuButtonView;

  private View settingsMainMenuButtonView;

  private View getPremiumContainerView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the whole window from its decor view, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each menu button is both a field and a click target: it is found once, cast to CustomButton,
    // and kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.stories_main_menu_button, "field 'mStoriesMainMenuView' and method 'onClick'");
    target.mStoriesMainMenuView = Utils.castView(view, R.id.stories_main_menu_button, "field 'mStoriesMainMenuView'", CustomButton.class);
    storiesMainMenuButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three buttons share onClick, and passing the clicked view lets its switch pick the
        // route by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tutorial_main_menu_button, "field 'mTutorialMainMenuView' and method 'onClick'");
    target.mTutorialMainMenuView = Utils.castView(view, R.id.tutorial_main_menu_button, "field 'mTutorialMainMenuView'", CustomButton.class);
    tutorialMainMenuButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_main_menu_button, "field 'mSettingsMainMenuView' and method 'onClick'");
    target.mSettingsMainMenuView = Utils.castView(view, R.id.settings_main_menu_button, "field 'mSettingsMainMenuView'", CustomButton.class);
    settingsMainMenuButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The shimmer container is bound only as a field and gets no listener.
    target.mShimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'mShimmerFrameLayout'", ShimmerFrameLayout.class);
    // get_premium_container here is only a click target with no field. A missing id still throws,
    // naming the method in the message.
    view = Utils.findRequiredView(source, R.id.get_premium_container, "method 'onPremiumClick'");
    getPremiumContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPremiumClick();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Nulling target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStoriesMainMenuView = null;
    target.mTutorialMainMenuView = null;
    target.mSettingsMainMenuView = null;
    target.mShimmerFrameLayout = null;

    // Clearing each listener releases the activity reference held by its anonymous class.
    storiesMainMenuButtonView.setOnClickListener(null);
    storiesMainMenuButtonView = null;
    tutorialMainMenuButtonView.setOnClickListener(null);
    tutorialMainMenuButtonView = null;
    settingsMainMenuButtonView.setOnClickListener(null);
    settingsMainMenuButtonView = null;
    getPremiumContainerView.setOnClickListener(null);
    getPremiumContainerView = null;
  }
}
