package com.fenvevo.blackstories.utils;

import com.fenvevo.blackstories.data.models.Pack;
import com.fenvevo.blackstories.data.models.Story;
import com.fenvevo.blackstories.db.models.SolvedStoriesModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * List helpers for filtering packs and stories.
 */
public abstract class ValueUtils {

    /*
    * Removes from the provided List<Pack> all packs not available in the given language
    *
    * @param packs - list of packs
    * @param language - code of language, needed for localization
    * */
    public static void formatLocalizedPackList(List<Pack> packs, String language) {
        // Removes items from the caller's list in place, so the list must support Iterator.remove.
        // A pack is kept only if its languages contain the exact code.
        Iterator<Pack> iterator = packs.iterator();
        while (iterator.hasNext()) {
            Pack pack = iterator.next();
            if (!pack.getLanguages().contains(language)) {
                iterator.remove();
            }
        }
    }

    /*
     * Compare two lists and return filtered (solved) list
     * */
    public static List<Story> getSolvedStories(List<Story> allStories, List<SolvedStoriesModel> solvedStories) {
        // Keeps the order of allStories. Each story is added at most once, even if solvedStories
        // holds duplicate ids. Cost grows as stories times solved entries.
        List<Story> result = new ArrayList<>();
        for (Story story : allStories) {
            for (SolvedStoriesModel solvedStory : solvedStories) {
                // Ids are compared with equals, so getStoryId() must not return null.
                if (solvedStory.getStoryId().equals(story.getId())) {
                    result.add(story);
                    break;
                }
            }
        }
        return result;
    }

    /*
     * Compare two lists and return filtered (unsolved) list
     * */
    public static List<Story> getUnsolvedStories(List<Story> allStories, List<SolvedStoriesModel> solvedStories) {
        // The complement of getSolvedStories; together the two split allStories. An empty solved
        // list returns every story.
        List<Story> result = new ArrayList<>();
        for (Story story : allStories) {
            boolean isUnsolved = true;
            for (SolvedStoriesModel solvedStory : solvedStories) {
                if (solvedStory.getStoryId().equals(story.getId())) {
                    isUnsolved = false;
                    break;
                }
            }
            if (isUnsolved) {
                result.add(story);
            }
        }
        return result;
    }
}
