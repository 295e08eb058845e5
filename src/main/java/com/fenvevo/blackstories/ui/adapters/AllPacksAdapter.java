/*
 * Supplies pack cards to a RecyclerView, using a big or medium item layout chosen by PackSize, as
 * a finite list or an endless loop. In infinite mode it reports Integer.MAX_VALUE items and
 * reduces each position modulo the pack count: with 3 packs, position 7 shows the pack at index 1.
 * Clicks come from AllPacksViewHolder through onItemHolderClick, which passes the holder's
 * position and pack id to the listener set by setOnItemClickListener.
 */
package com.fenvevo.blackstories.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvevo.blackstories.App;
import com.fenvevo.blackstories.R;
import com.fenvevo.blackstories.data.models.Info;
import com.fenvevo.blackstories.data.models.Pack;
import com.fenvevo.blackstories.ui.viewholders.AllPacksViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AllPacksAdapter extends RecyclerView.Adapter<AllPacksViewHolder> {

    private Context mContext;
    private ArrayList<Pack> mPackArrayList;
    private AdapterView.OnItemClickListener mOnItemClickListener;
    private PackSize mPackSize;
    private boolean isInfinite;

    public AllPacksAdapter(Context context, List<Pack> dataList, PackSize packSize, boolean isInfinite) {
        this.mContext = context;
        // The list is copied, so later changes to the caller's list do not reach the adapter.
        mPackArrayList = new ArrayList<>(dataList);
        mPackSize = packSize;
        this.isInfinite = isInfinite;
    }

    @Override
    public AllPacksViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // BIG uses item_all_pack, and every other size uses item_all_pack_medium.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate((mPackSize.equals(PackSize.BIG)) ? R.layout.item_all_pack : R.layout.item_all_pack_medium, viewGroup, false);
        return new AllPacksViewHolder(mContext, view, this);
    }

    @Override
    public void onBindViewHolder(AllPacksViewHolder holder, int position) {
        int pos = (isInfinite) ? position % mPackArrayList.size() : position;
        Pack data = mPackArrayList.get(pos);
        Info info = data.getInfoByLanguage(App.getPreferences().getLanguage());
        holder.setBackground(data.getBackground(), mPackSize);
        holder.setStoryPackId(data.getStoryPackId());
        holder.setPackImageView(data.getPackImageName());
        // A pack with no info for the current language gets no title and no story count.
        if (info != null) {
            holder.setTitleTextView(info.getTitle(), mPackSize);
            holder.setNumberOfStoriesTextView(info.getNumberOfStories());
        } else {
            holder.setTitleTextView("", mPackSize);
            holder.setNumberOfStoriesTextView("");
        }
    }

    @Override
    public int getItemCount() {
        return (isInfinite) ? Integer.MAX_VALUE : mPackArrayList.size();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void onItemHolderClick(AllPacksViewHolder itemHolder) {
        if (mOnItemClickListener != null && itemHolder != null) {
            // In infinite mode this position is the raw adapter position and is not reduced by the
            // modulo, so a listener should identify the pack by the id argument.
            mOnItemClickListener.onItemClick(null, itemHolder.itemView, itemHolder.getAdapterPosition(), itemHolder.getStoryPackId());
        }
    }

    public enum PackSize {
        BIG, MEDIUM
    }
}
