/*
 * Shows a shimmering splash screen and, when a timer ends, opens either the privacy-policy screen
 * or the main screen. Views and preferences are set up in onCreate, the animation and timer start
 * in onStart, and onStop cancels the timer, so leaving early does not navigate.
 */
package com.fenvevo.blackstories.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvevo.blackstories.App;
import com.fenvevo.blackstories.R;
import com.fenvevo.blackstories.utils.ConstUtils;
import com.facebook.shimmer.ShimmerFrameLayout;

public class SplashActivity extends BaseActivity {

    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout shimmerFrameLayout;

    private CountDownTimer mTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        ButterKnife.bind(this);

        mPrefs = App.getPreferences();
    }

    @Override
    protected void onStart() {
        super.onStart();

        shimmerFrameLayout.setBaseAlpha(0.7f);
        shimmerFrameLayout.setDuration(1000);
        shimmerFrameLayout.startShimmerAnimation();

        // Fires onFinish once after 3000 ms; the 1000 ms ticks do nothing. A new timer starts on
        // every onStart, and onStop cancels it.
        mTimer = new CountDownTimer(ConstUtils.SPLASH_TIMER, ConstUtils.SPLASH_TIMER_INTERVAL) {
            @Override
            public void onFinish() {
                // If the privacy-policy flag is not set, the policy screen is opened. Otherwise
                // the user is sent on toward MainActivity.
                if (!mPrefs.getPrivacyPolicy()) {
                    startActivity(new Intent(SplashActivity.this, PrivacyPolicyActivity.class));
                } else {
                    routeToAppropriatePage(MainActivity.class);
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
            }
        }.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // onStart always assigns mTimer before onStop can run, so this is never null here.
        mTimer.cancel();
    }
}
