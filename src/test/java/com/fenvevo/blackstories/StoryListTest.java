/*
 * Opens the first pack from the packs screen and checks its story list: the unsolved and solved
 * tabs, the random pick, and the card carousel. openFirstPack() stores consent through
 * PacksTest.open, lays the packs list out, taps position 0 and returns the StoryListActivity
 * started next, so each test begins from Midnight Riddles. Story titles are read with
 * PacksTest.itemTexts, which lays the list out wide enough for every item to have a view.
 */
package com.fenvevo.blackstories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvevo.blackstories.data.models.Story;
import com.fenvevo.blackstories.db.models.SolvedStoriesModel;
import com.fenvevo.blackstories.ui.activities.AllPacksActivity;
import com.fenvevo.blackstories.ui.activities.StoryActivity;
import com.fenvevo.blackstories.ui.activities.StoryListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

/** The story list of a pack opened from the packs screen: tabs, random pick and the carousel. */
@RunWith(RobolectricTestRunner.class)
public class StoryListTest {

    /** Taps the first pack (Midnight Riddles) on the packs screen and opens its story list. */
    private static Activity openFirstPack() {
        Activity packs = PacksTest.open(AllPacksActivity.class);
        RecyclerView rv = packs.findViewById(R.id.all_packs_recycler_view);
        // Lays the list out first so position 0 has a view to click.
        PacksTest.layOut(rv);
        TestSupport.click(rv.getLayoutManager().findViewByPosition(0));
        Activity list = TestSupport.next(packs);
        assertTrue(list instanceof StoryListActivity);
        return list;
    }

    private static RecyclerView stories(Activity list) {
        return list.findViewById(R.id.story_list_recycler_view);
    }

    @Test
    public void listsUnsolvedStoriesAndSolvedOneMovesToSolvedTab() {
        Activity list = openFirstPack();
        assertEquals(Arrays.asList("The Silent Concert", "The Snowman in July", "The Goat on the Roof"),
                PacksTest.itemTexts(stories(list), R.id.story_title_text_view));

        // Queued on the app's single database thread, which runs tasks one after another, so any
        // later database task sees the row; story 102 is The Snowman in July.
        App.getThreadExecutors().dbExecutor().execute(() -> App.getBSDatabase().getSolvedStoriesDao()
                .insertSolvedStory(new SolvedStoriesModel("102", "2024-05-01")));
        // The solved tab must now list only story 102.
        TestSupport.click(list.findViewById(R.id.solved_text_view));
        assertEquals(Collections.singletonList("The Snowman in July"),
                PacksTest.itemTexts(stories(list), R.id.story_title_text_view));
        // Back on the unsolved tab, 102 is gone and the other two keep their order.
        TestSupport.click(list.findViewById(R.id.unsolved_text_view));
        assertEquals(Arrays.asList("The Silent Concert", "The Goat on the Roof"),
                PacksTest.itemTexts(stories(list), R.id.story_title_text_view));
    }

    @Test
    public void randomOpensAStoryOfThePack() {
        Activity list = openFirstPack();
        TestSupport.click(list.findViewById(R.id.random_container));
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(StoryActivity.class.getName(), intent.getComponent().getClassName());
        Story story = intent.getParcelableExtra("OBJECT_STORY");
        // The id is the failure message; 101 to 103 are the three stories of this pack.
        assertTrue(story.getId(), Arrays.asList("101", "102", "103").contains(story.getId()));
        // This pack's background is classic, where the second pack's is premium.
        assertEquals("classic", intent.getStringExtra("OBJECT_BACKGROUND_NAME"));
    }

    @Test
    public void carouselZoomsCentreCardAndSnapsBackToIt() {
        RecyclerView rv = stories(openFirstPack());
        PacksTest.layOut(rv);
        View first = rv.getLayoutManager().findViewByPosition(0);
        View second = rv.getLayoutManager().findViewByPosition(1);
        // The centre card is at full scale while its neighbour is shrunk below 0.99.
        assertEquals(1F, first.getScaleX(), 0.001F);
        assertTrue(second.getScaleX() < 0.99F);

        // A scroll that stops a quarter card on glides back to the card nearest the centre.
        rv.smoothScrollBy((second.getLeft() - first.getLeft()) / 4, 0);
        // Two seconds let the smooth scroll and the snap back finish before the scale is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Position 0 is at full scale again, so the list settled on the first card.
        assertEquals(1F, rv.getLayoutManager().findViewByPosition(0).getScaleX(), 0.001F);
    }
}
