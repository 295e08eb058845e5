/*
 * Drives the story screen under Robolectric. Stories are read from the bundled pack JSON assets
 * and handed over in the same intent extras the list screen sends. Each screen is started and
 * settled through TestSupport, and its current fragment is looked up in the story container to
 * check text, colours and flipping. The solved state is read back through the database DAO on the
 * app's db executor. Sharing is checked through the chooser intent and the cached screenshot file,
 * and going back through the activity result and the stored ad story count.
 */
package com.fenvevo.blackstories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvevo.blackstories.data.models.Pack;
import com.fenvevo.blackstories.data.models.PackDetailed;
import com.fenvevo.blackstories.data.models.Story;
import com.fenvevo.blackstories.ui.activities.StoryActivity;
import com.fenvevo.blackstories.ui.activities.StoryListActivity;
import com.fenvevo.blackstories.ui.fragments.FullStoryFragment;
import com.fenvevo.blackstories.ui.fragments.ShortStoryFragment;
import com.fenvevo.blackstories.utils.JSONUtils;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;
import java.util.concurrent.FutureTask;

/** The story screen: short and full side, solved mark in the database, share sheet, back. */
@RunWith(RobolectricTestRunner.class)
public class StoryTest {

    /**
     * The Robolectric application context, used for assets, colours, the cache directory and
     * explicit intents.
     */
    private final Context mContext = RuntimeEnvironment.getApplication();

    private <T> T asset(String path, java.lang.reflect.Type type) throws Exception {
        return App.getGson().fromJson(JSONUtils.getJSONFromFile(mContext.getAssets().open(path)), type);
    }

    /**
     * For example, story(1, 0) loads json/bs_pack_1.json and returns the first story of its
     * English list.
     */
    private Story story(int pack, int index) throws Exception {
        PackDetailed detailed = asset("json/bs_pack_" + pack + ".json", PackDetailed.class);
        return detailed.getStoryListByLanguage("en").getStoryList().get(index);
    }

    /** The intent StoryListActivity sends for a tapped story. */
    private Intent storyIntent(Story story, String background) {
        // The extra keys must match the ones StoryActivity reads. The background name is what
        // makes premiumStoryTextIsDark see dark text where "classic" gives accent-coloured text.
        return new Intent(mContext, StoryActivity.class)
                .putExtra("OBJECT_STORY", story).putExtra("OBJECT_BACKGROUND_NAME", background);
    }

    /** The solved count of a story, read as the app reads it: on the db executor. */
    private static int solved(String id) throws Exception {
        // get() blocks the test thread until the query has run on the executor. A failing query
        // surfaces as an ExecutionException that fails the test.
        FutureTask<Integer> task = new FutureTask<>(() -> App.getBSDatabase().getSolvedStoriesDao().isStorySolved(id));
        App.getThreadExecutors().dbExecutor().execute(task);
        return task.get();
    }

    private static View side(Activity activity, Class<? extends Fragment> type) {
        // The cast assumes a StoryActivity, so any other activity throws ClassCastException.
        Fragment fragment = ((StoryActivity) activity).getSupportFragmentManager().findFragmentById(R.id.story_container);
        // Fails the test when the container holds the other side, for example when a flip did not
        // replace the fragment.
        assertTrue(type.isInstance(fragment));
        return fragment.getView();
    }

    private static TextView view(View root, int id) {
        return root.findViewById(id);
    }

    private static String text(View root, int id) {
        return view(root, id).getText().toString();
    }

    @Test
    public void storyFromListOpensOnShortSideAndFlips() throws Exception {
        // Reads the pack list as the app ships it. The test assumes its first entry is pack 1,
        // because the expected story comes from story(1, 0).
        List<Pack> packs = asset("json/story_packs.json", new TypeToken<List<Pack>>() {}.getType());
        StoryListActivity list = TestSupport.start(new Intent(mContext, StoryListActivity.class)
                .putExtra("OBJECT_PACK", packs.get(0)));
        RecyclerView recycler = list.findViewById(R.id.story_list_recycler_view);
        // Returns null when the position has no laid-out holder. The settle inside start has
        // already run layout.
        TestSupport.click(recycler.findViewHolderForAdapterPosition(0).itemView);
        // Starts the intent the list actually sent, so the story screen receives the real extras
        // rather than ones built here.
        Activity screen = TestSupport.next(list);
        Story expected = story(1, 0);

        View shortSide = side(screen, ShortStoryFragment.class);
        assertEquals(expected.getTitle(), text(shortSide, R.id.story_title_text_view));
        assertEquals(expected.getShortStory(), text(shortSide, R.id.story_short_text_view));
        // A "classic" story from the list shows its short text in the accent colour.
        assertEquals(mContext.getColor(R.color.colorAccent), view(shortSide, R.id.story_short_text_view).getCurrentTextColor());

        TestSupport.click(shortSide.findViewById(R.id.story_flip_right_image_view));
        View fullSide = side(screen, FullStoryFragment.class);
        assertEquals(expected.getTitle(), text(fullSide, R.id.story_title_text_view));
        assertEquals(expected.getFullStory(), text(fullSide, R.id.story_full_text_view));

        TestSupport.click(fullSide.findViewById(R.id.story_flip_left_image_view));
        assertEquals(expected.getShortStory(), text(side(screen, ShortStoryFragment.class), R.id.story_short_text_view));
    }

    @Test
    public void eachStoryScreenFlipsItsOwnSides() throws Exception {
        // Two independent story screens check that the side shown is kept per activity, not shared
        // between them.
        Activity first = TestSupport.start(storyIntent(story(1, 0), "classic"));
        Activity second = TestSupport.start(storyIntent(story(1, 1), "classic"));
        TestSupport.click(side(first, ShortStoryFragment.class).findViewById(R.id.story_flip_right_image_view));
        // The first screen's full view is captured before the second one flips, so the later click
        // goes to the first screen's own fragment.
        View firstFull = side(first, FullStoryFragment.class);
        TestSupport.click(side(second, ShortStoryFragment.class).findViewById(R.id.story_flip_right_image_view));
        TestSupport.click(firstFull.findViewById(R.id.story_flip_left_image_view));
        // After the flips the first screen is back on its short side while the second stays on its
        // full side.
        side(first, ShortStoryFragment.class);
        side(second, FullStoryFragment.class);
    }

    @Test
    public void premiumStoryTextIsDark() throws Exception {
        // Pack 2 with the "premium" background. Both its short and full text must use
        // colorPrimaryDark.
        Activity screen = TestSupport.start(storyIntent(story(2, 0), "premium"));
        int dark = mContext.getColor(R.color.colorPrimaryDark);
        View shortSide = side(screen, ShortStoryFragment.class);
        assertEquals(dark, view(shortSide, R.id.story_short_text_view).getCurrentTextColor());
        TestSupport.click(shortSide.findViewById(R.id.story_flip_right_image_view));
        assertEquals(dark, view(side(screen, FullStoryFragment.class), R.id.story_full_text_view).getCurrentTextColor());
    }

    @Test
    public void solvedMarkIsStoredShownOnReopenAndRemoved() throws Exception {
        // story(1, 1) is expected to carry the id "102", which the count checks below query. The
        // same intent is reused so the reopened screen shows the same story.
        Intent intent = storyIntent(story(1, 1), "classic");
        Activity first = TestSupport.start(intent);
        // The test starts from an unsolved story, so the mark below changes the stored count from
        // 0 to 1.
        assertFalse(((CheckBox) first.findViewById(R.id.solved_checkbox)).isChecked());
        TestSupport.click(first.findViewById(R.id.mark_solved_text_view));
        assertEquals(1, solved("102"));

        // A new activity instance has no view state, so a checked box here can only come from the
        // stored row.
        Activity again = TestSupport.start(intent);
        CheckBox checkBox = again.findViewById(R.id.solved_checkbox);
        assertTrue(checkBox.isChecked());
        TestSupport.click(checkBox);
        // Unchecking removes the mark and brings the count back to 0.
        assertEquals(0, solved("102"));
    }

    @Test
    public void shareSendsScreenshotAndTextThroughChooser() throws Exception {
        Story story = story(1, 0);
        Activity screen = TestSupport.start(storyIntent(story, "classic"));
        // The click is followed by a settle, so the screenshot file and the started chooser intent
        // both exist before the checks.
        TestSupport.click(screen.findViewById(R.id.share_image_container));

        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The send intent is wrapped inside the chooser rather than started directly.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is the app name, " - ", the story title, a space and the app link.
        assertEquals(screen.getString(R.string.app_name) + " - " + story.getTitle() + " "
                + screen.getString(R.string.app_link), send.getStringExtra(Intent.EXTRA_TEXT));
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is offered through the app's FileProvider authority rather than as a raw file
        // path.
        assertEquals("com.fenvevo.blackstories.fileprovider", uri.getAuthority());
        assertTrue(new File(mContext.getCacheDir(), "images/image.png").length() > 0);
    }

    @Test
    public void backReturnsListPositionAndCountsStory() throws Exception {
        Activity screen = TestSupport.start(storyIntent(story(1, 0), "classic"));
        // Asserting 0 first ties the later count of 1 to the back press.
        assertEquals(0, App.getPreferences().getAdsStoryCount());
        screen.onBackPressed();
        // Lets any work that back queued on the db executor or main looper finish before the
        // checks.
        TestSupport.settle();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The default of -1 makes a missing LIST_POSITION extra fail. Story index 0 must be
        // returned as position 0L.
        assertEquals(0L, shadowOf(screen).getResultIntent().getLongExtra("LIST_POSITION", -1));
        assertEquals(1, App.getPreferences().getAdsStoryCount());
        // Back only finishes with a result: no further screen is started and no dialog is shown.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
