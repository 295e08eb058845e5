/*
 * A compound view pairing a title and a value text view inflated into itself; setData sets both at
 * once, while setTitle and setValue change one, from text or from a string resource id.
 */
package com.fenvevo.blackstories.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvevo.blackstories.R;

public class SettingView extends ConstraintLayout {

    private TextView mTxtTitle;
    private TextView mTxtValue;

    public SettingView(Context context) {
        super(context);
        init(context, null);
    }

    public SettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // With attachToRoot true the layout's children become children of this view, so the two
        // lookups below find them directly.
        LayoutInflater.from(context).inflate(R.layout.view_setting, this, true);

        mTxtTitle = findViewById(R.id.setting_title_text_view);
        mTxtValue = findViewById(R.id.setting_value_text_view);

    }

    public void setData(String title, String value) {
        mTxtTitle.setText(title);
        mTxtValue.setText(value);
    }

    public void setTitle(CharSequence title) {
        mTxtTitle.setText(title);
    }

    public void setValue(String value) {
        mTxtValue.setText(value);
    }

    public void setTitle(int resId) {
        mTxtTitle.setText(resId);
    }

    public void setValue(int resId) {
        mTxtValue.setText(resId);
    }
}
