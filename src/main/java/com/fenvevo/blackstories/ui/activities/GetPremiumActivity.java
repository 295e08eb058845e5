/*
 * Shows the premium upsell screen: a shimmering purchase container that opens the store listing,
 * three advantage texts, and a horizontal list of story packs that scrolls on its own. onCreate
 * binds views and sets up the list layout and shimmer once. Each onResume resets the texts and
 * reloads the packs. The packs are parsed from a bundled JSON asset on the database executor,
 * localized to the stored language, then given to a new adapter on the UI thread, which starts a
 * slow smooth scroll. A touch handler on a blocking view keeps touches from the views beneath it.
 */
package com.fenvevo.blackstories.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.fenvevo.blackstories.App;
import com.fenvevo.blackstories.R;
import com.fenvevo.blackstories.data.models.Pack;
import com.fenvevo.blackstories.ui.InsetDecoration;
import com.fenvevo.blackstories.ui.adapters.AllPacksAdapter;
import com.fenvevo.blackstories.ui.views.AdvantageView;
import com.fenvevo.blackstories.ui.views.CustomFontTextView;
import com.fenvevo.blackstories.utils.JSONUtils;
import com.fenvevo.blackstories.utils.ValueUtils;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public class GetPremiumActivity extends BaseActivity {
    // Views
    @BindView(R.id.premium_list_recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.premium_text_view) CustomFontTextView mPremiumTextView;
    @BindView(R.id.premium2_text_view) CustomFontTextView mPremium2TextView;
    @BindView(R.id.first_advantage_view) AdvantageView mFirstAdvantageView;
    @BindView(R.id.second_advantage_view) AdvantageView mSecondAdvantageView;
    @BindView(R.id.third_advantage_view) AdvantageView mThirdAdvantageView;
    @BindView(R.id.get_premium_container) ShimmerFrameLayout mGetPremiumContainer;
    // Variables
    private List<Pack> mPacksList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_premium);
        ButterKnife.bind(this);
        // mThreadExecutors and mPrefs are inherited fields that setAdapterData reads, so they must
        // be set before the first onResume.
        mThreadExecutors = App.getThreadExecutors();
        mPrefs = App.getPreferences();
        // Runs once here, not in onResume, because addItemDecoration adds one more InsetDecoration
        // on every call and the insets would stack.
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Texts are reapplied on every resume, so string resources are read again each time the
        // screen returns to the front.
        initData();
        // Reparses the asset and builds a fresh adapter on every resume, which also starts the
        // auto-scroll again.
        setAdapterData();
    }

    //Initialize data
    private void initData() {
        mPremiumTextView.setText(R.string.get_premium_text);
        mPremium2TextView.setText(R.string.get_premium_text2);
        mFirstAdvantageView.setText(R.string.advantage_first);
        mSecondAdvantageView.setText(R.string.advantage_second);
        mThirdAdvantageView.setText(R.string.advantage_third);
    }

    //Initialize views
    private void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mRecyclerView.addItemDecoration(new InsetDecoration(this));
        // Keeps up to seven off-screen item views bound, so packs scrolled past recently can come
        // back without rebinding.
        mRecyclerView.setItemViewCacheSize(7);
        // The unhighlighted part of the shimmer is drawn at 70% opacity, and one sweep lasts 1000
        // ms.
        mGetPremiumContainer.setBaseAlpha(0.7f);
        mGetPremiumContainer.setDuration(1000);
        mGetPremiumContainer.startShimmerAnimation();
    }
    // Button
    @OnClick(R.id.get_premium_container)
    void onGetPremiumClick() {
        // The market scheme is handled by an installed store app. If no activity can take the
        // intent, startActivity throws ActivityNotFoundException.
        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=com.fenvevo.blackstories_full")));
    }
    // RecyclerView
    private void setAdapterData() {
        // The first lambda runs off the UI thread and writes mPacksList. The second lambda reads
        // that field after the task and switches to the UI thread, because the adapter and
        // RecyclerView may only be touched there.
        mThreadExecutors.dbExecuteTask(() -> {
            try {
                // TypeToken carries the full List<Pack> type to Gson, which plain List.class
                // cannot do because of erasure. The asset path is relative to the assets folder.
                mPacksList = App.getGson().fromJson(JSONUtils.getJSONFromFile(getAssets().open("json/story_packs.json")), new TypeToken<List<Pack>>(){}.getType());
                // The return value is not used, so the localization for the stored language takes
                // effect in the list that is passed in.
                ValueUtils.formatLocalizedPackList(mPacksList, mPrefs.getLanguage());
            } catch (IOException e) {
                // On a read failure only the stack trace is printed, and mPacksList keeps its
                // earlier value, which is null on the first resume, when the adapter is built.
                e.printStackTrace();
            }
        }, thread -> runOnUiThread(() -> {
            AllPacksAdapter adapter = new AllPacksAdapter(this, mPacksList, AllPacksAdapter.PackSize.MEDIUM, true);
            mRecyclerView.setAdapter(adapter);
            // calculateSpeedPerPixel returns milliseconds per pixel, so a value of 2 makes 1000 px
            // of travel take 2 seconds.
            int MILLISECONDS_PER_PIXEL = 2;
            RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(mRecyclerView.getContext()) {

                @Override
                protected float calculateSpeedPerPixel (DisplayMetrics displayMetrics) {
                    return MILLISECONDS_PER_PIXEL;
                }

                @Override
                protected int getVerticalSnapPreference() {
                    return LinearSmoothScroller.SNAP_TO_ANY;
                }
            };
            // The target is 1,073,741,823, far beyond any visible item, so the slow scroll keeps
            // going. Where it actually stops depends on the item count the adapter reports.
            smoothScroller.setTargetPosition(Integer.MAX_VALUE / 2);
            RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
            // The layout manager was set in initViews during onCreate, which always runs before
            // onResume, so it is present here.
            layoutManager.startSmoothScroll(smoothScroller);
        }));
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @OnTouch(R.id.blocking_view)
    void onTouch() {
        //do nothing here, just block views below this view
    }
}
