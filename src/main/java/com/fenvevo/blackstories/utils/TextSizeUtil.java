/*
 * Returns text sizes in pixels for a given text type. Info, description and title sizes follow the
 * stored font type read through App.getPreferences(); app bar, main menu and spectech sizes are
 * fixed dimensions. getTextSize dispatches on the type constant, and the private helpers switch on
 * the font type string.
 */
package com.fenvevo.blackstories.utils;

import android.content.Context;

import com.fenvevo.blackstories.App;
import com.fenvevo.blackstories.R;

public abstract class TextSizeUtil {

    /**
     * Values stored by Prefs.setFontType; any other stored string is treated as medium by the
     * helpers.
     */
    public static final String TEXT_SIZE_SMALL = "TEXT_SIZE_SMALL";
    public static final String TEXT_SIZE_MEDIUM = "TEXT_SIZE_MEDIUM";
    public static final String TEXT_SIZE_LARGE = "TEXT_SIZE_LARGE";

    /**
     * Type codes accepted by getTextSize; a code outside 0 to 5 falls back to the description
     * size.
     */
    public static final int TEXT_TYPE_INFO = 0;
    public static final int TEXT_TYPE_DESCRIPTION = 1;
    public static final int TEXT_TYPE_TITLE = 2;
    public static final int TEXT_TYPE_APP_BAR_TITLE = 3;
    public static final int TEXT_TYPE_MAIN_MENU_TITLE = 4;
    public static final int TEXT_TYPE_SPECTECH = 5;

    /**
     * getDimension converts the resource to pixels for the current display, so results differ
     * between screen densities.
     */
    public static float getTextSize(Context context, int textType) {
        switch (textType) {
            case TEXT_TYPE_INFO: return getInfoText(context);
            case TEXT_TYPE_DESCRIPTION: return getDescriptionText(context);
            case TEXT_TYPE_TITLE: return getTitleText(context);
            case TEXT_TYPE_APP_BAR_TITLE: return context.getResources().getDimension(R.dimen.text_size_app_bar_title);
            case TEXT_TYPE_MAIN_MENU_TITLE: return context.getResources().getDimension(R.dimen.text_size_main_menu_title);
            case TEXT_TYPE_SPECTECH: return context.getResources().getDimension(R.dimen.text_size_spectech);
            default: return getDescriptionText(context);
        }
    }

    private static float getInfoText(Context context) {
        // Switching on a String calls equals on it, so a null font type would throw
        // NullPointerException; Prefs.getFontType returns TEXT_SIZE_MEDIUM when the key is absent.
        switch (App.getPreferences().getFontType()) {
            case TEXT_SIZE_SMALL: return context.getResources().getDimension(R.dimen.text_size_small_info);
            case TEXT_SIZE_LARGE: return context.getResources().getDimension(R.dimen.text_size_large_info);
            case TEXT_SIZE_MEDIUM:
            default: return context.getResources().getDimension(R.dimen.text_size_medium_info);
        }
    }

    /**
     * Small and medium both resolve to text_size_medium_description; only large changes the
     * description size.
     */
    private static float getDescriptionText(Context context) {
        switch (App.getPreferences().getFontType()) {
            case TEXT_SIZE_SMALL: return context.getResources().getDimension(R.dimen.text_size_medium_description);
            case TEXT_SIZE_MEDIUM: return context.getResources().getDimension(R.dimen.text_size_medium_description);
            case TEXT_SIZE_LARGE: return context.getResources().getDimension(R.dimen.text_size_large_description);
            default: return context.getResources().getDimension(R.dimen.text_size_medium_description);
        }
    }

    private static float getTitleText(Context context) {
        switch (App.getPreferences().getFontType()) {
            case TEXT_SIZE_SMALL: return context.getResources().getDimension(R.dimen.text_size_small_title);
            case TEXT_SIZE_LARGE: return context.getResources().getDimension(R.dimen.text_size_large_title);
            case TEXT_SIZE_MEDIUM:
            default: return context.getResources().getDimension(R.dimen.text_size_medium_title);
        }
    }
}
