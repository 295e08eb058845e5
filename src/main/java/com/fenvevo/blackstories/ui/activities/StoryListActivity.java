/*
 * Shows the stories of one pack as a zooming card list, split into an unsolved tab and a solved
 * tab. onCreate reads the pack from the intent and any saved scroll position, inflates the layout
 * into the view stub and wraps it in StoryListContent, which binds the views and sets up the list
 * and the banner. Each onResume reloads the pack JSON on the database executor; then showStories
 * fetches the solved records, filters mStoryList for the current tab and installs a new adapter
 * scrolled to mPosition. Tapping a card or the random button records mPosition and opens
 * StoryActivity, and any preference change recreates the screen.
 */
package com.fenvevo.blackstories.ui.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvevo.blackstories.App;
import com.fenvevo.blackstories.R;
import com.fenvevo.blackstories.data.models.Pack;
import com.fenvevo.blackstories.data.models.PackDetailed;
import com.fenvevo.blackstories.data.models.Story;
import com.fenvevo.blackstories.db.models.SolvedStoriesModel;
import com.fenvevo.blackstories.ui.CenterScrollListener;
import com.fenvevo.blackstories.ui.adapters.StoryListAdapter;
import com.fenvevo.blackstories.ui.base.BaseContent;
import com.fenvevo.blackstories.ui.mangers.ScrollZoomLayoutManager;
import com.fenvevo.blackstories.ui.views.CustomTabView;
import com.fenvevo.blackstories.utils.JSONUtils;
import com.fenvevo.blackstories.utils.MeteringUtils;
import com.fenvevo.blackstories.utils.ValueUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public class StoryListActivity extends BaseAppBarActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    @BindView(R.id.view_stub)
    ViewStub mViewStub;

    /**
     * Created in initViews during onCreate; the lifecycle callbacks after it dereference this
     * without a null check.
     */
    StoryListContent mStoryListContent;

    /**
     * mPackDetailed, mStoryList and mBackgroundName are written on the database executor in
     * loadData and read on the UI thread after its completion callback.
     */
    private PackDetailed mPackDetailed;
    private Pack mPack;
    private List<Story> mStoryList;
    private ScrollZoomLayoutManager mScrollZoomLayoutManager;

    private String mBackgroundName;

    /**
     * Only mPosition is saved across recreation; mShowSolved starts false again, so a recreated
     * screen opens on the unsolved tab.
     */
    private boolean mShowSolved;
    /**
     * The adapter position of the last opened card within the list then shown, restored from
     * "LIST_POSITION".
     */
    private long mPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mPosition = savedInstanceState.getLong("LIST_POSITION");
        }
        // Throws NullPointerException when the activity is started with no extras; the pack is
        // expected under "OBJECT_PACK".
        mPack = Objects.requireNonNull(getIntent().getExtras()).getParcelable("OBJECT_PACK");

        mBSDatabase = App.getBSDatabase();
        mThreadExecutors = App.getThreadExecutors();
        mPrefs = App.getPreferences();

        // Must come before initAds, which uses the mAdView bound in the StoryListContent
        // constructor.
        initViews();
        mStoryListContent.initAds();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener stays registered until onDestroy, so a preference changed on another screen
        // while this one is paused still triggers recreate.
        mPrefs.getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        // Reloading on every resume makes the solved query run again, so stories solved in
        // StoryActivity move tabs on return.
        loadData();
        mStoryListContent.mCustomTabView.setData(R.string.unsolved, R.string.solved);
        mStoryListContent.mAdView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mStoryListContent.mAdView.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPrefs.getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        mStoryListContent.mAdView.destroy();
    }

    private void initViews() {
        mViewStub.setLayoutResource(R.layout.activity_story_list);
        View inflated = mViewStub.inflate();
        mStoryListContent = new StoryListContent(inflated);
    }

    private void loadData() {
        mThreadExecutors.dbExecuteTask(() -> {
            try {
                // The asset path is built from the pack's id text; for example an id text of "3"
                // reads json/bs_pack_3.json.
                mPackDetailed = App.getGson().fromJson(
                        JSONUtils.getJSONFromFile(getAssets().open("json/bs_pack_" + mPack.getStoryPackIdText() + ".json")),
                        PackDetailed.class);
                mBackgroundName = mPackDetailed.getBackgroundName();
                mStoryList = mPackDetailed.getStoryListByLanguage(App.getPreferences().getLanguage()).getStoryList();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }, v -> runOnUiThread(() -> mStoryListContent.showStories()));
    }

    /**
     * The id comes from String.valueOf on a long, so it matches only ids written as plain
     * decimals: id 7 matches "7" but not "07". With no match it falls back to the first story of
     * the pack.
     */
    private Story getStoryById(String id) {
        for (Story story : mStoryList) {
            if (story.getId().equals(id)) return story;
        }
        return mStoryList.get(0);
    }

    /**
     * The index covers the whole pack, solved stories included, and runs from 0 to size - 1;
     * nextInt throws on an empty list.
     */
    private int getRandomStoryPosition() {
        Random random = new Random();
        return random.nextInt(mStoryList.size());
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        super.recreate();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("LIST_POSITION", mPosition);
    }

    class StoryListContent extends BaseContent implements AdapterView.OnItemClickListener, CustomTabView.CustomTabViewClickListener {

        @BindView(R.id.banner_story_list_adview)
        AdView mAdView;

        @BindView(R.id.custom_tab_view)
        CustomTabView mCustomTabView;

        @BindView(R.id.story_list_recycler_view)
        RecyclerView mRecyclerView;

        @BindView(R.id.random_container)
        ConstraintLayout mRandomContainer;

        private List<Story> mShownStories;

        StoryListContent(View view) {
            bind(ButterKnife.bind(this, view));

            // The 10dp spacing for the zooming layout manager is converted to pixels for this
            // screen's density.
            mScrollZoomLayoutManager = new ScrollZoomLayoutManager(StoryListActivity.this, MeteringUtils.Dp2Px(StoryListActivity.this, 10.0F));
            mRecyclerView.addOnScrollListener(new CenterScrollListener());
            mRecyclerView.setLayoutManager(mScrollZoomLayoutManager);
            mCustomTabView.setCustomTabViewClickListener(this);

            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    Log.d("ADS", "onAdLoaded");
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    Log.d("ADS", "onAdFailed");
                }

                @Override
                public void onAdOpened() {
                    Log.d("ADS", "onAdOpened");
                }

                @Override
                public void onAdLeftApplication() {
                    Log.d("ADS", "onAdLeftApplication");
                }

                @Override
                public void onAdClosed() {
                    Log.d("ADS", "onAdClosed");
                }
            });
        }

        void showStories() {
            // The solved records are read off the UI thread; filtering and building the adapter
            // happen back on it.
            mThreadExecutors.dbExecutor().execute(() -> {
                List<SolvedStoriesModel> solved = mBSDatabase.getSolvedStoriesDao().getSolvedStoriesList();
                runOnUiThread(() -> {
                    // mShowSolved is read when this runnable runs, so a tab switch made during the
                    // query is honoured.
                    List<Story> list = (mShowSolved) ? ValueUtils.getSolvedStories(mStoryList, solved) : ValueUtils.getUnsolvedStories(mStoryList, solved);
                    mShownStories = list;
                    StoryListAdapter adapter = new StoryListAdapter(StoryListActivity.this, list, mBackgroundName);
                    adapter.setOnItemClickListener(this);
                    mRecyclerView.setAdapter(adapter);
                    // A new adapter is installed on every call, so the saved position is applied
                    // by scrolling rather than kept by the old adapter.
                    mRecyclerView.scrollToPosition((int) mPosition);
                });
            });
        }

        void initAds() {
            // When ads are off in the preferences, the banner is removed from the layout instead
            // of left empty.
            if (mPrefs.getAds()) {
                mAdView.loadAd(mAdRequest);
            } else {
                mAdView.setVisibility(View.GONE);
            }
        }

        @OnClick(R.id.random_container)
        void onRandomContainerClick() {
            // The random index refers to mStoryList, the whole pack. The scroll position kept is
            // that story's place in the list shown, or the first card when it is not shown.
            Story story = mStoryList.get(getRandomStoryPosition());
            mPosition = Math.max(0, mShownStories.indexOf(story));
            routeToAppropriatePage(StoryActivity.class, 2, "OBJECT_STORY", story, mBackgroundName);
        }

        @Override
        public void onUnsolvedClick() {
            mShowSolved = false;
            // Positions refer to a different filtered list after a tab switch, so the list
            // restarts at the first card.
            mPosition = 0;
            showStories();
            mRandomContainer.setVisibility(View.VISIBLE);
        }

        @Override
        public void onSolvedClick() {
            mShowSolved = true;
            mPosition = 0;
            showStories();
            // The random button exists only on the unsolved tab.
            mRandomContainer.setVisibility(View.GONE);
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
            // pos indexes the filtered list shown, and id is the story's integer id, turned back
            // into a string to find the Story.
            mPosition = pos;
            routeToAppropriatePage(StoryActivity.class, 2, "OBJECT_STORY", getStoryById(String.valueOf(id)), mBackgroundName);
        }
    }
}
