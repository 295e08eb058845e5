/*
 * Exercises MainActivity under Robolectric: the intent each menu button starts, the rate prompt on
 * back, a language change while the menu is open, and the tutorial pager. menu() builds a fresh,
 * fully set-up MainActivity and lets pending work settle; back() presses back and looks up the
 * fragment tagged DIALOG_TAG. The rate tests rely on a counter kept in App's preferences across
 * activities: in a fresh run the first back finishes without a prompt and the next one prompts,
 * and incrementRateCount() shifts that parity by one.
 */
package com.fenvevo.blackstories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.fenvevo.blackstories.ui.activities.AllPacksActivity;
import com.fenvevo.blackstories.ui.activities.GetPremiumActivity;
import com.fenvevo.blackstories.ui.activities.MainActivity;
import com.fenvevo.blackstories.ui.activities.SettingsActivity;
import com.fenvevo.blackstories.ui.activities.TutorialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The main menu's buttons, its rate prompt on back, and the tutorial it opens. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @Test
    public void buttonsOpenTheirScreens() {
        MainActivity menu = menu().get();
        // buttons and screens are parallel arrays: buttons[i] must open screens[i], so both need
        // the same length and order.
        int[] buttons = {R.id.stories_main_menu_button, R.id.tutorial_main_menu_button,
                R.id.settings_main_menu_button, R.id.get_premium_container};
        Class<?>[] screens = {AllPacksActivity.class, TutorialActivity.class, SettingsActivity.class,
                GetPremiumActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            TestSupport.click(menu.findViewById(buttons[i]));
            // Each call pops the intent, so every iteration sees only the intent its own click
            // started.
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void buttonTextLinesKeepTheirHeight() {
        TextView button = menu().get().findViewById(R.id.stories_main_menu_button);
        assertTrue(button.getLineHeight() >= button.getTextSize());
    }

    private ActivityController<MainActivity> menu() {
        ActivityController<MainActivity> menu = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        TestSupport.settle();
        return menu;
    }

    /** Presses back on the screen the user sees and returns the rate prompt, if one shows. */
    private DialogFragment back(ActivityController<MainActivity> menu) {
        menu.get().onBackPressed();
        // Settles so the dialog fragment's transaction is committed before the lookup by tag.
        TestSupport.settle();
        // Null when back shows no prompt.
        return (DialogFragment) menu.get().getSupportFragmentManager().findFragmentByTag("DIALOG_TAG");
    }

    @Test
    public void everySecondBackAsksForRatingAndLaterLeavesUnrated() {
        ActivityController<MainActivity> first = menu();
        // First back of the run: no prompt, and the menu finishes.
        assertNull(back(first));
        assertTrue(first.get().isFinishing());

        // A new activity still sees the counter stored by the first back, so this back prompts and
        // keeps the menu open.
        ActivityController<MainActivity> second = menu();
        DialogFragment dialog = back(second);
        assertTrue(dialog.getDialog().isShowing());
        assertFalse(second.get().isFinishing());

        // Later closes the prompt, finishes the menu, leaves the app unrated and starts nothing.
        TestSupport.click(dialog.getView().findViewById(R.id.later_text_view));
        MainActivity shown = second.get();
        assertNull(shown.getSupportFragmentManager().findFragmentByTag("DIALOG_TAG"));
        assertTrue(shown.isFinishing());
        assertFalse(App.getPreferences().isRated());
        assertNull(shadowOf(shown).getNextStartedActivity());
    }

    @Test
    public void rateYesOpensStorePageAndStopsAsking() {
        // One increment makes the first back of this test land on a prompting count.
        App.getPreferences().incrementRateCount();
        ActivityController<MainActivity> menu = menu();
        // Yes must start ACTION_VIEW on the app_link resource, mark the app rated and finish the
        // menu.
        TestSupport.click(back(menu).getView().findViewById(R.id.yes_text_container));
        MainActivity shown = menu.get();
        Intent store = shadowOf(shown).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse(shown.getString(R.string.app_link)), store.getData());
        assertTrue(App.getPreferences().isRated());
        assertTrue(shown.isFinishing());

        // Even with the counter moved on again, a rated app gets no prompt and back just finishes
        // the menu.
        App.getPreferences().incrementRateCount();
        ActivityController<MainActivity> again = menu();
        assertNull(back(again));
        assertTrue(again.get().isFinishing());
    }

    @Test
    public void preferenceChangeRebuildsMenu() {
        ActivityController<MainActivity> menu = menu();
        // The preference changes while the menu is open; after settling, the same controller's
        // activity must already show the German label.
        App.getPreferences().setLanguage("de");
        TestSupport.settle();
        assertEquals("Geschichten",
                ((TextView) menu.get().findViewById(R.id.stories_main_menu_button)).getText().toString());
    }

    @Test
    public void tutorialShowsItsThreePagesInOrder() {
        MainActivity menu = menu().get();
        TestSupport.click(menu.findViewById(R.id.tutorial_main_menu_button));
        TutorialActivity tutorial = TestSupport.next(menu);
        ViewPager pager = tutorial.findViewById(R.id.tutorial_view_pager);
        int[] texts = {R.string.tutorial_text_1, R.string.tutorial_text_2, R.string.tutorial_text_3};
        for (int i = 0; i < texts.length; i++) {
            // Each page is selected in turn and the looper idled so the pager's fragment
            // transitions complete before the check.
            pager.setCurrentItem(i);
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = null;
            // The resumed fragment is taken as the visible page; if several were resumed the last
            // one wins, so the test relies on only the current page being resumed.
            for (Fragment f : tutorial.getSupportFragmentManager().getFragments()) {
                if (f.isResumed()) shown = f;
            }
            assertEquals(tutorial.getString(texts[i]),
                    ((TextView) shown.getView().findViewById(R.id.tutorial)).getText().toString());
        }
    }
}
