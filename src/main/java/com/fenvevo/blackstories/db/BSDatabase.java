package com.fenvevo.blackstories.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.fenvevo.blackstories.db.dao.SolvedStoriesDao;
import com.fenvevo.blackstories.db.models.SolvedStoriesModel;

/**
 * The app's Room database, built once in App as "BSDatabase.db"; it keeps the solved stories.
 */
@Database(entities = {SolvedStoriesModel.class}, version = 1, exportSchema = false)
public abstract class BSDatabase extends RoomDatabase {

    public abstract SolvedStoriesDao getSolvedStoriesDao();
}
