/*
 * Shows the settings screen by inflating its layout into a view stub. The screen lists the current
 * language, font path and font type along with the app version, and tapping one of those rows
 * opens a picker dialog for it. onCreate inflates the content and loads the preferences, and each
 * onResume refreshes the shown values. Any change to shared preferences while the listener is
 * registered recreates the activity, so the new choice takes effect at once.
 */
package com.fenvevo.blackstories.ui.activities;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvevo.blackstories.App;
import com.fenvevo.blackstories.R;
import com.fenvevo.blackstories.ui.base.BaseContent;
import com.fenvevo.blackstories.ui.views.CustomDialog;
import com.fenvevo.blackstories.ui.views.CustomFontTextView;
import com.fenvevo.blackstories.ui.views.SettingView;
import com.fenvevo.blackstories.utils.SettingUtils;

public class SettingsActivity extends BaseAppBarActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    @BindView(R.id.view_stub)
    ViewStub mViewStub;
    SettingsContent mSettingsContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.hideAppBarSettings();
        initViews();

        // This is set in onCreate, before onResume uses it to register the listener and to read
        // the current values.
        mPrefs = App.getPreferences();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is registered on every resume but unregistered only in onDestroy, so it
        // stays active while the activity is paused or stopped.
        mPrefs.getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        // The shown values are refreshed on each resume, so a value changed elsewhere appears when
        // the user returns.
        mSettingsContent.initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPrefs.getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * A ViewStub can be inflated only once, which is why this runs from onCreate and nowhere else.
     */
    private void initViews() {
        // Inflate view
        mViewStub.setLayoutResource(R.layout.activity_settings);
        View inflated = mViewStub.inflate();
        mSettingsContent = new SettingsContent(inflated);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Every key triggers a recreate, including keys this screen does not show. The rebuilt
        // activity reads all of its values again.
        super.recreate();
    }

    class SettingsContent extends BaseContent {

        @BindView(R.id.language_setting_view)
        SettingView mLanguageSettingView;

        @BindView(R.id.font_path_setting_view)
        SettingView mFontPathSettingView;

        @BindView(R.id.font_type_setting_view)
        SettingView mFontTypeSettingView;

        @BindView(R.id.version_name_text_view)
        CustomFontTextView mVersionNameTextView;

        SettingsContent(View view) {
            // The Unbinder from ButterKnife is handed to the base content so the bindings can be
            // released later.
            bind(ButterKnife.bind(this, view));
        }

        @OnClick({R.id.language_setting_view, R.id.font_path_setting_view, R.id.font_type_setting_view})
        void onClick(View view) {
            // The dialog types are also passed to SettingUtils.getPairs to pick the options the
            // dialog lists.
            switch (view.getId()) {
                case R.id.language_setting_view:
                    openSettingsDialog(CustomDialog.DIALOG_LANGUAGE, () -> closeDialog());
                    break;
                case R.id.font_path_setting_view:
                    openSettingsDialog(CustomDialog.DIALOG_FONT_PATH, () -> closeDialog());
                    break;
                case R.id.font_type_setting_view:
                    openSettingsDialog(CustomDialog.DIALOG_FONT_TYPE, () -> closeDialog());
                    break;
                default:
                    break;
            }
        }

        void initData() {
            // Each row gets a localized label and its current value, read through SettingUtils
            // from the stored preferences.
            mLanguageSettingView.setData(getString(R.string.lang), SettingUtils.getCurrentLanguage(SettingsActivity.this, mPrefs));
            mFontPathSettingView.setData(getString(R.string.font_path), SettingUtils.getCurrentFontPath(SettingsActivity.this, mPrefs));
            mFontTypeSettingView.setData(getString(R.string.font_type), SettingUtils.getCurrentFontType(SettingsActivity.this, mPrefs));

            // If the package lookup fails, the version label keeps its layout text and the error
            // is only printed.
            try {
                String version = SettingsActivity.this.getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                mVersionNameTextView.setText(String.format("v %s", version));
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        void openSettingsDialog(int dialogType, CustomDialog.OnCloseDialogClickListener onCloseDialogClickListener) {
            // Only one dialog can be open at a time; a tap that arrives while mDialog is set is
            // ignored.
            if (mDialog != null) return;

            closeDialog();

            // When the dialog is closed, the caller's listener runs first and then the dialog is
            // closed here.
            mDialog = CustomDialog.newInstance(
                    dialogType,
                    SettingUtils.getPairs(SettingsActivity.this, dialogType),
                    () -> {
                        if (onCloseDialogClickListener != null) {
                            onCloseDialogClickListener.onCloseClick();
                        }

                        closeDialog();
                    }
            );
            // The dialog is shown through the support fragment manager under a fixed tag.
            mDialog.show(getSupportFragmentManager(), "DIALOG_TAG");
        }
    }
}
