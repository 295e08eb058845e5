/*
 * Shows the story packs as a horizontal row of big cards. onCreate inflates the stub content and
 * binds it. Each onResume reads the packs JSON from the assets on the database executor and
 * localizes the list for the saved language, and the second lambda posts showPacks to the UI
 * thread, which builds a fresh adapter. A tap opens StoryListActivity for that pack and its
 * background, with request code 1.
 */
package com.fenvevo.blackstories.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvevo.blackstories.App;
import com.fenvevo.blackstories.R;
import com.fenvevo.blackstories.data.models.Pack;
import com.fenvevo.blackstories.ui.InsetDecoration;
import com.fenvevo.blackstories.ui.adapters.AllPacksAdapter;
import com.fenvevo.blackstories.ui.base.BaseContent;
import com.fenvevo.blackstories.utils.ConstUtils;
import com.fenvevo.blackstories.utils.JSONUtils;
import com.fenvevo.blackstories.utils.ValueUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

/**
 * Lists the story packs available in the chosen language as big cards; a tap opens the pack's
 * story list.
 */
public class AllPacksActivity extends BaseAppBarActivity {

    @BindView(R.id.view_stub)
    ViewStub mViewStub;

    AllPacksContent mAllPacksContent;

    private List<Pack> mPacksList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BaseActivity leaves these helpers unset; they must be assigned here before loadData runs
        // in onResume.
        mThreadExecutors = App.getThreadExecutors();
        mPrefs = App.getPreferences();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every resume, so a language chosen in the settings shows on return.
        loadData();
    }

    private void initViews() {
        // The layout is set just before inflating, and a ViewStub can be inflated only once, so
        // initViews must run a single time.
        mViewStub.setLayoutResource(R.layout.activity_all_packs);
        View inflated = mViewStub.inflate();
        mAllPacksContent = new AllPacksContent(inflated);
    }

    private void loadData() {
        mThreadExecutors.dbExecuteTask(() -> {
            try {
                // On an IOException the stack trace is printed and the list keeps its previous
                // value, which is null on the first resume.
                mPacksList = App.getGson().fromJson(JSONUtils.getJSONFromFile(getAssets().open(ConstUtils.JSON_ALL_PACKS)), new TypeToken<List<Pack>>(){}.getType());
                ValueUtils.formatLocalizedPackList(mPacksList, mPrefs.getLanguage());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }, thread -> runOnUiThread(() -> mAllPacksContent.showPacks()));
    }

    class AllPacksContent extends BaseContent implements AdapterView.OnItemClickListener {

        @BindView(R.id.all_packs_recycler_view)
        RecyclerView mRecyclerView;

        AllPacksContent(View view) {
            bind(ButterKnife.bind(this, view));
            mRecyclerView.setLayoutManager(new LinearLayoutManager(AllPacksActivity.this, RecyclerView.HORIZONTAL, false));
            mRecyclerView.addItemDecoration(new InsetDecoration(AllPacksActivity.this));
        }

        void showPacks() {
            AllPacksAdapter adapter = new AllPacksAdapter(AllPacksActivity.this, mPacksList, AllPacksAdapter.PackSize.BIG, false);
            adapter.setOnItemClickListener(this);
            mRecyclerView.setAdapter(adapter);
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
            // pos indexes mPacksList, the same list the adapter was built from in showPacks.
            Pack pack = mPacksList.get(pos);
            routeToAppropriatePage(StoryListActivity.class, 1, ConstUtils.OBJECT_PACK, pack, pack.getBackground());
        }
    }
}
