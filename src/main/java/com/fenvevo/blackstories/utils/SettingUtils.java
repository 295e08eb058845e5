/*
 * Turns stored setting keys into display values using pairs of parallel string-array resources,
 * one pair of arrays per setting. Each getCurrent method builds the pairs, scans for the key equal
 * to the stored preference and returns its value, or null if none matches. The public getPairs
 * chooses the arrays from a CustomDialog setting type.
 */
package com.fenvevo.blackstories.utils;

import android.content.Context;

import com.fenvevo.blackstories.R;
import com.fenvevo.blackstories.data.models.Pair;
import com.fenvevo.blackstories.ui.views.CustomDialog;

import java.util.ArrayList;

public abstract class SettingUtils {

    /**
     * Returns null while no language is stored, because the empty default matches no key.
     */
    public static String getCurrentLanguage(Context context, Prefs prefs) {
        ArrayList<Pair> pairs = getPairs(context, R.array.languages_keys, R.array.languages_values);
        String appLanguage = prefs.getLanguage();
        for (Pair pair : pairs) {
            if (pair.getKey().equals(appLanguage)) {
                return pair.getValue();
            }
        }
        return null;
    }

    /**
     * The stored default path is only turned into a label if it appears in font_path_keys.
     */
    public static String getCurrentFontPath(Context context, Prefs prefs) {
        ArrayList<Pair> pairs = getPairs(context, R.array.font_path_keys, R.array.font_path_values);
        String appFontPath = prefs.getFontPath();
        for (Pair pair : pairs) {
            if (pair.getKey().equals(appFontPath)) {
                return pair.getValue();
            }
        }
        return null;
    }

    public static String getCurrentFontType(Context context, Prefs prefs) {
        ArrayList<Pair> pairs = getPairs(context, R.array.font_type_keys, R.array.font_type_values);
        String appFontType = prefs.getFontType();
        for (Pair pair : pairs) {
            if (pair.getKey().equals(appFontType)) {
                return pair.getValue();
            }
        }
        return null;
    }

    public static String getCurrentSound(Context context, Prefs prefs) {
        ArrayList<Pair> pairs = getPairs(context, R.array.sound_keys, R.array.sound_values);
        String appSound = prefs.getSound();
        for (Pair pair : pairs) {
            if (pair.getKey().equals(appSound)) {
                return pair.getValue();
            }
        }
        return null;
    }

    /**
     * Index i pairs keys[i] with values[i], so the values array needs at least as many entries as
     * the keys array, or values[i] throws ArrayIndexOutOfBoundsException.
     */
    private static ArrayList<Pair> getPairs(Context context, int keysResource, int valuesResource) {
        ArrayList<Pair> result = new ArrayList<>();
        String[] keys = context.getResources().getStringArray(keysResource);
        String[] values = context.getResources().getStringArray(valuesResource);
        for (int i = 0; i < keys.length; i++ ) {
            result.add(new Pair(keys[i], values[i]));
        }
        return result;
    }

    /**
     * The type is one of CustomDialog's setting dialogs. Any other value returns null.
     */
    public static ArrayList<Pair> getPairs(Context context, int settingType) {
        // Uses the same array pairs as the matching getCurrent methods, so a dialog's entries and
        // its current label come from one source.
        switch (settingType) {
            case CustomDialog.DIALOG_LANGUAGE:
                return getPairs(context, R.array.languages_keys, R.array.languages_values);
            case CustomDialog.DIALOG_FONT_PATH:
                return getPairs(context, R.array.font_path_keys, R.array.font_path_values);
            case CustomDialog.DIALOG_FONT_TYPE:
                return getPairs(context, R.array.font_type_keys, R.array.font_type_values);
            case CustomDialog.DIALOG_SOUND:
                return getPairs(context, R.array.sound_keys, R.array.sound_values);
            default:
                return null;
        }
    }
}
