/*
 * Opens the settings screen the way a user does, from the main menu, and checks what it shows and
 * what a pick in its dialog changes. value() reads the value text inside one setting row;
 * openDialog() clicks a row, finds the CustomDialog tagged DIALOG_TAG, asserts it is showing and
 * returns its list of choices; row() and checked() read a choice by adapter position, so that
 * position must already be laid out. The expected values assume English, Serif, Medium and version
 * 2.3.0 as the starting state.
 */
package com.fenvevo.blackstories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.fenvevo.blackstories.ui.activities.AllPacksActivity;
import com.fenvevo.blackstories.ui.activities.MainActivity;
import com.fenvevo.blackstories.ui.activities.SettingsActivity;
import com.fenvevo.blackstories.ui.views.CustomDialog;
import com.fenvevo.blackstories.utils.TextSizeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The settings screen: shows the current values; a pick in its dialog is stored and applied. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final Context mContext = RuntimeEnvironment.getApplication();

    /** Opens the settings from the main menu, as the user does. */
    private SettingsActivity openSettings() {
        MainActivity main = TestSupport.start(new Intent(mContext, MainActivity.class));
        TestSupport.click(main.findViewById(R.id.settings_main_menu_button));
        // Returns the screen started by the settings button, typed by the caller's assignment.
        return TestSupport.next(main);
    }

    private static TextView value(Activity activity, int settingId) {
        return activity.findViewById(settingId).findViewById(R.id.setting_value_text_view);
    }

    /** Clicks a setting row and returns the rows of the dialog it opened. */
    private static RecyclerView openDialog(SettingsActivity settings, int settingId) {
        TestSupport.click(settings.findViewById(settingId));
        CustomDialog dialog = (CustomDialog) settings.getSupportFragmentManager().findFragmentByTag("DIALOG_TAG");
        assertTrue(dialog.getDialog().isShowing());
        return dialog.getView().findViewById(R.id.dialog_recycler_view);
    }

    private static View row(RecyclerView rows, int position) {
        // findViewHolderForAdapterPosition gives null for a position with no laid-out holder, so
        // this only works for visible rows.
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean checked(RecyclerView rows, int position) {
        return ((RadioButton) row(rows, position).findViewById(R.id.radio_button)).isChecked();
    }

    @Test
    public void showsCurrentValuesAndVersion() {
        SettingsActivity settings = openSettings();
        // The labels come from resources and the values are literal English; the list is the texts
        // under the parent of the language row, in the order TestSupport.texts reports them.
        assertEquals(Arrays.asList(settings.getString(R.string.lang), "English", settings.getString(R.string.font_path),
                "Serif", settings.getString(R.string.font_type), "Medium", "v 2.3.0"),
                TestSupport.texts((View) settings.findViewById(R.id.language_setting_view).getParent()));
    }

    @Test
    public void pickedLanguageIsStoredAndRebuildsScreensInIt() {
        SettingsActivity settings = openSettings();
        RecyclerView rows = openDialog(settings, R.id.language_setting_view);
        // English is row 1 and Deutsch row 0, so only row 1 starts checked.
        assertFalse(checked(rows, 0));
        assertTrue(checked(rows, 1));

        // Picking Deutsch stores "de" and rebuilds the settings screen, destroying the one the
        // test holds.
        TestSupport.click(row(rows, 0));
        assertEquals("de", App.getPreferences().getLanguage());
        SettingsActivity rebuilt = null;
        // The rebuilt instance is found among the resumed activities, since the old reference is
        // destroyed; the last match wins.
        for (Activity activity : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            if (activity instanceof SettingsActivity) rebuilt = (SettingsActivity) activity;
        }
        assertTrue(settings.isDestroyed() && rebuilt != null);
        // The rebuilt screen must not bring the dialog back.
        assertNull(rebuilt.getSupportFragmentManager().findFragmentByTag("DIALOG_TAG"));
        assertEquals(Arrays.asList("Sprache", "Deutsch"), TestSupport.texts(rebuilt.findViewById(R.id.language_setting_view)));

        // Screens started after the pick must also come up in German.
        MainActivity main = TestSupport.start(new Intent(mContext, MainActivity.class));
        assertEquals("Geschichten", ((TextView) main.findViewById(R.id.stories_main_menu_button)).getText().toString());
        AllPacksActivity packs = TestSupport.start(new Intent(mContext, AllPacksActivity.class));
        RecyclerView cards = packs.findViewById(R.id.all_packs_recycler_view);
        // German lists three packs where English shows two.
        assertEquals(3, cards.getAdapter().getItemCount());
        String[] titles = {"Mitternachtsrätsel", "Goldene Fälle", "Nebelgeschichten"};
        for (int i = 0; i < titles.length; i++) {
            // Each card is scrolled into view and settled first, since an off-screen position has
            // no view holder to read.
            cards.scrollToPosition(i);
            TestSupport.settle();
            assertEquals(titles[i], ((TextView) cards.findViewHolderForAdapterPosition(i).itemView
                    .findViewById(R.id.story_pack_title_text_view)).getText().toString());
        }
    }

    @Test
    public void pickedTextSizeEnlargesText() {
        SettingsActivity settings = openSettings();
        // Baseline text size of a value under the default Medium setting.
        float before = value(settings, R.id.language_setting_view).getTextSize();
        RecyclerView rows = openDialog(settings, R.id.font_type_setting_view);
        // Row 2 is Large, as the pairs order gives TEXT_SIZE_LARGE third.
        TestSupport.click(row(rows, 2));
        assertEquals(TextSizeUtil.TEXT_SIZE_LARGE, App.getPreferences().getFontType());

        // A freshly opened settings screen is read, so the new size must be applied on creation.
        SettingsActivity rebuilt = openSettings();
        assertEquals("Large", value(rebuilt, R.id.font_type_setting_view).getText().toString());
        // The language value's text must grow, not just the font value's label.
        assertTrue(value(rebuilt, R.id.language_setting_view).getTextSize() > before);
    }
}
