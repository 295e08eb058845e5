/*
 * Shows a story's title, short text and illustration over a themed background, with a right arrow
 * whose taps go to a flip listener. newInstance stores the listener in a field. The story and
 * background name come from the arguments bundle under "OBJECT_STORY" and
 * "OBJECT_BACKGROUND_NAME". onCreateView inflates the layout, runs initViews to look up the
 * widgets, then initData to fill them. initData needs those fields already set.
 */
package com.fenvevo.blackstories.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.fenvevo.blackstories.R;
import com.fenvevo.blackstories.data.models.Story;
import com.fenvevo.blackstories.ui.fragments.BaseFragment.OnFlipClickListener;
import com.fenvevo.blackstories.ui.views.CustomFontTextView;
import com.fenvevo.blackstories.utils.AssetUtils;

import java.util.Objects;

public class ShortStoryFragment extends Fragment {

    /**
     * Set only by newInstance, so that factory must be used for right-arrow taps to reach a
     * listener.
     */
    private OnFlipClickListener mOnFlipClickListener;

    private ConstraintLayout mContainer;
    private CustomFontTextView mTitle;
    private CustomFontTextView mShortStory;
    private ImageView mRightFlip;
    private ImageView mImage;

    public static ShortStoryFragment newInstance(OnFlipClickListener onFlipClickListener) {
        ShortStoryFragment fragment = new ShortStoryFragment();
        fragment.mOnFlipClickListener = onFlipClickListener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_short_story, container, false);

        initViews(view);
        // requireNonNull fails at once if no arguments bundle was attached. A missing story is
        // tolerated later, but a missing background name is not.
        initData(
                getContext(),
                Objects.requireNonNull(getArguments()).getParcelable("OBJECT_STORY"),
                Objects.requireNonNull(getArguments()).getString("OBJECT_BACKGROUND_NAME")
        );

        return view;
    }

    private void initViews(View view) {
        mContainer = view.findViewById(R.id.story_container);
        mTitle = view.findViewById(R.id.story_title_text_view);
        mShortStory = view.findViewById(R.id.story_short_text_view);
        mRightFlip = view.findViewById(R.id.story_flip_right_image_view);
        mImage = view.findViewById(R.id.story_icon_image_view);
    }

    private void initData(Context context, Story story, String backgroundName) {

        // With a null story nothing is filled in, and the arrow gets no click handler, so the page
        // stays as the layout defines it.
        if (story != null) {

            mTitle.setText(story.getTitle());
            mShortStory.setText(story.getShortStory());

            // Only the exact name "premium" selects colorPrimaryDark; every other name uses
            // colorAccent.
            mShortStory.setTextColor(backgroundName.equals("premium") ?
                    ContextCompat.getColor(context, R.color.colorPrimaryDark) :
                    ContextCompat.getColor(context, R.color.colorAccent));

            mRightFlip.setImageResource(R.drawable.ic_arrow_right);

            mRightFlip.setOnClickListener(v -> mOnFlipClickListener.onFlipRightClick());

            // The background asset name follows the "im_" + name + "_story" pattern, so "premium"
            // becomes "im_premium_story". A failed load is only printed.
            try {
                mContainer.setBackground(AssetUtils.getDrawableAsset(context, "im_" + backgroundName + "_story"));
            } catch (Exception | OutOfMemoryError e) {
                e.printStackTrace();
            }

            // The illustration is looked up by the story's id. It sits in its own try block so
            // that a failure here does not undo the background set above, and the reverse holds
            // too.
            try {
                mImage.setBackground(AssetUtils.getIllustrationsAsset(context, story.getId()));
            } catch (Exception | OutOfMemoryError e) {
                e.printStackTrace();
            }
        }

    }

}
