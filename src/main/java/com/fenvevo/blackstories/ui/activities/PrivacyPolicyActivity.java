/*
 * Shows the bundled privacy policy page in a WebView and asks the user to accept or decline.
 * Accepting stores the consent flag, opens the main menu and finishes this screen. Declining ends
 * the process. SSL errors reported through CertificatedWebView are shown in a dialog whose buttons
 * continue or cancel the load.
 */
package com.fenvevo.blackstories.ui.activities;

import android.os.Bundle;
import android.os.Process;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvevo.blackstories.App;
import com.fenvevo.blackstories.R;
import com.fenvevo.blackstories.ui.views.CertificatedWebView;
import com.fenvevo.blackstories.utils.WebViewUtils;

public class PrivacyPolicyActivity extends BaseActivity {
    // Variables
    @BindView(R.id.privacy_policy_web_view) WebView mWebView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        ButterKnife.bind(this);
        mPrefs = App.getPreferences();
        initWebView();
    }

    @OnClick( {R.id.button_accept, R.id.button_decline})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_accept:
                // The flag is stored before routing, so it is already set when the main menu
                // starts.
                mPrefs.setPrivacyPolicy(true);
                routeToAppropriatePage(MainActivity.class);
                // Finishing removes this screen, so back from the main menu does not return here.
                finish();
                break;
            case R.id.button_decline:
                // killProcess on the app's own pid ends it at once, and System.exit(1) follows as
                // a second way to stop.
                Process.killProcess(Process.myPid());
                System.exit(1);
                break;
        }
    }

    // WebView
    private void initWebView() {
        WebViewUtils.setWebViewSettings(mWebView, "file:///android_asset/privacy/privacy_policy.html");
        final String title = "SSL Certificate Error";
        final String okText = "continue";
        final String cancelText = "cancel";
        // The callback receives the error message and a handler: proceed continues loading and
        // cancel stops it. The dialog texts are fixed English strings, not resources.
        mWebView.setWebViewClient(new CertificatedWebView((message, handler) -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(title);
            builder.setMessage(message);
            builder.setPositiveButton(okText, (dlg, btn) -> handler.proceed());
            builder.setNegativeButton(cancelText, (dlg, btn) -> handler.cancel());
            AlertDialog dialog = builder.create();
            dialog.show();
        }, this));
    }
}
