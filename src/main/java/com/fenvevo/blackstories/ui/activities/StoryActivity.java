/*
 * Shows one story, read with its background name from the intent extras, first as a short version
 * that can flip to the full version and back. The header lets the user share a screenshot of the
 * story and mark it solved, and that state is stored in the database off the UI thread. When ads
 * are enabled, a banner loads, and every third back press may show an interstitial. Back always
 * returns the caller's list position as the result. Any preference change closes the screen.
 */
package com.fenvevo.blackstories.ui.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvevo.blackstories.App;
import com.fenvevo.blackstories.R;
import com.fenvevo.blackstories.data.models.Story;
import com.fenvevo.blackstories.db.models.SolvedStoriesModel;
import com.fenvevo.blackstories.ui.base.BaseContent;
import com.fenvevo.blackstories.ui.fragments.BaseFragment;
import com.fenvevo.blackstories.ui.fragments.FullStoryFragment;
import com.fenvevo.blackstories.ui.fragments.ShortStoryFragment;
import com.fenvevo.blackstories.ui.views.StoryHeaderView;
import com.fenvevo.blackstories.utils.ScreenShotUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Date;
import java.util.Objects;

public class StoryActivity extends BaseAppBarActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    private Story mStory;
    private String mBackgroundName;

    @BindView(R.id.view_stub)
    ViewStub mViewStub;

    StoryContent mStoryContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These must be set before initViews, because the StoryContent constructor uses the
        // executor, the database and mStory.
        mBSDatabase = App.getBSDatabase();
        mThreadExecutors = App.getThreadExecutors();
        mPrefs = App.getPreferences();

        // requireNonNull throws if the activity was started without extras; a missing key still
        // leaves mStory null.
        mStory = Objects.requireNonNull(getIntent().getExtras()).getParcelable("OBJECT_STORY");
        mBackgroundName = Objects.requireNonNull(getIntent().getExtras()).getString("OBJECT_BACKGROUND_NAME");

        initViews();

        // initAds creates the interstitial that onBackPressed later reads, so it must run before
        // any back press.
        mStoryContent.initAds();
        mStoryContent.initData(mStory);
    }

    private void initViews() {
        // Inflate view
        mViewStub.setLayoutResource(R.layout.activity_story);
        View inflated = mViewStub.inflate();
        mStoryContent = new StoryContent(inflated);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPrefs.getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPrefs.getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        // Unbinding clears the bound views, and a late solved-state result then finds
        // mStoryHeaderView null and skips the update.
        mStoryContent.unbind();
    }

    @Override
    public void onBackPressed() {
        if (mPrefs.getAds()) {
            // The check runs before the counter is incremented. For example, a count of 3 shows
            // the ad and then becomes 4, while a count of 4 skips it.
            if (mPrefs.getAdsStoryCount() % 3 == 0) {
                // An ad that has not finished loading is skipped, but the counter still advances.
                if (mStoryContent.mInterstitialAd.isLoaded()) {
                    mStoryContent.mInterstitialAd.show();
                }
            }
        }

        mPrefs.incrementAdsStoryCount();

        // The caller's LIST_POSITION extra is sent back unchanged in the result. Bundle.getLong
        // gives 0 if the key is absent.
        long listPosition = Objects.requireNonNull(getIntent().getExtras()).getLong("LIST_POSITION");
        Intent intent = new Intent();
        intent.putExtra("LIST_POSITION", listPosition);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Unlike the settings screen, which recreates itself, this screen closes on any preference
        // change.
        super.finish();
    }

    class StoryContent extends BaseContent implements BaseFragment.OnFlipClickListener, StoryHeaderView.StoryHeaderClickListener {

        @BindView(R.id.banner_story_adview)
        AdView mAdView;

        @BindView(R.id.story_header_view)
        StoryHeaderView mStoryHeaderView;

        @BindView(R.id.story_container)
        FrameLayout mFrameLayout;

        private InterstitialAd mInterstitialAd;

        StoryContent(View view) {
            bind(ButterKnife.bind(this, view));

            mStoryHeaderView.setData(R.string.mark_as_solved);
            mStoryHeaderView.setStoryHeaderClickListener(this);

            // The solved lookup runs on the database executor, and the result is handed to the UI
            // thread before it touches the view, unless unbind has already released the view.
            mThreadExecutors.dbExecutor().execute(() -> {
                // Any count above zero for this story id counts as solved.
                boolean isSolved = mBSDatabase.getSolvedStoriesDao().isStorySolved(mStory.getId()) > 0;
                StoryActivity.this.runOnUiThread(() -> {
                    if (mStoryHeaderView != null) mStoryHeaderView.setSolved(isSolved);
                });
            });
        }

        void initData(Story story) {
            // The short version of the story is shown first. Each call replaces whatever the
            // container currently holds.
            Fragment fragment = ShortStoryFragment.newInstance(this);
            Bundle args = new Bundle();
            args.putParcelable("OBJECT_STORY", story);
            args.putString("OBJECT_BACKGROUND_NAME", mBackgroundName);
            fragment.setArguments(args);

            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.story_container, fragment)
                    .commit();
        }

        @Override
        public void onFlipRightClick() {
            // Flipping to the full story plays the flip-left animators on enter and exit. The
            // flip-right pair is given as the pop animations.
            Fragment fragment = FullStoryFragment.newInstance(this);
            Bundle args = new Bundle();
            args.putParcelable("OBJECT_STORY", mStory);
            args.putString("OBJECT_BACKGROUND_NAME", mBackgroundName);
            fragment.setArguments(args);

            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(
                            R.animator.flip_left_in,
                            R.animator.flip_left_out,
                            R.animator.flip_right_in,
                            R.animator.flip_right_out
                    )
                    .replace(R.id.story_container, fragment)
                    .commit();
        }

        @Override
        public void onFlipLeftClick() {
            // This mirrors onFlipRightClick with the animator pairs swapped, so the flip back runs
            // in the opposite direction.
            Fragment fragment = ShortStoryFragment.newInstance(this);
            Bundle args = new Bundle();
            args.putParcelable("OBJECT_STORY", mStory);
            args.putString("OBJECT_BACKGROUND_NAME", mBackgroundName);
            fragment.setArguments(args);

            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(
                            R.animator.flip_right_in,
                            R.animator.flip_right_out,
                            R.animator.flip_left_in,
                            R.animator.flip_left_out
                    )
                    .replace(R.id.story_container, fragment)
                    .commit();
        }

        @Override
        public void onShareClick() {
            // The screenshot is taken of the story container. The share text is the app name, " -
            // ", the story title, a space and the app link.
            ScreenShotUtils.shareStory(
                    StoryActivity.this,
                    mFrameLayout,
                    StoryActivity.this.getString(R.string.app_name) + " - "
                            + mStory.getTitle() + " "
                            + getString(R.string.app_link),
                    getString(R.string.share_story));
        }

        @Override
        public void onSolvedClick(boolean isSolved) {
            // The database write runs on the executor. Solving inserts a row stamped with the
            // current date's string form, and unsolving deletes the row by story id.
            mThreadExecutors.dbExecutor().execute(() -> {
                if (isSolved) {
                    mBSDatabase.getSolvedStoriesDao().insertSolvedStory(new SolvedStoriesModel(mStory.getId(), new Date().toString()));
                } else {
                    mBSDatabase.getSolvedStoriesDao().deleteSolvedStory(mStory.getId());
                }
            });
        }

        void initAds() {
            mInterstitialAd = new InterstitialAd(StoryActivity.this);
            mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

            // With ads off, the banner is hidden and the interstitial is never loaded;
            // onBackPressed checks the same flag before using it.
            if (mPrefs.getAds()) {
                mAdView.loadAd(mAdRequest);

                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
            } else {
                mAdView.setVisibility(View.GONE);
            }
        }
    }
}
