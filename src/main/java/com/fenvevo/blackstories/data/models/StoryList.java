/*
 * Groups the stories of one language under that language code. This code is the unit
 * PackDetailed.getStoryListByLanguage matches on, using exact string equality.
 */
package com.fenvevo.blackstories.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoryList {

    /**
     * Compared with equals against the requested code, so it must use the same spelling and case
     * as the caller, or the lookup falls back to the first list.
     */
    @SerializedName("language")
    private String mLanguage;

    @SerializedName("stories")
    private List<Story> mStoryList;

    //region Constructors ------------------------------------------------------------------------

    public StoryList() {
    }

    public StoryList(String language, List<Story> storyList) {
        mLanguage = language;
        mStoryList = storyList;
    }

    //endregion

    //region Getters & Setters -------------------------------------------------------------------

    public String getLanguage() {
        return mLanguage;
    }

    public void setLanguage(String language) {
        mLanguage = language;
    }

    public List<Story> getStoryList() {
        return mStoryList;
    }

    public void setStoryList(List<Story> storyList) {
        mStoryList = storyList;
    }

    //endregion
}
