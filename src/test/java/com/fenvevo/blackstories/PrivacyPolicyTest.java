/*
 * Opens PrivacyPolicyActivity directly and checks its web view and buttons. The first test checks
 * the loaded URL, that the bundled asset exists and holds at least one byte, and that Accept
 * stores consent, starts MainActivity and finishes the policy screen. The second calls the web
 * view client's SSL callback with a stub handler and an expired-certificate error, checks the
 * prompt's message, and presses the positive button to see that proceed() is called.
 */
package com.fenvevo.blackstories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fenvevo.blackstories.ui.activities.MainActivity;
import com.fenvevo.blackstories.ui.activities.PrivacyPolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;

/** The privacy policy screen: the bundled page, Accept, and the SSL error prompt of its web view. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {

    private static final String PAGE = "file:///android_asset/privacy/privacy_policy.html";

    private Activity open() {
        return TestSupport.start(new Intent(RuntimeEnvironment.getApplication(), PrivacyPolicyActivity.class));
    }

    @Test
    public void showsBundledPageAndAcceptStoresConsentAndOpensMainMenu() throws Exception {
        Activity policy = open();
        WebView webView = policy.findViewById(R.id.privacy_policy_web_view);
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
        // open() throws if the asset is missing, failing the test; read() returning -1 would mean
        // an empty file.
        try (InputStream page = policy.getAssets().open("privacy/privacy_policy.html")) {
            assertTrue(page.read() != -1);
        }

        TestSupport.click(policy.findViewById(R.id.button_accept));
        assertTrue(App.getPreferences().getPrivacyPolicy());
        Activity next = TestSupport.next(policy);
        assertTrue(next instanceof MainActivity);
        assertTrue(policy.isFinishing());
    }

    @Test
    public void sslErrorAsksWhetherToContinueAndProceedsOnContinue() {
        Activity policy = open();
        WebView webView = policy.findViewById(R.id.privacy_policy_web_view);
        // A one-element array because the anonymous handler can only capture effectively final
        // locals; proceed() flips its slot.
        boolean[] proceeded = {false};
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void proceed() {
                proceeded[0] = true;
            }
        };
        // SSL_EXPIRED selects the expired-certificate wording; the certificate is null and the URL
        // only fills the error.
        shadowOf(webView).getWebViewClient().onReceivedSslError(webView, handler,
                new SslError(SslError.SSL_EXPIRED, (SslCertificate) null, "https://example.org"));
        // Settles so the prompt is actually shown before ShadowDialog is asked for it.
        TestSupport.settle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The exact English text, so this check depends on the default English resources.
        assertEquals("The certificate has expired. Do you want to continue anyway?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        TestSupport.click(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(proceeded[0]);
    }
}
