package com.fenvevo.blackstories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvevo.blackstories.data.models.Pack;
import com.fenvevo.blackstories.ui.activities.AllPacksActivity;
import com.fenvevo.blackstories.ui.activities.GetPremiumActivity;
import com.fenvevo.blackstories.ui.activities.MainActivity;
import com.fenvevo.blackstories.ui.activities.StoryListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The packs screen (big cards of the stored language) and the premium offer's strip of covers. */
@RunWith(RobolectricTestRunner.class)
public class PacksTest {

    static <T extends Activity> T open(Class<T> screen) {
        App.getPreferences().setPrivacyPolicy(true);
        return TestSupport.start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** Lays the list out wide enough that every item gets a view. */
    static void layOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 4000, 1500);
    }

    /** The text of view textId in each item of the list, in adapter order. */
    static List<String> itemTexts(RecyclerView rv, int textId) {
        layOut(rv);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View item = rv.getLayoutManager().findViewByPosition(i);
            texts.add(((TextView) item.findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /** Moves the clock on frame by frame, so each frame's layout and posts run. */
    private static void frames(int count) {
        for (int i = 0; i < count; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    @Test
    public void mainMenuOpensPacksOfLanguageAndTapOpensThatPack() {
        MainActivity menu = open(MainActivity.class);
        TestSupport.click(menu.findViewById(R.id.stories_main_menu_button));
        Activity packs = TestSupport.next(menu);
        assertTrue(packs instanceof AllPacksActivity);
        RecyclerView rv = packs.findViewById(R.id.all_packs_recycler_view);
        assertEquals(Arrays.asList("Midnight Riddles", "Golden Cases"),
                itemTexts(rv, R.id.story_pack_title_text_view));

        TestSupport.click(rv.getLayoutManager().findViewByPosition(1));
        Intent intent = shadowOf(packs).getNextStartedActivity();
        assertEquals(StoryListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, ((Pack) intent.getParcelableExtra("OBJECT_PACK")).getStoryPackId().intValue());
        assertEquals("premium", intent.getStringExtra("OBJECT_BACKGROUND_NAME"));
    }

    @Test
    public void germanShowsEveryPackWithGermanTitles() {
        App.getPreferences().setLanguage("de");
        RecyclerView rv = open(AllPacksActivity.class).findViewById(R.id.all_packs_recycler_view);
        assertEquals(Arrays.asList("Mitternachtsrätsel", "Goldene Fälle", "Nebelgeschichten"),
                itemTexts(rv, R.id.story_pack_title_text_view));
    }

    @Test
    public void premiumShowsEndlessMediumCoversAndButtonOpensStore() {
        MainActivity menu = open(MainActivity.class);
        TestSupport.click(menu.findViewById(R.id.get_premium_container));
        // The strip's scroll never ends and an unpaused choreographer runs each next frame at
        // once, so idle() would not return: from here frames wait for the clock, moved by hand.
        ShadowChoreographer.setPaused(true);
        Activity premium = TestSupport.next(menu);
        frames(5);
        assertTrue(premium instanceof GetPremiumActivity);
        RecyclerView strip = premium.findViewById(R.id.premium_list_recycler_view);
        assertEquals(Integer.MAX_VALUE, strip.getAdapter().getItemCount());
        View cover = strip.getChildAt(0);
        float density = premium.getResources().getDisplayMetrics().density;
        // item_all_pack_medium's icon is 64dp (the big card's is 128dp); medium covers hide the title.
        assertEquals(Math.round(64 * density), cover.findViewById(R.id.story_pack_icon_image_view).getLayoutParams().width);
        assertEquals(View.GONE, cover.findViewById(R.id.story_pack_title_text_view).getVisibility());

        premium.findViewById(R.id.get_premium_container).performClick();
        frames(5); // also lets ButterKnife's debouncer re-enable clicks for the next test
        Intent store = shadowOf(premium).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.fenvevo.blackstories_full", store.getDataString());
    }
}
