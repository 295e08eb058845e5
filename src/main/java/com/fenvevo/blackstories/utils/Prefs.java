/*
 * Typed getters and setters over one private SharedPreferences file, each with a fixed key and
 * default. Setters use apply, which updates the in-memory values at once and writes to disk in the
 * background, so a read straight after a set sees the new value.
 */
package com.fenvevo.blackstories.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefs {

    private static final String SHARED_PREFS_NAME = "BLACK_STORIES_PREFS";

    private static final String LANGUAGE = "LANGUAGE";
    private static final String KEY_FONT_PATH = "KEY_FONT_PATH";
    private static final String KEY_FONT_TYPE = "KEY_FONT_TYPE";
    private static final String KEY_SOUND = "KEY_SOUND";
    private static final String KEY_RATE_COUNT = "KEY_RATE_COUNT";
    private static final String KEY_RATED = "KEY_RATED";
    /**
     * The stored key string has a "_2" suffix, so values saved under "KEY_PRIVACY_POLICY" are not
     * read.
     */
    private static final String KEY_PRIVACY_POLICY = "KEY_PRIVACY_POLICY_2";
    private static final String KEY_ADS = "KEY_ADS";
    private static final String KEY_ADS_STORY_COUNT = "KEY_ADS_STORY_COUNT";

    private SharedPreferences sharedPreferences;

    public Prefs(Context context) {
        sharedPreferences = context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Exposes the underlying preferences, so callers can edit or listen to the same file directly.
     */
    public SharedPreferences getSharedPreferences(){
        return this.sharedPreferences;
    }

    public void setLanguage(String language) {
        sharedPreferences.edit().putString(LANGUAGE, language).apply();
    }

    /**
     * An empty string means no language has been chosen yet; LocaleUtils relies on this to fall
     * back to the device language.
     */
    public String getLanguage() {
        return sharedPreferences.getString(LANGUAGE, "");
    }

    /**
     * Like getLanguage(), but the caller supplies the value returned when nothing is stored.
     */
    public String getLanguage(String language) { return sharedPreferences.getString(LANGUAGE, language); }

    public String getFontPath() { return sharedPreferences.getString(KEY_FONT_PATH, "font/trattatello.ttf"); }

    public void setFontPath(String fontPath) {
        sharedPreferences.edit().putString(KEY_FONT_PATH, fontPath).apply();
    }

    public void setFontType(String fontType) { sharedPreferences.edit().putString(KEY_FONT_TYPE, fontType).apply(); }

    /**
     * Defaults to TEXT_SIZE_MEDIUM, which TextSizeUtil maps to the medium dimensions.
     */
    public String getFontType() { return sharedPreferences.getString(KEY_FONT_TYPE, TextSizeUtil.TEXT_SIZE_MEDIUM); }

    public String getSound() {
        return sharedPreferences.getString(KEY_SOUND, "none");
    }

    public void setSound(String sound) {
        sharedPreferences.edit().putString(KEY_SOUND, sound).apply();
    }

    public int getRateCount() { return sharedPreferences.getInt(KEY_RATE_COUNT, 0); }

    /**
     * Read-modify-write: an unset count of 0 becomes 1, then 2 on the next call. Two threads
     * interleaving can both write the same value.
     */
    public void incrementRateCount() {
        int count = getRateCount() + 1;
        sharedPreferences.edit().putInt(KEY_RATE_COUNT, count).apply();
    }

    public boolean isRated() { return sharedPreferences.getBoolean(KEY_RATED, false); }

    /**
     * Only ever stores true; nothing here resets it.
     */
    public void setRated() { sharedPreferences.edit().putBoolean(KEY_RATED, true).apply(); }

    public boolean getPrivacyPolicy() { return sharedPreferences.getBoolean(KEY_PRIVACY_POLICY, false); }

    public void setPrivacyPolicy(boolean hasPolicy) { sharedPreferences.edit().putBoolean(KEY_PRIVACY_POLICY, hasPolicy).apply(); }

    /**
     * Ads default to on until setAds(false) is stored.
     */
    public boolean getAds() { return sharedPreferences.getBoolean(KEY_ADS, true); }

    public void setAds(boolean hasAds) { sharedPreferences.edit().putBoolean(KEY_ADS, hasAds).apply(); }

    public int getAdsStoryCount() { return sharedPreferences.getInt(KEY_ADS_STORY_COUNT, 0); }

    public void incrementAdsStoryCount() {
        int count = getAdsStoryCount() + 1;
        sharedPreferences.edit().putInt(KEY_ADS_STORY_COUNT, count).apply();
    }
}
