/*
 * A dialog fragment that shows either a settings list or a rate prompt, chosen by the type stored
 * in its arguments. The two factory methods put the type, plus the pairs for settings dialogs, in
 * the argument bundle and store the listener in a static field. onCreateView reads the arguments
 * back, inflates the matching layout, makes the window transparent and untitled, and wires clicks
 * to those static listeners. show and dismiss log an IllegalStateException from the fragment
 * manager instead of letting it propagate.
 */
package com.fenvevo.blackstories.ui.views;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvevo.blackstories.App;
import com.fenvevo.blackstories.R;
import com.fenvevo.blackstories.data.models.Pair;
import com.fenvevo.blackstories.ui.adapters.SettingAdapter;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.Objects;

public class CustomDialog extends DialogFragment {

    private static final String TAG = "CustomDialog";

    public static final int DIALOG_LANGUAGE = 1;
    public static final int DIALOG_FONT_PATH = 2;
    public static final int DIALOG_FONT_TYPE = 3;
    public static final int DIALOG_SOUND = 4;
    public static final int DIALOG_RATE = 5;

    private static final String DIALOG_TYPE = "DIALOG_TYPE";
    private static final String DIALOG_PAIR = "DIALOG_PAIR";

    /**
     * Static, so each newInstance call replaces the listener used by every dialog of that kind,
     * including one already showing, and a re-created fragment uses whichever listener was set
     * last.
     */
    static OnCloseDialogClickListener sCloseListener;
    static OnYesLaterDialogClickListener sYesLaterListener;


    /**
     * For the settings types; the pairs go into the arguments as a parcelable list, so they are
     * still there after the fragment is re-created.
     */
    public static CustomDialog newInstance(int type, ArrayList<Pair> pair, OnCloseDialogClickListener closeListener) {
        CustomDialog customDialog = new CustomDialog();
        sCloseListener = closeListener;
        Bundle args = new Bundle();
        args.putInt(DIALOG_TYPE, type);
        args.putParcelableArrayList(DIALOG_PAIR, pair);
        customDialog.setArguments(args);
        return customDialog;
    }

    /**
     * For the rate dialog, which needs only the type and the yes/later listener.
     */
    public static CustomDialog newInstance(int type, OnYesLaterDialogClickListener listener) {
        CustomDialog customDialog = new CustomDialog();
        sYesLaterListener = listener;
        Bundle args = new Bundle();
        args.putInt(DIALOG_TYPE, type);
        customDialog.setArguments(args);
        return customDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = null;
        // Without arguments the type stays 0, which is not DIALOG_RATE, so the settings layout is
        // inflated, no switch case matches and the recycler gets a null adapter.
        int dialogType = 0;
        ArrayList<Pair> pairs = new ArrayList<>();
        if (getArguments() != null) {
            dialogType = getArguments().getInt(DIALOG_TYPE);
            pairs = getArguments().getParcelableArrayList(DIALOG_PAIR);
        }
        if (dialogType != DIALOG_RATE) {
            view = inflater.inflate(R.layout.view_settings_dialog, container, false);
            // Title, list and clicks are set up only when the dialog and its window exist;
            // otherwise the bare layout is returned. setCancelable(false) keeps back presses and
            // outside taps from dismissing it.
            if (getDialog() != null && getDialog().getWindow() != null) {
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                setCancelable(false);
                CustomFontTextView cancelText = view.findViewById(R.id.cancel_text_view);
                cancelText.setOnClickListener((click) -> sCloseListener.onCloseClick());
                TextView dialogTitle = view.findViewById(R.id.dialog_title);
                RecyclerView recycler = view.findViewById(R.id.dialog_recycler_view);
                recycler.setHasFixedSize(true);
                recycler.setLayoutManager(new LinearLayoutManager(getContext()));
                SettingAdapter adapter = null;
                // Each settings case builds the adapter with its own type, the pairs and the
                // application context cast to App, plus a callback to the same close listener as
                // the cancel text; only the title differs.
                switch (dialogType) {
                    case DIALOG_SOUND:
                        adapter = new SettingAdapter(DIALOG_SOUND, pairs, (App) Objects.requireNonNull(getActivity()).getApplicationContext(), () -> sCloseListener.onCloseClick());
                        dialogTitle.setText(getString(R.string.sound_dialog_title));
                        break;
                    case DIALOG_LANGUAGE:
                        adapter = new SettingAdapter(DIALOG_LANGUAGE, pairs, (App) Objects.requireNonNull(getActivity()).getApplicationContext(), () -> sCloseListener.onCloseClick());
                        dialogTitle.setText(getString(R.string.lang_dialog_title));
                        break;
                    case DIALOG_FONT_TYPE:
                        adapter = new SettingAdapter(DIALOG_FONT_TYPE, pairs, (App) Objects.requireNonNull(getActivity()).getApplicationContext(), () -> sCloseListener.onCloseClick());
                        dialogTitle.setText(getString(R.string.font_type_dialog_title));
                        break;
                    case DIALOG_FONT_PATH:
                        adapter = new SettingAdapter(DIALOG_FONT_PATH, pairs, (App) Objects.requireNonNull(getActivity()).getApplicationContext(), () -> sCloseListener.onCloseClick());
                        dialogTitle.setText(getString(R.string.font_path_dialog_title));
                        break;
                }
                recycler.setAdapter(adapter);
            }
        } else {
            view = inflater.inflate(R.layout.view_rate_dialog, container, false);
            if (getDialog() != null && getDialog().getWindow() != null) {
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                setCancelable(false);
                ShimmerFrameLayout yesContainer = view.findViewById(R.id.yes_text_container);
                // The yes container shimmers at base alpha 0.7 with a 1000 ms cycle; yes and later
                // clicks go to the static yes/later listener.
                yesContainer.setBaseAlpha(0.7f);
                yesContainer.setDuration(1000);
                yesContainer.startShimmerAnimation();
                yesContainer.setOnClickListener( click -> sYesLaterListener.onYesClick());
                CustomFontTextView laterTextView = view.findViewById(R.id.later_text_view);
                laterTextView.setOnClickListener(click -> sYesLaterListener.onLaterClick());
            }
        }
        return view;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // commit throws IllegalStateException once the manager has saved its state; that is
            // logged and the dialog is simply not shown.
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commit();
        } catch (IllegalStateException ex) {
            Log.d(TAG, ex.toString());
        }
    }

    @Override
    public void dismiss() {
        try {
            // An IllegalStateException here is only logged, leaving the dialog in place.
            super.dismiss();
        } catch (IllegalStateException ex) {
            Log.d(TAG, ex.toString());
        }
    }

    public interface OnCloseDialogClickListener {
        void onCloseClick();
    }

    public interface OnYesLaterDialogClickListener {
        void onYesClick();
        void onLaterClick();
    }
}
