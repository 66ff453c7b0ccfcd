/*
 * Stand-in for the Google Play billing library's listener (see BillingClient).
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(int responseCode);

    void onBillingServiceDisconnected();
}
