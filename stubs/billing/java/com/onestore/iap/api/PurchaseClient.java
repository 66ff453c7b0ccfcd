/*
 * Stand-in for ONE store's in-app purchase library, only the members that LorreRelBillingOnestore
 * calls. It answers as an unpaid store: the service connects, products come from the "one" list
 * of stubs/billing/catalog.json, a purchase flow ends cancelled and nothing is owned. Only a
 * test's own markPaid call makes the next flow of a product end paid (unsigned, as no key
 * exists). Login and the service app's update are not available: login ends cancelled. Answers
 * arrive later on the main thread.
 */
package com.onestore.iap.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Scanner;
import java.util.Set;

public class PurchaseClient {

    public interface IapListener {
        void onError(IapResult result);

        void onErrorRemoteException();

        void onErrorSecurityException();

        void onErrorNeedUpdateException();
    }

    public interface ServiceConnectionListener {
        void onConnected();

        void onDisconnected();

        void onErrorNeedUpdateException();
    }

    public interface BillingSupportedListener extends IapListener {
        void onSuccess();
    }

    public interface QueryProductsListener extends IapListener {
        void onSuccess(List<ProductDetail> productDetails);
    }

    public interface QueryPurchaseListener extends IapListener {
        void onSuccess(List<PurchaseData> purchaseDataList, String productType);
    }

    public interface PurchaseFlowListener extends IapListener {
        void onSuccess(PurchaseData purchaseData);
    }

    public interface ConsumeListener extends IapListener {
        void onSuccess(PurchaseData purchaseData);
    }

    public interface LoginFlowListener extends IapListener {
        void onSuccess();
    }

    /** The store's owned purchases and the products whose next flow ends paid; a new client starts with none. */
    private static final List<PurchaseData> owned = new ArrayList<>();
    private static final Set<String> paid = new HashSet<>();
    private static int orderCount = 0;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public PurchaseClient(Context context, String base64PublicKey) {
        this.context = context;
        owned.clear();
        paid.clear();
    }

    /** Test hook: the next purchase flow of the product ends paid. */
    public static void markPaid(String productId) {
        paid.add(productId);
    }

    public static void launchUpdateOrInstallFlow(Activity activity) {
    }

    /**
     * Reports onConnected without binding any service, so onDisconnected and
     * onErrorNeedUpdateException never come. ONE store's client binds to the store's service app
     * here.
     */
    public void connect(final ServiceConnectionListener listener) {
        handler.post(listener::onConnected);
    }

    /**
     * Does nothing, whereas ONE store's client releases its service connection here.
     */
    public void terminate() {
    }

    public void isBillingSupportedAsync(int apiVersion, final BillingSupportedListener listener) {
        handler.post(listener::onSuccess);
    }

    public void queryProductsAsync(int apiVersion, List<String> productIdList, String productType, final QueryProductsListener listener) {
        final List<ProductDetail> details = new ArrayList<>();
        try (InputStream in = PurchaseClient.class.getClassLoader().getResourceAsStream("catalog.json")) {
            JSONArray products = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONArray("one");
            for (int i = 0; i < products.length(); i++) {
                ProductDetail item = new ProductDetail(products.getJSONObject(i).toString());
                if (productIdList.contains(item.getProductId()) && productType.equals(item.getType())) {
                    details.add(item);
                }
            }
        } catch (Exception e) {
            handler.post(() -> listener.onError(IapResult.RESULT_ERROR));
            return;
        }
        handler.post(() -> listener.onSuccess(details));
    }

    public void queryPurchasesAsync(int apiVersion, final String productType, final QueryPurchaseListener listener) {
        // Copies every owned purchase whatever productType is asked for, while the store lists
        // only the owned items of that type.
        final List<PurchaseData> purchases = new ArrayList<>(owned);
        handler.post(() -> listener.onSuccess(purchases, productType));
    }

    public void launchPurchaseFlowAsync(int apiVersion, Activity activity, int requestCode, String productId,
                                        String productName, String productType, String developerPayload,
                                        String gameUserId, boolean promotionApplicable,
                                        final PurchaseFlowListener listener) {
        if (!paid.remove(productId)) {
            handler.post(() -> listener.onError(IapResult.RESULT_USER_CANCELED));
            return;
        }
        try {
            orderCount++;
            final PurchaseData purchase = new PurchaseData(new JSONObject().put("orderId", "ONE-" + orderCount)
                    .put("packageName", context.getPackageName()).put("productId", productId)
                    .put("purchaseId", "purchase-" + orderCount).put("developerPayload", developerPayload)
                    .put("purchaseState", 0).put("recurringState", -1).toString(), "");
            owned.add(purchase);
            handler.post(() -> listener.onSuccess(purchase));
        } catch (Exception e) {
            handler.post(() -> listener.onError(IapResult.RESULT_ERROR));
        }
    }

    public void consumeAsync(int apiVersion, final PurchaseData purchaseData, final ConsumeListener listener) {
        // Removal goes by object identity, as PurchaseData defines no equals, so only the very
        // objects made by launchPurchaseFlowAsync or returned by queryPurchasesAsync can be
        // consumed.
        if (owned.remove(purchaseData)) {
            handler.post(() -> listener.onSuccess(purchaseData));
        } else {
            handler.post(() -> listener.onError(IapResult.RESULT_ITEM_NOT_OWNED));
        }
    }

    public void launchLoginFlowAsync(int apiVersion, Activity activity, int requestCode, final LoginFlowListener listener) {
        handler.post(() -> listener.onError(IapResult.RESULT_USER_CANCELED));
    }

    public boolean handleLoginData(Intent data) {
        return false;
    }

    /**
     * Always false, since no purchase screen opens and the flow's answer is already posted. ONE
     * store's client reads that screen's result here.
     */
    public boolean handlePurchaseData(Intent data) {
        return false;
    }
}
