/*
 * A button whose text and background come from XML attributes, while font, size, colour, padding
 * and centring are fixed in setData, which code can also call later to change text and background.
 */
package com.fenvevo.blackstories.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.fenvevo.blackstories.R;
import com.fenvevo.blackstories.utils.FontCacheUtils;

public class CustomButton extends AppCompatButton {

    private Context mContext;

    public CustomButton(Context context) {
        super(context);
        mContext = context;
        init(null);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs);
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(attrs);
    }

    /**
     * Reads the button's drawable and text attributes. With null attrs, both come back null.
     */
    private void init(AttributeSet attrs) {
        ButterKnife.bind(this);
        // The TypedArray is recycled in finally, so it is released even if a read throws; the
        // values are applied only after that.
        TypedArray styledAttributes = mContext.obtainStyledAttributes(attrs, R.styleable.CustomButton);
        Drawable buttonDrawable;
        String buttonText;
        try {
            buttonDrawable = styledAttributes.getDrawable(R.styleable.CustomButton_button_drawable);
            buttonText = styledAttributes.getString(R.styleable.CustomButton_button_text);
        } finally {
            styledAttributes.recycle();
        }
        setData(buttonText, buttonDrawable);
    }

    public void setData(String text, Drawable background) {
        // The typeface comes from the font cache; when it returns null the button keeps its
        // current typeface and the rest of the styling still applies.
        Typeface typeface = FontCacheUtils.get("font/trattatello.ttf", mContext);
        if (typeface != null) {
            setTypeface(typeface);
        }
        // This overload takes scaled pixels, and a null background removes any previous one.
        setTextSize(24.0F);
        setText(text);
        setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
        setBackground(background);
        setIncludeFontPadding(false);
        setLineSpacing(0.0F, 1.0F);
        setGravity(Gravity.CENTER);
    }
}
