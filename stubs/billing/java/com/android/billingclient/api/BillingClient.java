/*
 * Stand-in for the Google Play billing library (1.x API), only the members that
 * io.lorrerel.billing.BillingManager and LorreRelBillingGoogle call. It answers as an unpaid store:
 * products come from the "google" list of stubs/billing/catalog.json, every purchase flow ends
 * cancelled and nothing is owned. Only a test's own markOwned call puts an (unsigned) purchase in
 * the store. Answers arrive later on the main thread, as the library's do.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class BillingClient {

    public interface BillingResponse {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_UNAVAILABLE = 4;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public interface SkuType {
        String INAPP = "inapp";
    }

    /** The store's owned purchases; a new client starts with none. */
    private static final List<Purchase> owned = new ArrayList<>();
    private static int orderCount = 0;

    private final PurchasesUpdatedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
        // Building a client drops every purchase marked so far, so markOwned must come after
        // set-up; with the real library, owned purchases stay with the account across clients.
        owned.clear();
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    /** Test hook: the store now holds an unconsumed, unsigned purchase of the product. */
    public static void markOwned(String sku) throws Exception {
        orderCount++;
        owned.add(new Purchase(new JSONObject().put("orderId", "GPA.0000-" + orderCount).put("productId", sku)
                .put("purchaseToken", "token-" + orderCount).put("purchaseState", 0).toString(), ""));
    }

    public void startConnection(final BillingClientStateListener stateListener) {
        handler.post(() -> stateListener.onBillingSetupFinished(BillingResponse.OK));
    }

    /**
     * This does nothing here, while the real client closes its service connection.
     */
    public void endConnection() {
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener detailsListener) {
        final List<SkuDetails> details = new ArrayList<>();
        try (InputStream in = BillingClient.class.getClassLoader().getResourceAsStream("catalog.json")) {
            JSONArray products = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONArray("google");
            for (int i = 0; i < products.length(); i++) {
                SkuDetails item = new SkuDetails(products.getJSONObject(i).toString());
                if (params.getSkusList().contains(item.getSku()) && params.getSkuType().equals(item.getType())) {
                    details.add(item);
                }
            }
        } catch (Exception e) {
            handler.post(() -> detailsListener.onSkuDetailsResponse(BillingResponse.ERROR, null));
            return;
        }
        handler.post(() -> detailsListener.onSkuDetailsResponse(BillingResponse.OK, details));
    }

    /** The flow opens and the buyer leaves it unpaid. */
    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        handler.post(() -> listener.onPurchasesUpdated(BillingResponse.USER_CANCELED, null));
        return BillingResponse.OK;
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(BillingResponse.OK, new ArrayList<>(owned));
    }

    public void consumeAsync(final String purchaseToken, final ConsumeResponseListener consumeListener) {
        boolean found = false;
        for (Purchase purchase : owned) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                found = owned.remove(purchase);
                break;
            }
        }
        final int code = found ? BillingResponse.OK : BillingResponse.ITEM_NOT_OWNED;
        handler.post(() -> consumeListener.onConsumeResponse(code, purchaseToken));
    }
}
