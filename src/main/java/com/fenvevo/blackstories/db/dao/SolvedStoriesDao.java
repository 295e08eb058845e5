package com.fenvevo.blackstories.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.fenvevo.blackstories.db.models.SolvedStoriesModel;

import java.util.List;

/**
 * Reads and writes the solved stories; Room refuses these calls on the main thread.
 */
@Dao
public interface SolvedStoriesDao {

    /**
     * How many rows hold this story id: 1 when it is solved, else 0.
     */
    @Query("SELECT COUNT(*) FROM solved_stories WHERE story_id = :storyId")
    int isStorySolved(String storyId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSolvedStory(SolvedStoriesModel solvedStory);

    @Query("DELETE FROM solved_stories WHERE story_id = :storyId")
    void deleteSolvedStory(String storyId);

    @Query("SELECT * FROM solved_stories")
    List<SolvedStoriesModel> getSolvedStoriesList();
}
