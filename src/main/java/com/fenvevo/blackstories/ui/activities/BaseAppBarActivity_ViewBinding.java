/*
 * Finds the back and settings views in the given root and keeps them so unbind can detach their
 * listeners. It wires each click to the target's handler through a debouncing listener. unbind
 * clears the field and both listeners and refuses a second call.
 */
package com.fenvevo.blackstories.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvevo.blackstories.R;
import com.fenvevo.blackstories.ui.views.CustomFontTextView;

/**
 * ButterKnife binding for BaseAppBarActivity: binds the settings field and sends the app bar's two
 * buttons to their handlers. The subclasses' bindings extend it.
 */
public class BaseAppBarActivity_ViewBinding implements Unbinder {
  private BaseAppBarActivity target;

  private View appBarBackImageView;

  private View appBarSettingsTextView;

  public BaseAppBarActivity_ViewBinding(BaseAppBarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseAppBarActivity_ViewBinding(final BaseAppBarActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.app_bar_back_image_view, "method 'onAppBarBackClick'");
    appBarBackImageView = view;
    // DebouncingOnClickListener drops clicks that arrive right after an accepted one, so a double
    // tap does not go back or open settings twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAppBarBackClick();
      }
    });
    // One lookup serves both the field and the click handler, so the view is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.app_bar_settings_text_view, "field 'mAppBarSettingsTextView' and method 'onAppBarSettingsClick'");
    target.mAppBarSettingsTextView = Utils.castView(view, R.id.app_bar_settings_text_view, "field 'mAppBarSettingsTextView'", CustomFontTextView.class);
    appBarSettingsTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAppBarSettingsClick();
      }
    });
  }

  @Override
  public void unbind() {
    BaseAppBarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppBarSettingsTextView = null;

    // Listeners are removed so the views no longer call into a target whose bindings are gone.
    appBarBackImageView.setOnClickListener(null);
    appBarBackImageView = null;
    appBarSettingsTextView.setOnClickListener(null);
    appBarSettingsTextView = null;
  }
}
