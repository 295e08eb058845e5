/*
 * Fills the content holder's list field from the inflated layout and clears it again on unbind.
 */
package com.fenvevo.blackstories.ui.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvevo.blackstories.R;

/**
 * Binds the packs list of the inflated stub layout.
 */
public class AllPacksActivity$AllPacksContent_ViewBinding implements Unbinder {
  private AllPacksActivity.AllPacksContent target;

  public AllPacksActivity$AllPacksContent_ViewBinding(AllPacksActivity.AllPacksContent target, View source) {
    this.target = target;

    // Fails with an exception if the inflated layout has no view with this id or the view is not a
    // RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.all_packs_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllPacksActivity.AllPacksContent target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
