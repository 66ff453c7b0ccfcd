/*
 * Stand-in for the Google Play billing library's listener (see BillingClient).
 */
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(int responseCode, String purchaseToken);
}
