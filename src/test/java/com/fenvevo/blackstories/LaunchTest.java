/*
 * Drives the launcher intent through the splash screen under Robolectric and checks which screen
 * follows it, depending on whether consent to the privacy policy is stored in App's preferences.
 * launch() is shared by two tests: it resolves the package's launch intent, starts it, moves the
 * main looper's clock on by 3000 ms so the splash timer can fire, and returns the screen started
 * next after printing its class and texts. The timer test instead drives a SplashActivity
 * controller by hand through pause, stop, restart and resume.
 */
package com.fenvevo.blackstories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.fenvevo.blackstories.ui.activities.MainActivity;
import com.fenvevo.blackstories.ui.activities.PrivacyPolicyActivity;
import com.fenvevo.blackstories.ui.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Starts the app from the launcher: the splash timer opens the privacy policy on a first run and
 * the main menu once the policy was accepted. The first test is also the README's start command:
 * it prints the screen that opened and its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = TestSupport.start(launcher);
        assertTrue(splash instanceof SplashActivity);
        // The clock is moved by hand, so a splash delay longer than 3000 ms would leave the splash
        // with no next screen here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        Activity screen = TestSupport.next(splash);
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        System.out.println("Texts: " + TestSupport.texts(screen.getWindow().getDecorView()));
        return screen;
    }

    @Test
    public void firstRunOpensPrivacyPolicy() {
        Activity screen = launch();
        assertTrue(screen instanceof PrivacyPolicyActivity);
        WebView webView = screen.findViewById(R.id.privacy_policy_web_view);
        System.out.println("Page: " + shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void splashTimerRunsOnlyWhileTheSplashIsShown() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Pausing and stopping before the clock moves shows the timer does not fire while the
        // splash is hidden.
        splash.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());

        // After restart and resume, the same 3000 ms must now start a screen.
        splash.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertTrue(shadowOf(splash.get()).getNextStartedActivity() != null);
        // getNextStartedActivity removes the intent it returns, so a second null proves exactly
        // one screen was started.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void runAfterConsentOpensMainMenu() {
        // Consent has to be stored before launch() so the splash routes to the main menu instead
        // of the policy.
        App.getPreferences().setPrivacyPolicy(true);
        Activity screen = launch();
        assertTrue(screen instanceof MainActivity);
        // Compared against the string resource, so the check holds in whichever language is
        // active.
        assertEquals(screen.getString(R.string.main_menu_stories_text),
                ((android.widget.TextView) screen.findViewById(R.id.stories_main_menu_button)).getText().toString());
    }
}
