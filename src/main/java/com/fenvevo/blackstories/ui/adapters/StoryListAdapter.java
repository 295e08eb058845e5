/*
 * Supplies story cards to a RecyclerView from its own copy of the story list. Every card uses the
 * same background name, which sets both the card background and its text colour. Taps come from
 * StoryListViewHolder through onItemHolderClick, which passes the holder's position and integer
 * story id to the listener; StoryListActivity looks the story up again by that id.
 */
package com.fenvevo.blackstories.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvevo.blackstories.R;
import com.fenvevo.blackstories.data.models.Story;
import com.fenvevo.blackstories.ui.viewholders.StoryListViewHolder;

import java.util.ArrayList;
import java.util.List;

public class StoryListAdapter extends RecyclerView.Adapter<StoryListViewHolder> {

    private Context mContext;
    private String mBackgroundName;
    private ArrayList<Story> mStoryArrayList;
    private AdapterView.OnItemClickListener mOnItemClickListener;

    public StoryListAdapter(Context context, List<Story> dataList, String backgroundName) {
        this.mContext = context;
        // The list is copied, so the caller's filtered list can be replaced without changing this
        // adapter.
        mStoryArrayList = new ArrayList<>(dataList);
        this.mBackgroundName = backgroundName;
    }

    @Override
    public StoryListViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_list_story, viewGroup, false);
        return new StoryListViewHolder(mContext, view, this);
    }

    @Override
    public void onBindViewHolder(StoryListViewHolder holder, int position) {
        Story data = mStoryArrayList.get(position);
        holder.setBackground(mBackgroundName);
        // The holder keeps the integer form of the id for click reports, while the image is chosen
        // by the string id.
        holder.setStoryId(data.getIdInteger());
        holder.setTitleTextView(data.getTitle());
        holder.setStoryTextView(data.getShortStory());
        holder.setStoryTextViewColor(mBackgroundName);
        holder.setStoryImageView(data.getId());
    }

    @Override
    public int getItemCount() {
        return mStoryArrayList.size();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void onItemHolderClick(StoryListViewHolder itemHolder) {
        if (mOnItemClickListener != null) {
            // The position is an index into this adapter's list, which is the filtered tab list
            // and not the whole pack.
            mOnItemClickListener.onItemClick(null, itemHolder.itemView, itemHolder.getAdapterPosition(), itemHolder.getStoryId());
        }
    }
}
