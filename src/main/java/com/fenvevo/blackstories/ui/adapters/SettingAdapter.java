/*
 * Feeds a settings dialog's radio list, where mType picks which preference the rows edit and
 * mPairs holds key and label pairs. The constructor looks up the stored value of that preference
 * among the keys to decide which row starts checked. Tapping a row writes that row's key back to
 * the same preference, then closes the dialog through the listener. A language choice also
 * refreshes the app locale.
 */
package com.fenvevo.blackstories.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvevo.blackstories.App;
import com.fenvevo.blackstories.R;
import com.fenvevo.blackstories.data.models.Pair;
import com.fenvevo.blackstories.ui.views.CustomDialog;
import com.fenvevo.blackstories.ui.views.CustomFontTextView;
import com.fenvevo.blackstories.utils.LocaleUtils;
import com.fenvevo.blackstories.utils.Prefs;

import java.util.ArrayList;

public class SettingAdapter extends RecyclerView.Adapter<SettingAdapter.ViewHolder> {

    private App mApp;
    private Prefs mPrefs;
    private int mType;
    private ArrayList<Pair> mPairs;
    private CustomDialog.OnCloseDialogClickListener mOnCloseDialogClickListener;
    /**
     * Computed once in the constructor and never changed, because a tap closes the dialog instead
     * of moving the check.
     */
    private int lastCheckedPosition;

    public SettingAdapter(int type, ArrayList<Pair> dataList, App app, CustomDialog.OnCloseDialogClickListener onCloseDialogClickListener) {
        mApp = app;
        mPrefs = App.getPreferences();
        mType = type;
        mPairs = dataList;
        // Runs after mPrefs, mType and mPairs are assigned, because getLastSelectedPosition reads
        // all three.
        lastCheckedPosition = getLastSelectedPosition();
        mOnCloseDialogClickListener = onCloseDialogClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_radio_recycler_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SettingAdapter.ViewHolder holder, int position) {
        holder.setTitle(mPairs.get(position).getValue());
        holder.setChecked(position == lastCheckedPosition);
        // The position is read from the holder at click time, so a recycled holder saves the row
        // it currently shows.
        holder.setOnClickListener(v -> {
            holder.saveData(holder.getAdapterPosition());
            // The dialog closes after every tap, including a tap on the row already checked.
            mOnCloseDialogClickListener.onCloseClick();
        });
    }

    @Override
    public int getItemCount() {
        return mPairs.size();
    }

    private int getLastSelectedPosition() {
        // For a type outside the four cases the key stays null, and equals(null) is false, so the
        // first row is checked.
        String key = null;
        switch (mType) {
            case CustomDialog.DIALOG_LANGUAGE:
                key = mPrefs.getLanguage();
                break;
            case CustomDialog.DIALOG_FONT_PATH:
                key = mPrefs.getFontPath();
                break;
            case CustomDialog.DIALOG_FONT_TYPE:
                key = mPrefs.getFontType();
                break;
            case CustomDialog.DIALOG_SOUND:
                key = mPrefs.getSound();
                break;
        }
        // With no matching key the first row is checked: with keys "a", "b" and stored value "b"
        // the result is 1, and with stored value "c" it is 0.
        int lastSelectedPosition = 0;
        for (int j = 0; j < mPairs.size(); j++) {
            if (mPairs.get(j).getKey().equals(key)) {
                lastSelectedPosition = j;
                break;
            }
        }
        return lastSelectedPosition;
    }

    /**
     * An inner class, so it reads the adapter's mType, mPairs and mPrefs when saving.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private CustomFontTextView mTitle;
        private RadioButton mRadioButton;
        private View mView;

        ViewHolder(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.title_text_view);
            mRadioButton = itemView.findViewById(R.id.radio_button);
            mView = itemView;
        }

        void setTitle(String title) {
            mTitle.setText(title);
        }

        void setChecked(Boolean checked) {
            mRadioButton.setChecked(checked);
        }

        void setOnClickListener(View.OnClickListener listener) {
            mView.setOnClickListener(listener);
        }

        void saveData(int position) {
            switch (mType) {
                case CustomDialog.DIALOG_LANGUAGE:
                    mPrefs.setLanguage(mPairs.get(position).getKey());
                    // Only the language choice also updates the locale from the new preferences;
                    // the other types just store the key.
                    LocaleUtils.getLocaleWithPrefsUpdate(mApp, mPrefs);
                    break;
                case CustomDialog.DIALOG_FONT_PATH:
                    mPrefs.setFontPath(mPairs.get(position).getKey());
                    break;
                case CustomDialog.DIALOG_FONT_TYPE:
                    mPrefs.setFontType(mPairs.get(position).getKey());
                    break;
                case CustomDialog.DIALOG_SOUND:
                    mPrefs.setSound(mPairs.get(position).getKey());
                    break;
            }
        }
    }
}
