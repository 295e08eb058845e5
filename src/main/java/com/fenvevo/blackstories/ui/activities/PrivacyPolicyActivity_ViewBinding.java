/*
 * Connects PrivacyPolicyActivity's WebView field and both buttons to its layout. The constructor
 * finds the views under a source view and gives the accept and decline buttons debounced click
 * listeners that call onClick. unbind clears the field and listeners and may run only once.
 */
package com.fenvevo.blackstories.ui.activities;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvevo.blackstories.R;

public class PrivacyPolicyActivity_ViewBinding implements Unbinder {
  private PrivacyPolicyActivity target;

  private View acceptButtonView;

  private View declineButtonView;

  public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target) {
    // Looks up ids across the whole window from its decor view, which requires the content view to
    // be set first.
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyPolicyActivity_ViewBinding(final PrivacyPolicyActivity target, View source) {
    this.target = target;

    View view;
    // The WebView is bound as a field only, with no listener.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.privacy_policy_web_view, "field 'mWebView'", WebView.class);
    // Both buttons are click targets only, with no fields, and they share onClick, which tells
    // them apart by id.
    view = Utils.findRequiredView(source, R.id.button_accept, "method 'onClick'");
    acceptButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_decline, "method 'onClick'");
    declineButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrivacyPolicyActivity target = this.target;
    // Clearing target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;

    // Removing the listeners releases the activity reference held by each anonymous listener.
    acceptButtonView.setOnClickListener(null);
    acceptButtonView = null;
    declineButtonView.setOnClickListener(null);
    declineButtonView = null;
  }
}
