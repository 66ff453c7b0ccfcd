/*
 * Stand-in for the Google Play billing library's purchase flow request (see BillingClient). The
 * stand-in's flow ends unpaid whatever is asked, so nothing of the request is kept.
 */
package com.android.billingclient.api;

public class BillingFlowParams {

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        /**
         * The SKU, type and account are ignored and build keeps nothing, unlike the library.
         */
        public Builder setSku(String sku) {
            return this;
        }

        public Builder setType(String type) {
            return this;
        }

        public Builder setAccountId(String accountId) {
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams();
        }
    }
}
