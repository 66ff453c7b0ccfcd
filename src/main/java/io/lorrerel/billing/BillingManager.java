/*
 * Wraps a Play BillingClient for one activity. The constructor connects at once and records the
 * setup code. Purchases start with initiatePurchaseFlow, and owned ones are re-read with
 * queryPurchases; results from both paths arrive in onPurchasesUpdated. There each purchase JSON
 * is checked with SHA1withRSA before it reaches the BillingUpdatesListener. consumeAsync and a
 * refused launch report through the same listener. destroy ends the connection, and no method here
 * reconnects.
 */
package io.lorrerel.billing;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponse;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import io.lorrerel.common.LorreRelLog;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the connection to Google Play billing. Purchases that come back are checked against the
 * app's public key: valid ones go to onPurchasesUpdated, a refused one and any store error go to
 * onBillingError, so every purchase flow gets an answer.
 */
public class BillingManager implements PurchasesUpdatedListener {

    /**
     * onBillingError receives either the store's BillingResponse code or ERROR for a purchase
     * whose signature check fails.
     */
    public interface BillingUpdatesListener {
        void onBillingClientSetupFinished();

        void onConsumeFinished(Purchase purchase, int result);

        void onPurchasesUpdated(List<Purchase> purchases);

        void onBillingError(int errorCode);
    }

    private final Activity activity;
    private final String base64PublicKey;
    private final BillingUpdatesListener listener;
    private final BillingClient billingClient;
    /**
     * Holds SERVICE_DISCONNECTED until setup answers and returns to it on a disconnect, so the
     * getter tells callers whether the client is ready.
     */
    private int billingClientResponseCode = BillingResponse.SERVICE_DISCONNECTED;

    public BillingManager(Activity activity, String base64PublicKey, BillingUpdatesListener listener) {
        this.activity = activity;
        this.base64PublicKey = base64PublicKey;
        this.listener = listener;

        // The manager itself is the purchases listener, so purchases finished in the store's flow
        // land in onPurchasesUpdated below.
        billingClient = BillingClient.newBuilder(activity).setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(int responseCode) {
                LorreRelLog.d("onBillingSetupFinished - " + responseCode);
                billingClientResponseCode = responseCode;
                // Only a successful setup notifies the listener; any other code is just stored.
                if (responseCode == BillingResponse.OK) {
                    BillingManager.this.listener.onBillingClientSetupFinished();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                LorreRelLog.w("onBillingServiceDisconnected");
                // The code only records the drop; nothing here starts a new connection.
                billingClientResponseCode = BillingResponse.SERVICE_DISCONNECTED;
            }
        });
    }

    public int getBillingClientResponseCode() {
        return billingClientResponseCode;
    }

    public void querySkuDetailsAsync(String itemType, List<String> skuList, SkuDetailsResponseListener listener) {
        billingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(skuList).setType(itemType).build(), listener);
    }

    public void initiatePurchaseFlow(String skuId, String accountId, String billingType) {
        // The launch returns a code at once; on OK the purchase itself arrives later through
        // onPurchasesUpdated.
        int responseCode = billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder()
                .setSku(skuId).setType(billingType).setAccountId(accountId).build());
        if (responseCode != BillingResponse.OK) {
            listener.onBillingError(responseCode);
        }
    }

    /**
     * The owned purchases, checked as those of a purchase flow.
     */
    public void queryPurchases() {
        Purchase.PurchasesResult result = billingClient.queryPurchases(BillingClient.SkuType.INAPP);
        // Routing the synchronous query through onPurchasesUpdated gives it the same error
        // handling and signature check as a flow result.
        onPurchasesUpdated(result.getResponseCode(), result.getPurchasesList());
    }

    /**
     * The owned purchases as the store gives them.
     */
    public Purchase.PurchasesResult queryPurchasesOnCharge() {
        // Neither verified nor reported to the listener; the caller must check the response code
        // and signatures itself.
        return billingClient.queryPurchases(BillingClient.SkuType.INAPP);
    }

    public void consumeAsync(final Purchase purchase) {
        billingClient.consumeAsync(purchase.getPurchaseToken(), new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(int responseCode, String purchaseToken) {
                // The listener gets the original Purchase object with the store's code, whether
                // consumption succeeded or not.
                listener.onConsumeFinished(purchase, responseCode);
            }
        });
    }

    public void destroy() {
        billingClient.endConnection();
    }

    @Override
    public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
        // A failed response skips listener.onPurchasesUpdated entirely.
        if (responseCode != BillingResponse.OK) {
            listener.onBillingError(responseCode);
            return;
        }
        List<Purchase> verified = new ArrayList<Purchase>();
        // An OK response with a null list still delivers an empty list.
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                if (verifyValidSignature(purchase.getOriginalJson(), purchase.getSignature())) {
                    verified.add(purchase);
                } else {
                    LorreRelLog.w("invalid signature, purchase refused - " + purchase);
                    // Each refused purchase raises its own error. For example, three purchases
                    // with one bad signature give one onBillingError(ERROR), then
                    // onPurchasesUpdated with the other two.
                    listener.onBillingError(BillingResponse.ERROR);
                }
            }
        }
        listener.onPurchasesUpdated(verified);
    }

    /**
     * Google's scheme: SHA1withRSA over the purchase JSON with the app's Base64 X.509 key. Without
     * a key or a signature nothing is valid.
     */
    private boolean verifyValidSignature(String signedData, String signature) {
        if (TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signature)) {
            return false;
        }
        // Bad Base64, a malformed key or an encoding failure all end in the catch and count as
        // invalid.
        try {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)));
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            // The signature covers the exact JSON string the store returned, taken as UTF-8 bytes.
            verifier.update(signedData.getBytes("UTF-8"));
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            LorreRelLog.e("signature check failed", e);
            return false;
        }
    }
}
