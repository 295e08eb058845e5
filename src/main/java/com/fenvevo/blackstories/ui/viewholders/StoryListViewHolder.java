/*
 * Binds one story card in a RecyclerView: the holder sizes the item from the display, loads its
 * background and illustration synchronously from assets, and reports clicks to the adapter with
 * itself as argument so the stored story id can be read back.
 */
package com.fenvevo.blackstories.ui.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvevo.blackstories.R;
import com.fenvevo.blackstories.ui.adapters.StoryListAdapter;
import com.fenvevo.blackstories.utils.AssetUtils;
import com.fenvevo.blackstories.utils.MeteringUtils;

public class StoryListViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {

    private StoryListAdapter mAdapter;
    private Context mContext;
    private ConstraintLayout mContainer;
    private ImageView mStoryImageView;
    private TextView mTitleTextView;
    private TextView mStoryTextView;
    private Integer mStoryId;

    public StoryListViewHolder(Context context, View itemView, StoryListAdapter adapter) {
        super(itemView);
        itemView.setOnClickListener(this);
        // 0.53 of the display height and 0.615 of its width replace the sizes from the layout
        // file.
        itemView.getLayoutParams().height = MeteringUtils.getDisplayHeight(context, 0.53);
        itemView.getLayoutParams().width  = MeteringUtils.getDisplayWidth(context, 0.615);
        mAdapter = adapter;
        mContext = context;
        mContainer = itemView.findViewById(R.id.story_list_container);
        mStoryImageView = itemView.findViewById(R.id.story_icon_image_view);
        mTitleTextView = itemView.findViewById(R.id.story_title_text_view);
        mStoryTextView = itemView.findViewById(R.id.story_description_text_view);
    }

    @Override
    public void onClick(View view) {
        mAdapter.onItemHolderClick(this);
    }

    public void setBackground(final String name) {
        try {
            // The asset name is "im_" + name + "_story_list"; any exception or OutOfMemoryError is
            // printed and the previous background stays.
            mContainer.setBackground(AssetUtils.getDrawableAsset(mContext, "im_" + name + "_story_list"));
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
        }
    }

    public void setStoryImageView(String imageName) {
        try {
            // The illustration is set as the view's background rather than its image drawable, so
            // it is drawn stretched to the view bounds.
            mStoryImageView.setBackground(AssetUtils.getIllustrationsAsset(mContext, imageName));
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
        }
    }

    public void setStoryId(Integer storyId) {
        mStoryId = storyId;
    }

    public Integer getStoryId() {
        return mStoryId;
    }

    public void setTitleTextView(String text) {
        mTitleTextView.setText(text);
    }

    public void setStoryTextView(String text) {
        mStoryTextView.setText(text);
    }

    public void setStoryTextViewColor(String status) {
        // Exactly "premium" gives the primary dark colour and any other status the accent colour;
        // status must be non-null, since equals is called on it.
        mStoryTextView.setTextColor(status.equals("premium") ? ContextCompat.getColor(mContext, R.color.colorPrimaryDark) : ContextCompat.getColor(mContext, R.color.colorAccent));
    }
}
