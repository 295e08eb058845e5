/*
 * Binds the view stub field of StoryListActivity on top of the bindings its superclass binding
 * sets up. The one-argument constructor uses the window's decor view as the source. unbind clears
 * the stub field before delegating to the superclass, and a second unbind throws.
 */
package com.fenvevo.blackstories.ui.activities;

import android.view.View;
import android.view.ViewStub;

import butterknife.internal.Utils;

import com.fenvevo.blackstories.R;

public class StoryListActivity_ViewBinding extends BaseAppBarActivity_ViewBinding {
  private StoryListActivity target;

  public StoryListActivity_ViewBinding(StoryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoryListActivity_ViewBinding(StoryListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mViewStub = Utils.findRequiredViewAsType(source, R.id.view_stub, "field 'mViewStub'", ViewStub.class);
  }

  @Override
  public void unbind() {
    StoryListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStub = null;

    super.unbind();
  }
}
