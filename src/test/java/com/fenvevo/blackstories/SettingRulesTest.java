/*
 * Tests the rules under the settings screen by calling LocaleUtils, SettingUtils and
 * SettingAdapter directly with the application context and the shared Prefs, without opening any
 * activity. localeWith() writes a saved language and a JVM default locale, then reads the stories
 * label through the context LocaleUtils returns, so one string shows which language resolved.
 * Because it changes the process-wide default locale, the locale found at construction is put back
 * after each test.
 */
package com.fenvevo.blackstories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvevo.blackstories.data.models.Pair;
import com.fenvevo.blackstories.ui.adapters.SettingAdapter;
import com.fenvevo.blackstories.utils.LocaleUtils;
import com.fenvevo.blackstories.utils.Prefs;
import com.fenvevo.blackstories.utils.SettingUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Locale;

/** The rules under the settings: which language applies, the setting pairs, the checked row. */
@RunWith(RobolectricTestRunner.class)
public class SettingRulesTest {

    private final App mApp = (App) RuntimeEnvironment.getApplication();
    private final Prefs mPrefs = App.getPreferences();
    /**
     * Captured when the test instance is built, before any test changes it.
     */
    private final Locale mDefault = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(mDefault);
    }

    /**
     * Returns the stories label in the language the returned context resolved; it may also rewrite
     * the saved language.
     */
    private String localeWith(String saved, Locale device) {
        mPrefs.setLanguage(saved);
        Locale.setDefault(device);
        Context context = LocaleUtils.getLocaleWithPrefsUpdate(mApp, mPrefs);
        return context.getString(R.string.main_menu_stories_text);
    }

    @Test
    public void languageIsSavedSettingElseSupportedDeviceLanguageElseGerman() {
        // A saved language wins: English text under a German device.
        assertEquals("Stories", localeWith("en", Locale.GERMAN));
        assertEquals("en", mPrefs.getLanguage());

        // With nothing saved, a supported device language is used and written back, so "de" is
        // stored.
        assertEquals("Geschichten", localeWith("", Locale.GERMAN));
        assertEquals("de", mPrefs.getLanguage());

        assertEquals("Stories", localeWith("", Locale.ENGLISH));
        assertEquals("en", mPrefs.getLanguage());

        // French is unsupported: German resources are used and the saved language stays empty.
        assertEquals("Geschichten", localeWith("", Locale.FRENCH));
        assertEquals("", mPrefs.getLanguage());
    }

    @Test
    public void pairsJoinKeysWithValuesAndUnknownsGiveNull() {
        // Type 3 gives the text sizes: three pairs, the third being TEXT_SIZE_LARGE shown as
        // Large; type 1 starts with de shown as Deutsch; type 9 has no pairs and returns null.
        ArrayList<Pair> sizes = SettingUtils.getPairs(mApp, 3);
        assertEquals(3, sizes.size());
        assertEquals("TEXT_SIZE_LARGE", sizes.get(2).getKey());
        assertEquals("Large", sizes.get(2).getValue());
        ArrayList<Pair> languages = SettingUtils.getPairs(mApp, 1);
        assertEquals("de", languages.get(0).getKey());
        assertEquals("Deutsch", languages.get(0).getValue());
        assertNull(SettingUtils.getPairs(mApp, 9));

        // A saved language missing from the language pairs has no current entry, so null.
        mPrefs.setLanguage("fr");
        assertNull(SettingUtils.getCurrentLanguage(mApp, mPrefs));
    }

    /**
     * Returns the index of the first checked radio button, or -1 if none; the list is never
     * scrolled, so child i is adapter position i.
     */
    private int checkedRow(int type, ArrayList<Pair> pairs) {
        RecyclerView rows = new RecyclerView(mApp);
        rows.setLayoutManager(new LinearLayoutManager(mApp));
        // The listener does nothing; only the initial check state is under test.
        rows.setAdapter(new SettingAdapter(type, pairs, mApp, () -> { }));
        // An exact 1080 by 1920 layout gives every row a view before the loop reads them.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        for (int i = 0; i < pairs.size(); i++) {
            if (((RadioButton) rows.getChildAt(i).findViewById(R.id.radio_button)).isChecked()) return i;
        }
        return -1;
    }

    @Test
    public void adapterChecksStoredRowElseFirst() {
        mPrefs.setFontType("TEXT_SIZE_LARGE");
        // Stored TEXT_SIZE_LARGE checks row 2, matching its place in the pairs.
        assertEquals(2, checkedRow(3, SettingUtils.getPairs(mApp, 3)));
        // TEXT_SIZE_HUGE is not among the pairs, so the first row is checked.
        mPrefs.setFontType("TEXT_SIZE_HUGE");
        assertEquals(0, checkedRow(3, SettingUtils.getPairs(mApp, 3)));
        // Type 9 with language pairs also falls back to row 0.
        assertEquals(0, checkedRow(9, SettingUtils.getPairs(mApp, 1)));
    }
}
