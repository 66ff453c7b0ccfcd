/*
 * Stand-in for the Google Play billing library's purchase flow request (see BillingClient).
 */
package com.android.billingclient.api;

public class BillingFlowParams {
    private String sku;
    private String skuType;
    private String accountId;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final BillingFlowParams params = new BillingFlowParams();

        public Builder setSku(String sku) {
            params.sku = sku;
            return this;
        }

        public Builder setType(String type) {
            params.skuType = type;
            return this;
        }

        public Builder setAccountId(String accountId) {
            params.accountId = accountId;
            return this;
        }

        public BillingFlowParams build() {
            return params;
        }
    }
}
