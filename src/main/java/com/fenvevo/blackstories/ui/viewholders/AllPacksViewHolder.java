/*
 * Binds one story pack card in a RecyclerView: the holder sizes its item from the display, resizes
 * the inner container by pack size, and loads the background and icon drawables through Glide into
 * targets it keeps. Each loader clears the target from the previous bind before starting a new
 * one, so a recycled holder has at most one pending load per slot. A click anywhere on the item
 * hands this holder to the adapter, and the pack id stored by setStoryPackId travels with it.
 */
package com.fenvevo.blackstories.ui.viewholders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenvevo.blackstories.R;
import com.fenvevo.blackstories.ui.adapters.AllPacksAdapter;
import com.fenvevo.blackstories.ui.views.CustomFontTextView;
import com.fenvevo.blackstories.utils.AssetUtils;
import com.fenvevo.blackstories.utils.ConstUtils;
import com.fenvevo.blackstories.utils.MeteringUtils;

public class AllPacksViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {

    private AllPacksAdapter mAdapter;
    private Context mContext;
    private ConstraintLayout mContainer;
    private ImageView mPackImageView;
    private CustomFontTextView mTitleTextView;
    private CustomFontTextView mNumberOfStoriesTextView;
    private Integer mStoryPackId;
    /**
     * Kept so the next bind can cancel the load started for the pack shown before; null until the
     * first load.
     */
    private CustomTarget<Drawable> mBackgroundTarget;
    private CustomTarget<Drawable> mPackImageTarget;

    public AllPacksViewHolder(Context context, View itemView, AllPacksAdapter adapter) {
        super(itemView);
        itemView.setOnClickListener(this);
        // The item size comes from the display, 0.57 of its height and 0.73 of its width, and
        // replaces the layout file's values; itemView must already carry layout params here.
        itemView.getLayoutParams().height = MeteringUtils.getDisplayHeight(context, 0.57);
        itemView.getLayoutParams().width  = MeteringUtils.getDisplayWidth(context, 0.73);
        mAdapter = adapter;
        mContext = context;
        mContainer = itemView.findViewById(R.id.story_pack_container);
        mPackImageView = itemView.findViewById(R.id.story_pack_icon_image_view);
        mTitleTextView = itemView.findViewById(R.id.story_pack_title_text_view);
        mNumberOfStoriesTextView = itemView.findViewById(R.id.story_pack_number_of_stories_text_view);
    }

    @Override
    public void onClick(View view) {
        mAdapter.onItemHolderClick(this);
    }

    public void setBackground(final String name, AllPacksAdapter.PackSize packSize) {
        try {
            // BIG picks the big width and height constants and any other size the medium ones;
            // both are dp values converted to pixels before they replace the container's params.
            ConstraintLayout.LayoutParams params =
                    new ConstraintLayout.LayoutParams(
                            MeteringUtils.Dp2Px(mContext, packSize.equals(AllPacksAdapter.PackSize.BIG) ? ConstUtils.PACK_SIZE_BIG_WIDTH : ConstUtils.PACK_SIZE_MEDIUM_WIDTH),
                            MeteringUtils.Dp2Px(mContext, packSize.equals(AllPacksAdapter.PackSize.BIG) ? ConstUtils.PACK_SIZE_BIG_HEIGHT : ConstUtils.PACK_SIZE_MEDIUM_HEIGHT)
                    );
            mContainer.setLayoutParams(params);
            // The drawable becomes the container background only when Glide delivers it, and a
            // load still running for the pack bound before is cleared first. onLoadCleared leaves
            // the last background in place.
            Glide.with(mContext).clear(mBackgroundTarget);
            // The asset name is "im_" + name + "_pack" for BIG and "im_" + name + "_pack_medium"
            // otherwise, so name "x" at medium size loads "im_x_pack_medium".
            // DiskCacheStrategy.ALL keeps both source data and decoded result on disk, and
            // dontAnimate shows it without a fade.
            mBackgroundTarget = Glide.with(mContext)
                    .load(AssetUtils.getDrawableAsset(mContext, "im_" + name + (packSize.equals(AllPacksAdapter.PackSize.BIG) ? "_pack" : "_pack_medium")))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(new CustomTarget<Drawable>() {

                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            mContainer.setBackground(resource);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }
                    });
        } catch (Exception | OutOfMemoryError e) {
            // Any exception or OutOfMemoryError raised here is only printed, and the container
            // keeps whatever background it already had.
            e.printStackTrace();
        }
    }

    public void setPackImageView(String name) {
        try {
            // Same clear-then-load pattern as setBackground, with asset name "im_" + name; until
            // the new drawable arrives the image view keeps showing the previous pack's icon,
            // because onLoadCleared does nothing.
            Glide.with(mContext).clear(mPackImageTarget);
            mPackImageTarget = Glide.with(mContext)
                    .load(AssetUtils.getDrawableAsset(mContext, "im_" + name))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            mPackImageView.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }
                    });
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
        }
    }

    public void setStoryPackId(Integer storyPackId) {
        mStoryPackId = storyPackId;
    }

    public Integer getStoryPackId() {
        return mStoryPackId;
    }

    public void setTitleTextView(String title, AllPacksAdapter.PackSize packSize) {
        // Only BIG cards show a title; other sizes hide it with GONE so it takes no layout space,
        // and the old text stays in the hidden view.
        if (packSize.equals(AllPacksAdapter.PackSize.BIG)) {
            mTitleTextView.setVisibility(View.VISIBLE);
            mTitleTextView.setText(title);
        } else {
            mTitleTextView.setVisibility(View.GONE);
        }
    }

    public void setNumberOfStoriesTextView(String text) {
        mNumberOfStoriesTextView.setText(text);
    }
}
