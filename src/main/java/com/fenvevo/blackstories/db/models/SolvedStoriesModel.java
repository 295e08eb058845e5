package com.fenvevo.blackstories.db.models;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One solved story: its id and the date it was marked solved, as text.
 */
@Entity(tableName = "solved_stories")
public class SolvedStoriesModel {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "story_id")
    private String mStoryId;

    @ColumnInfo(name = "date")
    private String mDate;

    public SolvedStoriesModel(@NonNull String storyId, String date) {
        mStoryId = storyId;
        mDate = date;
    }

    @NonNull
    public String getStoryId() {
        return mStoryId;
    }

    public String getDate() {
        return mDate;
    }
}
