/*
 * A compound view that inflates its layout into itself and forwards text, either a string or a
 * string resource id, to the one text view inside it.
 */
package com.fenvevo.blackstories.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvevo.blackstories.R;

public class AdvantageView extends ConstraintLayout {

    private CustomFontTextView mAdvantageText;

    public AdvantageView(Context context) {
        super(context);
        init(context, null);
    }

    public AdvantageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AdvantageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // With attachToRoot true the layout's children are added to this view, so the lookup below
        // finds the text view directly.
        LayoutInflater.from(context).inflate(R.layout.view_advantage, this, true);
        mAdvantageText = findViewById(R.id.advantage_text_view);
    }

    public void setText(String text) {
        mAdvantageText.setText(text);
    }

    public void setText(int resId) {
        mAdvantageText.setText(resId);
    }
}
