/*
 * Binds the story content's banner ad, header view and story container to their fields. On unbind
 * it clears all three fields, and a second unbind throws.
 */
package com.fenvevo.blackstories.ui.activities;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvevo.blackstories.R;
import com.fenvevo.blackstories.ui.views.StoryHeaderView;
import com.google.android.gms.ads.AdView;

public class StoryActivity$StoryContent_ViewBinding implements Unbinder {
  private StoryActivity.StoryContent target;

  public StoryActivity$StoryContent_ViewBinding(StoryActivity.StoryContent target, View source) {
    this.target = target;

    // Each lookup fails at once if its id is missing from the inflated story layout.
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.banner_story_adview, "field 'mAdView'", AdView.class);
    target.mStoryHeaderView = Utils.findRequiredViewAsType(source, R.id.story_header_view, "field 'mStoryHeaderView'", StoryHeaderView.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.story_container, "field 'mFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    StoryActivity.StoryContent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdView = null;
    target.mStoryHeaderView = null;
    target.mFrameLayout = null;
  }
}
