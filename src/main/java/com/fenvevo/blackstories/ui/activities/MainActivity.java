/*
 * Main menu screen: three buttons route to the stories, tutorial and settings screens, and a
 * shimmering container routes to the premium screen. While the activity lives it listens to
 * SharedPreferences and recreates itself on any change, so texts and state are rebuilt. Back
 * presses are counted in preferences, and while the app is unrated every second press opens a rate
 * dialog whose buttons both finish the activity. A licensing callback class opens a paywall and
 * finishes when access is denied.
 */
package com.fenvevo.blackstories.ui.activities;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvevo.blackstories.App;
import com.fenvevo.blackstories.R;
import com.fenvevo.blackstories.ui.views.CustomButton;
import com.fenvevo.blackstories.ui.views.CustomDialog;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.licensingservicehelper.LicensingServiceCallback;
import com.google.licensingservicehelper.LicensingServiceHelper;

public class MainActivity extends BaseActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    // Variables
    @BindView(R.id.stories_main_menu_button) CustomButton mStoriesMainMenuView;
    @BindView(R.id.tutorial_main_menu_button) CustomButton mTutorialMainMenuView;
    @BindView(R.id.settings_main_menu_button) CustomButton mSettingsMainMenuView;
    @BindView(R.id.shimmer_view_container) ShimmerFrameLayout mShimmerFrameLayout;
    private LicensingServiceHelper licensingServiceHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        startNormalAnimation();
        // onResume reads mPrefs, and onCreate always completes before it, so the field is set in
        // time.
        mPrefs = App.getPreferences();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume but is unregistered only on back and in onDestroy.
        // SharedPreferences ignores a second registration of the same listener, so it is never
        // added twice.
        mPrefs.getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        // initData reapplies the three button texts each time the screen returns.
        initData();
    }

    @Override
    public void onDestroy() {
        // The licensing helper is released only if one was set.
        if (licensingServiceHelper != null) {
            licensingServiceHelper.onDestroy();
        }
        // This may follow the unregister in onBackPressed. Unregistering a listener that is not
        // registered has no effect.
        mPrefs.getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The counter grows on every back press. While the app is unrated, even counts (2, 4, 6)
        // show the rate dialog instead of leaving, and odd counts exit normally. Every branch
        // leaves this screen, so storing the count must not rebuild it.
        mPrefs.getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        mPrefs.incrementRateCount();
        // isRated is tested first, so once the app is marked rated the counter no longer decides
        // anything and back always exits.
        if (!mPrefs.isRated() && mPrefs.getRateCount() % 2 == 0) {
            openRateDialog();
        } else {
            super.onBackPressed();
        }
    }

    //Initializing data
    void initData() {
        mStoriesMainMenuView.setText(R.string.main_menu_stories_text);
        mTutorialMainMenuView.setText(R.string.main_menu_tutorial_text);
        mSettingsMainMenuView.setText(R.string.main_menu_settings_text);
    }

    // Routing methods
    @OnClick({R.id.stories_main_menu_button, R.id.tutorial_main_menu_button, R.id.settings_main_menu_button})
    void onClick(View view) {
        // Buttons are told apart by view id. Any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.stories_main_menu_button:
                routeToAppropriatePage(AllPacksActivity.class);
                break;
            case R.id.tutorial_main_menu_button:
                routeToAppropriatePage(TutorialActivity.class);
                break;
            case R.id.settings_main_menu_button:
                routeToAppropriatePage(SettingsActivity.class);
                break;
        }
    }
    @OnClick(R.id.get_premium_container)
    void onPremiumClick() {
        routeToAppropriatePage(GetPremiumActivity.class);
    }

    //Rate dialog
    private void openRateDialog() {
        // Returns while a dialog is held in mDialog, so repeated back presses cannot open a second
        // rate dialog.
        if (mDialog != null) return;
        closeDialog();
        mDialog = CustomDialog.newInstance(CustomDialog.DIALOG_RATE, new CustomDialog.OnYesLaterDialogClickListener() {
            @Override
            public void onYesClick() {
                // Opens the app_link resource, marks the app rated so later back presses exit
                // directly, then finishes. The preference listener was already unregistered in
                // onBackPressed, so this write does not recreate the screen first.
                startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getString(R.string.app_link))));
                mPrefs.setRated();
                finish();
            }

            @Override
            public void onLaterClick() {
                closeDialog();
                // Later does not mark the app rated, so on a later run the next even back-press
                // count asks again.
                finish();
            }
        });
        // The tag names the dialog fragment in the support fragment manager.
        mDialog.show(getSupportFragmentManager(), "DIALOG_TAG");
    }

    //Animations
    private void startNormalAnimation() {
        mShimmerFrameLayout.setBaseAlpha(0.7f);
        mShimmerFrameLayout.setDuration(1000);
        mShimmerFrameLayout.startShimmerAnimation();
    }

    //SharedPreferences listener
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Recreates for any key. Registration is removed only on back or destroy, so a change made
        // on another screen while this one is stopped also rebuilds it.
        super.recreate();
    }

    /**
     * allow and applicationError do nothing. dontAllow shows the paywall through the given
     * PendingIntent and then finishes.
     */
    private class MyLicensingServiceCallback implements LicensingServiceCallback {
        @Override
        public void allow(String policyReason) {

        }

        @Override
        public void dontAllow(PendingIntent pendingIntent) {
            try {
                // showPaywall can throw SendIntentException. In that case finish is skipped, the
                // error is logged, and the activity stays open.
                licensingServiceHelper.showPaywall(pendingIntent);
                finish();
            } catch (IntentSender.SendIntentException e) {
                Log.e("DIALOG_TAG", "Error launching paywall", e);
            }
        }

        @Override
        public void applicationError(String errorMessage) {

        }
    }
}
