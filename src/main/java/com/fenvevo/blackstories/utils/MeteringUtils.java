package com.fenvevo.blackstories.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Converts dp to pixels and gives parts of the display's size in pixels.
 */
public abstract class MeteringUtils {

    public static int Dp2Px(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * The display's height in pixels times factor; 0.5 gives half the height.
     */
    public static int getDisplayHeight(Context context, double factor) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) (metrics.heightPixels * factor);
    }

    public static int getDisplayWidth(Context context, double factor) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) (metrics.widthPixels * factor);
    }
}
