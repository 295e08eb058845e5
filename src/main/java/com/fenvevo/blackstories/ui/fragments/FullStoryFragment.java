/*
 * Shows one story's title and full text over a themed background, with a left arrow whose taps go
 * to a flip listener. newInstance puts the listener straight into a field. The story and the
 * background name must be supplied in the arguments bundle under "OBJECT_STORY" and
 * "OBJECT_BACKGROUND_NAME" before the view is created. onCreateView inflates the layout, then
 * calls initViews to look up the widgets, then initData to fill them. This order is needed because
 * initData writes to the fields that initViews sets.
 */
package com.fenvevo.blackstories.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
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

public class FullStoryFragment extends Fragment {

    /**
     * Set only by newInstance, so the fragment must be built through that factory for left-arrow
     * taps to reach a listener.
     */
    private OnFlipClickListener mOnFlipClickListener;

    private ConstraintLayout mContainer;
    private CustomFontTextView mTitle;
    private CustomFontTextView mFullStory;
    private ImageView mLeftFlip;

    public static FullStoryFragment newInstance(OnFlipClickListener onFlipClickListener) {
        FullStoryFragment fragment = new FullStoryFragment();
        fragment.mOnFlipClickListener = onFlipClickListener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_full_story, container, false);

        initViews(view);
        // A missing bundle fails in requireNonNull. initData then calls methods on both the story
        // and the background name, so each key must be set.
        initData(
                getContext(),
                Objects.requireNonNull(getArguments()).getParcelable("OBJECT_STORY"),
                Objects.requireNonNull(getArguments()).getString("OBJECT_BACKGROUND_NAME"));

        return view;
    }

    private void initViews(View view) {
        mContainer = view.findViewById(R.id.story_container);
        mTitle = view.findViewById(R.id.story_title_text_view);
        mFullStory = view.findViewById(R.id.story_full_text_view);
        mLeftFlip = view.findViewById(R.id.story_flip_left_image_view);
    }

    private void initData(Context context, Story story, String backgroundName) {

        mTitle.setText(story.getTitle());
        mFullStory.setText(story.getFullStory());

        // Text on the "premium" background uses colorPrimaryDark, and any other background name
        // gets colorAccent.
        mFullStory.setTextColor(backgroundName.equals("premium") ?
                ContextCompat.getColor(context, R.color.colorPrimaryDark) :
                ContextCompat.getColor(context, R.color.colorAccent));
        // Lets the long full text scroll inside its own view.
        mFullStory.setMovementMethod(new ScrollingMovementMethod());

        mLeftFlip.setImageResource(R.drawable.ic_arrow_left);

        // The lambda reads the listener field when the arrow is tapped, not when the view is
        // built.
        mLeftFlip.setOnClickListener(v -> mOnFlipClickListener.onFlipLeftClick());

        // The asset name is built from the background name, so "premium" gives "im_premium_story".
        // Any exception or out-of-memory error while loading is printed, and the container then
        // keeps the background from its layout.
        try {
            mContainer.setBackground(AssetUtils.getDrawableAsset(context, "im_" + backgroundName + "_story"));
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
        }
    }

}
