/*
 * Stand-in for ONE store's result codes (see PurchaseClient): only those the code meets.
 */
package com.onestore.iap.api;

public enum IapResult {
    RESULT_USER_CANCELED("The user cancelled."),
    RESULT_ITEM_NOT_OWNED("The item is not owned."),
    RESULT_NEED_LOGIN("The user needs to log in."),
    RESULT_ERROR("The store failed.");

    private final String description;

    IapResult(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
