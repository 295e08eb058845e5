/*
 * Creates the app-wide shared objects when the process starts and exposes them through static
 * getters, so other code can reach the JSON serializer, preferences, executors and Room database
 * without a Context. Every field is filled in onCreate, so a getter called before the Application
 * is created returns null.
 */
package com.fenvevo.blackstories;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import com.fenvevo.blackstories.db.BSDatabase;
import com.fenvevo.blackstories.utils.Prefs;
import com.fenvevo.blackstories.utils.ThreadExecutors;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;

public class App
        extends Application {

    private static volatile App instance;
    private static Gson mGson;
    private static Prefs mPreferences;
    private static ThreadExecutors mThreadExecutors;
    private static BSDatabase mBSDatabase;

    @Override
    public void onCreate() {
        super.onCreate();
        init(this);
        // Built after init so the other shared objects are already set; renaming the file makes
        // Room use a new, empty database.
        mBSDatabase = Room.databaseBuilder(this, BSDatabase.class, "BSDatabase.db")
                .build();
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
    }

    private void init(Context context) {
        instance = this;
        mGson = new Gson();
        mPreferences = new Prefs(context);
        mThreadExecutors = new ThreadExecutors();
    }

    public static Gson getGson() {
        return mGson;
    }

    public static Prefs getPreferences() {
        return mPreferences;
    }

    public static ThreadExecutors getThreadExecutors() {
        return mThreadExecutors;
    }

    public static BSDatabase getBSDatabase() {
        return mBSDatabase;
    }
}
