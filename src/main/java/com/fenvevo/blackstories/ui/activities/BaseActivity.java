package com.fenvevo.blackstories.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvevo.blackstories.App;
import com.fenvevo.blackstories.db.BSDatabase;
import com.fenvevo.blackstories.ui.views.CustomDialog;
import com.fenvevo.blackstories.utils.LocaleUtils;
import com.fenvevo.blackstories.utils.Prefs;
import com.fenvevo.blackstories.utils.ThreadExecutors;
import com.google.android.gms.ads.AdRequest;

/**
 * Parent of every screen: holds the shared helpers, the open dialog and the banner request, runs
 * in the chosen language and routes to other screens.
 */
public abstract class BaseActivity extends AppCompatActivity {

    // Each screen assigns the helpers that it uses in its own onCreate.
    protected Prefs mPrefs;
    protected ThreadExecutors mThreadExecutors;
    protected BSDatabase mBSDatabase;
    protected CustomDialog mDialog;
    protected AdRequest mAdRequest = new AdRequest.Builder().build();

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleUtils.getLocaleWithPrefsUpdate(newBase, App.getPreferences()));
    }

    /**
     * Dismisses the open dialog, if any; a second call does nothing.
     */
    protected void closeDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    protected void routeToAppropriatePage(Class<?> page) {
        startActivity(new Intent(this, page));
    }

    /**
     * Starts the page for a result, with the object under key and the background name under
     * "OBJECT_BACKGROUND_NAME".
     */
    protected void routeToAppropriatePage(Class<?> page, int requestCode, String key, Parcelable object,
                                          String backgroundName) {
        Intent intent = new Intent(this, page);
        intent.putExtra(key, object);
        intent.putExtra("OBJECT_BACKGROUND_NAME", backgroundName);
        startActivityForResult(intent, requestCode);
    }
}
