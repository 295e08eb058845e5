/*
 * A text view whose size comes from a text spec and whose typeface is a named asset font or, with
 * no name, the font path from the app preferences. XML instances read both from attributes;
 * instances built in code use the defaults.
 */
package com.fenvevo.blackstories.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenvevo.blackstories.App;
import com.fenvevo.blackstories.R;
import com.fenvevo.blackstories.utils.TextSizeUtil;

public class CustomFontTextView extends AppCompatTextView {

    public CustomFontTextView(Context context) {
        super(context);
        // Instances created in code use the description size and the preference font.
        init(context, null, TextSizeUtil.TEXT_TYPE_DESCRIPTION);
    }

    public CustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttr(context, attrs);
    }

    public CustomFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(context, attrs);
    }

    private void initAttr(Context context, AttributeSet attrs) {
        final int spec;
        String fontName;
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.CustomFontTextView);
        try {
            fontName = styledAttributes.getString(R.styleable.CustomFontTextView_custom_font);
            // spec defaults to the description size when the attribute is absent. fontName is null
            // when absent.
            spec = styledAttributes.getInt(R.styleable.CustomFontTextView_text_spec, TextSizeUtil.TEXT_TYPE_DESCRIPTION);
        } finally {
            styledAttributes.recycle();
        }
        init(context, fontName, spec);
    }

    public void init(Context context, String fontName, int spec) {
        setIncludeFontPadding(false);
        // The value from TextSizeUtil is applied as raw pixels, not scaled pixels.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, TextSizeUtil.getTextSize(getContext(), spec));
        try {
            // The preference font is created first in every case, so if it cannot be loaded the
            // exception also skips the named font and the view keeps its previous typeface.
            Typeface defaultFont = Typeface.createFromAsset(getContext().getAssets(), App.getPreferences().getFontPath());
            Typeface font = defaultFont;
            if (fontName != null) {
                font = Typeface.createFromAsset(getContext().getAssets(), fontName);
            }
            setTypeface(font);
        } catch (RuntimeException e) {
            // Any RuntimeException from font loading is only logged; the padding and size set
            // above stay applied.
            Log.d("DIALOG_TAG", e.getMessage());
        }
    }
}
