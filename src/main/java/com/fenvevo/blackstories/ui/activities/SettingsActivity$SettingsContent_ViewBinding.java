/*
 * Binds the settings screen's three setting rows and its version label to the content object's
 * fields, and sends a tap on any of the three rows to the content's single onClick handler. The
 * constructor finds each view under the given source view and fails if one is missing. It keeps
 * the three clickable views so unbind can detach their listeners later. unbind clears the fields
 * and the listeners; a second call throws because the target has already been released.
 */
package com.fenvevo.blackstories.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvevo.blackstories.R;
import com.fenvevo.blackstories.ui.views.CustomFontTextView;
import com.fenvevo.blackstories.ui.views.SettingView;

public class SettingsActivity$SettingsContent_ViewBinding implements Unbinder {
  private SettingsActivity.SettingsContent target;

  /**
   * Kept only so unbind can detach this row's click listener; the target's own field is cleared
   * separately.
   */
  private View languageView;

  private View fontPathView;

  private View fontTypeView;

  public SettingsActivity$SettingsContent_ViewBinding(final SettingsActivity.SettingsContent target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.language_setting_view, "field 'mLanguageSettingView' and method 'onClick'");
    target.mLanguageSettingView = Utils.castView(view, R.id.language_setting_view, "field 'mLanguageSettingView'", SettingView.class);
    languageView = view;
    // Taps go through a debouncing listener, so a quick burst of taps does not call onClick
    // several times. All three rows share the same onClick handler, which tells them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.font_path_setting_view, "field 'mFontPathSettingView' and method 'onClick'");
    target.mFontPathSettingView = Utils.castView(view, R.id.font_path_setting_view, "field 'mFontPathSettingView'", SettingView.class);
    fontPathView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.font_type_setting_view, "field 'mFontTypeSettingView' and method 'onClick'");
    target.mFontTypeSettingView = Utils.castView(view, R.id.font_type_setting_view, "field 'mFontTypeSettingView'", SettingView.class);
    fontTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The version label is bound without a click listener, so unbind has no listener to remove for
    // it.
    target.mVersionNameTextView = Utils.findRequiredViewAsType(source, R.id.version_name_text_view, "field 'mVersionNameTextView'", CustomFontTextView.class);
  }

  @Override
  public void unbind() {
    SettingsActivity.SettingsContent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLanguageSettingView = null;
    target.mFontPathSettingView = null;
    target.mFontTypeSettingView = null;
    target.mVersionNameTextView = null;

    // The listeners are removed after the fields are nulled; the saved view references are still
    // needed for this.
    languageView.setOnClickListener(null);
    languageView = null;
    fontPathView.setOnClickListener(null);
    fontPathView = null;
    fontTypeView.setOnClickListener(null);
    fontTypeView = null;
  }
}
