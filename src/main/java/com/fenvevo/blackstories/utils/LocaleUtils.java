/*
 * Picks the app language and passes it to ContextWrapper.wrap.
 */
package com.fenvevo.blackstories.utils;

import android.content.Context;

import com.fenvevo.blackstories.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class LocaleUtils {

    public static Context getLocaleWithPrefsUpdate(Context context, Prefs prefs) {
        String localeString = getLocaleString(context, prefs);
        return ContextWrapper.wrap(context, localeString);
    }

    /**
     * Precedence is stored setting, then device language if listed in languages_keys, then
     * DEFAULT_LANGUAGE. With no stored value and device "en" listed, "en" is saved and returned,
     * so later calls take the first branch. The default is never saved, so the device language is
     * rechecked on every call until a supported one appears.
     */
    private static String getLocaleString(Context context, Prefs prefs) {
        List<String> availableLanguages = Arrays.asList(context.getResources().getStringArray(R.array.languages_keys));
        String localeLanguage = Locale.getDefault().getLanguage();
        String settingsLanguage = prefs.getLanguage();
        if (!settingsLanguage.isEmpty()) {
            return settingsLanguage;
        } else if (availableLanguages.contains(localeLanguage)) {
            prefs.setLanguage(localeLanguage);
            return localeLanguage;
        } else {
            return ConstUtils.DEFAULT_LANGUAGE;
        }
    }

}
