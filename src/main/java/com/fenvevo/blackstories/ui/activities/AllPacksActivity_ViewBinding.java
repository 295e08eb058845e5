/*
 * Binds the activity's view stub on top of the app bar bindings of its parent class. It unbinds in
 * reverse order: first its own field, then the parent's.
 */
package com.fenvevo.blackstories.ui.activities;

import android.view.View;
import android.view.ViewStub;

import butterknife.internal.Utils;

import com.fenvevo.blackstories.R;

public class AllPacksActivity_ViewBinding extends BaseAppBarActivity_ViewBinding {
  private AllPacksActivity target;

  public AllPacksActivity_ViewBinding(AllPacksActivity target) {
    // Without a given root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public AllPacksActivity_ViewBinding(AllPacksActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mViewStub = Utils.findRequiredViewAsType(source, R.id.view_stub, "field 'mViewStub'", ViewStub.class);
  }

  @Override
  public void unbind() {
    AllPacksActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStub = null;

    super.unbind();
  }
}
