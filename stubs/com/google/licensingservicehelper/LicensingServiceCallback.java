/*
 * Stand-in for the licensing service helper (a licence server, not served here): the result
 * callback.
 */
package com.google.licensingservicehelper;

import android.app.PendingIntent;

public interface LicensingServiceCallback {

    void allow(String policyReason);

    void dontAllow(PendingIntent pendingIntent);

    void applicationError(String errorMessage);
}
