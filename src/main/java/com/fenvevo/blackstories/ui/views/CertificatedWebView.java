/*
 * Turns each SSL error a WebView meets into a question for the user. It passes that question,
 * together with the error handler, to the listener given at construction. The message is a reason
 * chosen by the primary error, followed by a fixed question.
 */
package com.fenvevo.blackstories.ui.views;

import android.content.Context;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web view client that hands an SSL error to its listener, with a message describing the error and
 * the handler, so the screen can let the user proceed or cancel.
 */
public class CertificatedWebView extends WebViewClient {

    private OnSslErrorListener mOnSslErrorListener;

    public CertificatedWebView(OnSslErrorListener onSslErrorListener, Context context) {
        mOnSslErrorListener = onSslErrorListener;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The handler is passed on without proceed or cancel being called here, so the decision
        // rests with the listener.
        mOnSslErrorListener.onSslError(getMessage(error), handler);
    }

    private String getMessage(SslError error) {
        String reason;
        switch (error.getPrimaryError()) {
            case SslError.SSL_DATE_INVALID:
                reason = "The certificate date is invalid.";
                break;
            case SslError.SSL_EXPIRED:
                reason = "The certificate has expired.";
                break;
            case SslError.SSL_IDMISMATCH:
                reason = "The certificate hostname mismatch.";
                break;
            case SslError.SSL_NOTYETVALID:
                reason = "The certificate is not yet valid.";
                break;
            case SslError.SSL_UNTRUSTED:
                reason = "The certificate authority is not trusted.";
                break;
            // Any other primary error, such as SSL_INVALID, falls back to a general reason.
            default:
                reason = "The certificate is invalid.";
                break;
        }
        // For SSL_EXPIRED this gives "The certificate has expired. Do you want to continue
        // anyway?".
        return reason + " Do you want to continue anyway?";
    }

    public interface OnSslErrorListener {
        void onSslError(String message, SslErrorHandler handler);
    }
}
