/*
 * Holds a pack's stories, grouped into one StoryList per language, together with the pack id and
 * background name. Gson maps these from the id, background and stories_list keys, and callers pick
 * the list that matches the user's language.
 */
package com.fenvevo.blackstories.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PackDetailed {

    @SerializedName("id")
    private String mId;

    @SerializedName("background")
    private String mBackgroundName;

    @SerializedName("stories_list")
    private List<StoryList> mStoryLists;

    //region Constructors ------------------------------------------------------------------------

    public PackDetailed() {
    }

    /**
     * Leaves the background name null; set it with setBackgroundName if it is needed.
     */
    public PackDetailed(String id, List<StoryList> storyLists) {
        mId = id;
        mStoryLists = storyLists;
    }

    //endregion

    //region Getters & Setters -------------------------------------------------------------------

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getBackgroundName() {
        return mBackgroundName;
    }

    public void setBackgroundName(String backgroundName) {
        mBackgroundName = backgroundName;
    }

    public List<StoryList> getStoryLists() {
        return mStoryLists;
    }

    // Falls back to the first list when no list matches the language
    public StoryList getStoryListByLanguage(String language) {
        if (!mStoryLists.isEmpty()) {
            for (StoryList l : mStoryLists) {
                if (l.getLanguage().equals(language)) {
                    return l;
                }
            }
            return mStoryLists.get(0);
        }
        return null;
    }

    public void setStoryLists(List<StoryList> storyLists) {
        mStoryLists = storyLists;
    }

    //endregion
}
