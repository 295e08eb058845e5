/*
 * Binds the activity's view stub after the base app-bar binding has run. On unbind it clears the
 * stub field before the base unbinder runs, and a second unbind throws.
 */
package com.fenvevo.blackstories.ui.activities;

import android.view.View;
import android.view.ViewStub;

import butterknife.internal.Utils;

import com.fenvevo.blackstories.R;

public class SettingsActivity_ViewBinding extends BaseAppBarActivity_ViewBinding {
  private SettingsActivity target;

  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // With no root view given, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mViewStub = Utils.findRequiredViewAsType(source, R.id.view_stub, "field 'mViewStub'", ViewStub.class);
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStub = null;

    super.unbind();
  }
}
