/*
 * Caches typefaces loaded from asset paths so each font file is only decoded once per process,
 * keyed by its asset path.
 */
package com.fenvevo.blackstories.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

public abstract class FontCacheUtils {

    /**
     * Hashtable synchronises each individual get and put.
     */
    private static Hashtable<String, Typeface> sFontCache = new Hashtable<>();

    public static Typeface get(String name, Context context) {
        Typeface tf = sFontCache.get(name);
        if (tf == null) {
            try {
                tf = Typeface.createFromAsset(context.getAssets(), name);
            }
            catch (Exception e) {
                // Failures are not cached, so a later call with the same name tries loading again.
                return null;
            }
            sFontCache.put(name, tf);
        }
        return tf;
    }
}
