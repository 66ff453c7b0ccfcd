/*
 * Stand-in for ONE store's product details, read from a catalog entry (see PurchaseClient).
 */
package com.onestore.iap.api;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductDetail {
    private final JSONObject json;

    public ProductDetail(String json) throws JSONException {
        this.json = new JSONObject(json);
    }

    public String getProductId() {
        return json.optString("productId");
    }

    public String getType() {
        return json.optString("type");
    }

    public String getPrice() {
        return json.optString("price");
    }

    public String getTitle() {
        return json.optString("title");
    }

    @Override
    public String toString() {
        return "ProductDetail: " + json;
    }
}
