/*
 * A two-tab switch between unsolved and solved: setData sets both labels from string resources and
 * attaches this view as their click listener, and each click recolours the tabs and then calls the
 * matching method on the registered listener.
 */
package com.fenvevo.blackstories.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.fenvevo.blackstories.R;

public class CustomTabView extends ConstraintLayout
        implements View.OnClickListener {

    /**
     * Must be set before a tab is clicked, as onClick calls it without a null check.
     */
    private CustomTabViewClickListener mCustomTabViewClickListener;
    private CustomFontTextView mUnsolvedTextView;
    private CustomFontTextView mSolvedTextView;
    private Context mContext;

    public CustomTabView(Context context) {
        super(context);
        mContext = context;
        init(context, null);
    }

    public CustomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context, attrs);
    }

    public CustomTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_custom_tab, this, true);
        mUnsolvedTextView = findViewById(R.id.unsolved_text_view);
        mSolvedTextView = findViewById(R.id.solved_text_view);
    }

    /**
     * Tab clicks do nothing until this runs, because the click listeners are attached here and not
     * in init.
     */
    public void setData(int firstText, int secondText) {
        mUnsolvedTextView.setText(firstText);
        mSolvedTextView.setText(secondText);
        mUnsolvedTextView.setOnClickListener(this);
        mSolvedTextView.setOnClickListener(this);
    }

    public void setCustomTabViewClickListener(CustomTabViewClickListener listener) {
        mCustomTabViewClickListener = listener;
    }

    /**
     * The selected tab turns red and the other takes the secondary text colour; nothing is
     * coloured before the first click, so the initial look comes from the layout.
     */
    private void switchTextColor(boolean isSolvedSelected) {
        if (isSolvedSelected) {
            mUnsolvedTextView.setTextColor(ContextCompat.getColor(mContext, R.color.colorSecondaryText));
            mSolvedTextView.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed));
        } else {
            mUnsolvedTextView.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed));
            mSolvedTextView.setTextColor(ContextCompat.getColor(mContext, R.color.colorSecondaryText));
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatch is by view id, so only the two text views react, and colours change before the
        // listener is called.
        switch (view.getId()) {
            case R.id.solved_text_view:
                switchTextColor(true);
                mCustomTabViewClickListener.onSolvedClick();
                break;
            case R.id.unsolved_text_view:
                switchTextColor(false);
                mCustomTabViewClickListener.onUnsolvedClick();
                break;
        }
    }

    public interface CustomTabViewClickListener {
        void onSolvedClick();
        void onUnsolvedClick();
    }
}
