/*
 * Stand-in for the licensing service helper (a licence server, not served here). It grants
 * nothing: it can only release itself and send the paywall intent it is given.
 */
package com.google.licensingservicehelper;

import android.app.PendingIntent;
import android.content.IntentSender;

public class LicensingServiceHelper {

    public void onDestroy() {
    }

    public void showPaywall(PendingIntent pendingIntent) throws IntentSender.SendIntentException {
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            throw new IntentSender.SendIntentException(e);
        }
    }
}
