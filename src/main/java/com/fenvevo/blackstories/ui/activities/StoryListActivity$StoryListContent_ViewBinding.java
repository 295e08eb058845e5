/*
 * Connects a StoryListContent to the views of its inflated layout and undoes that later. The
 * constructor finds four views by id, casts each one to the type of its field, and gives the
 * random container a debouncing click listener that calls onRandomContainerClick. unbind clears
 * those fields and the listener, and it works only once, because the target is nulled first.
 */
package com.fenvevo.blackstories.ui.activities;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvevo.blackstories.R;
import com.fenvevo.blackstories.ui.views.CustomTabView;
import com.google.android.gms.ads.AdView;

public class StoryListActivity$StoryListContent_ViewBinding implements Unbinder {
  private StoryListActivity.StoryListContent target;

  private View randomContainerView;

  public StoryListActivity$StoryListContent_ViewBinding(final StoryListActivity.StoryListContent target, View source) {
    this.target = target;

    View view;
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.banner_story_list_adview, "field 'mAdView'", AdView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.story_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mCustomTabView = Utils.findRequiredViewAsType(source, R.id.custom_tab_view, "field 'mCustomTabView'", CustomTabView.class);
    // The random container is looked up once as a plain View because it serves twice: as the
    // mRandomContainer field, and as the click source kept in randomContainerView so unbind can
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.random_container, "field 'mRandomContainer' and method 'onRandomContainerClick'");
    target.mRandomContainer = Utils.castView(view, R.id.random_container, "field 'mRandomContainer'", ConstraintLayout.class);
    randomContainerView = view;
    // The debouncing listener drops taps that come in quick succession, so one burst of taps does
    // not open several random stories.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRandomContainerClick();
      }
    });
  }

  @Override
  public void unbind() {
    StoryListActivity.StoryListContent target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdView = null;
    target.mRecyclerView = null;
    target.mCustomTabView = null;
    target.mRandomContainer = null;

    // Removing the listener stops the container view from holding the anonymous listener, and
    // through it the target.
    randomContainerView.setOnClickListener(null);
    randomContainerView = null;
  }
}
