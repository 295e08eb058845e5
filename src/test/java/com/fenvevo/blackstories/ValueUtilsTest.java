/*
 * Checks, on hand-built models and without the Android runtime, the plain list rules: filtering
 * packs by language in place, splitting stories into solved and unsolved by id, and choosing a
 * pack's story list by language.
 */
package com.fenvevo.blackstories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.fenvevo.blackstories.data.models.Pack;
import com.fenvevo.blackstories.data.models.PackDetailed;
import com.fenvevo.blackstories.data.models.Story;
import com.fenvevo.blackstories.data.models.StoryList;
import com.fenvevo.blackstories.db.models.SolvedStoriesModel;
import com.fenvevo.blackstories.utils.ValueUtils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rules the packs and story list screens filter with. */
public class ValueUtilsTest {

    private static Pack pack(int id, String... languages) {
        // Only the id and languages vary. The name is "pack_" plus the id, and the remaining
        // constructor arguments are fixed.
        return new Pack(id, "pack_" + id, "classic", 4.0, 1, false, Arrays.asList(languages), new ArrayList<>());
    }

    private static List<String> ids(List<Story> stories) {
        // Reduces stories to their ids so that order and membership compare as plain strings.
        List<String> ids = new ArrayList<>();
        for (Story story : stories) ids.add(story.getId());
        return ids;
    }

    @Test
    public void localizedPackListKeepsOnlyPacksWithThatLanguage() {
        // A mutable copy is needed because formatLocalizedPackList changes the list itself;
        // nothing is returned. With "en", packs 1 (de, en) and 3 (en) stay in their order and pack
        // 2 (de) goes.
        List<Pack> packs = new ArrayList<>(Arrays.asList(pack(1, "de", "en"), pack(2, "de"), pack(3, "en")));
        ValueUtils.formatLocalizedPackList(packs, "en");
        assertEquals(2, packs.size());
        assertEquals(1, packs.get(0).getStoryPackId().intValue());
        assertEquals(3, packs.get(1).getStoryPackId().intValue());
    }

    @Test
    public void solvedAndUnsolvedSplitTheStoriesInOrder() {
        List<Story> all = new ArrayList<>();
        for (String id : new String[]{"101", "102", "103", "104"}) all.add(new Story(id, "t" + id, "s", "f"));
        // Solved rows are listed as 103 before 101, yet both results follow the story order. The
        // row "999" matches no story and is ignored.
        List<SolvedStoriesModel> solved = Arrays.asList(new SolvedStoriesModel("103", "d"),
                new SolvedStoriesModel("101", "d"), new SolvedStoriesModel("999", "d"));
        assertEquals(Arrays.asList("101", "103"), ids(ValueUtils.getSolvedStories(all, solved)));
        assertEquals(Arrays.asList("102", "104"), ids(ValueUtils.getUnsolvedStories(all, solved)));
    }

    @Test
    public void storyListByLanguageMatchesElseFallsBackToFirst() {
        StoryList de = new StoryList("de", new ArrayList<>());
        StoryList en = new StoryList("en", new ArrayList<>());
        PackDetailed pack = new PackDetailed("1", Arrays.asList(de, en));
        assertSame(en, pack.getStoryListByLanguage("en"));
        // "fr" matches no list, so the first list (de) is returned. assertSame requires the very
        // instance held by the pack.
        assertSame(de, pack.getStoryListByLanguage("fr"));
    }
}
