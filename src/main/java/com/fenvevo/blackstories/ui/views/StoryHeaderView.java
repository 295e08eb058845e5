/*
 * A story header with a solved checkbox, a tappable "mark solved" label and a share button; it
 * inflates its layout into itself and forwards user actions to a StoryHeaderClickListener. Tapping
 * the label flips isSolved through setSolved, which checks the box; the checkbox's change listener
 * then updates isSolved, notifies the listener and recolours the label. So both paths report
 * through onSolvedClick, and the listener must be set before any state change or share tap.
 */
package com.fenvevo.blackstories.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.fenvevo.blackstories.R;

public class StoryHeaderView extends ConstraintLayout {

    /**
     * Kept so switchTextColor can resolve colour resources after construction.
     */
    private Context mContext;
    private CustomFontTextView mMarkSolvedTextView;
    private CheckBox mSolvedCheckBox;
    private ConstraintLayout mShareImageContainer;

    private StoryHeaderClickListener mStoryHeaderClickListener;
    /**
     * Mirrors the checkbox state so a label tap knows which value to toggle to.
     */
    private boolean isSolved;

    public StoryHeaderView(Context context) {
        super(context);
        mContext = context;
        init(context, null);
    }

    public StoryHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context, attrs);
    }

    public StoryHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_story_header, this, true);

        mMarkSolvedTextView = findViewById(R.id.mark_solved_text_view);
        // Goes through setSolved rather than the callback directly, so the checkbox listener below
        // does the notifying and recolouring.
        mMarkSolvedTextView.setOnClickListener(v -> setSolved(!isSolved));

        mSolvedCheckBox = findViewById(R.id.solved_checkbox);
        // A CheckBox fires this only when the checked state actually changes, so calling setSolved
        // with the current value does not notify or recolour.
        mSolvedCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isSolved = isChecked;
            // Throws NullPointerException if setStoryHeaderClickListener has not been called yet,
            // including when setSolved changes the state first.
            mStoryHeaderClickListener.onSolvedClick(isChecked);
            switchTextColor(isChecked);
        });

        mShareImageContainer = findViewById(R.id.share_image_container);
        mShareImageContainer.setOnClickListener(v -> mStoryHeaderClickListener.onShareClick());
    }

    public void setData(int number) {
        mMarkSolvedTextView.setText(number);
    }

    /**
     * Programmatic calls that change the state also reach onSolvedClick through the checkbox
     * listener.
     */
    public void setSolved(boolean isSolved) {
        this.isSolved = isSolved;
        mSolvedCheckBox.setChecked(isSolved);
    }

    public void setStoryHeaderClickListener(StoryHeaderClickListener listener) {
        mStoryHeaderClickListener = listener;
    }

    /**
     * Checked shows the label in colorRed; unchecked shows it in colorAccent.
     */
    private void switchTextColor(boolean isChecked) {
        if (isChecked) {
            mMarkSolvedTextView.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed));
        } else {
            mMarkSolvedTextView.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
        }
    }

    public interface StoryHeaderClickListener {

        void onSolvedClick(boolean isChecked);

        void onShareClick();
    }
}
