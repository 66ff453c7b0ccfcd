/*
 * Wraps the Google Play billing client behind LorreRelBillingInterface, selling in-app items and
 * routing each outcome to one of two listeners. The constructor creates a BillingManager whose
 * callbacks come back through the inner UpdateListener. Once setup finishes, the item ids from the
 * initialization data are queried, the returned SkuDetails are cached in inventory, pending
 * purchases are re-queried, and only then is standby set. A purchase stores its extra info in
 * shared preferences keyed by product id, launches the store flow, and sends the result to the
 * server. It consumes the purchase when the server accepts it or returns 405, and finally reports
 * to the caller and deletes the saved extra info.
 */
package io.lorrerel.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponse;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import io.lorrerel.billing.BillingManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 구글스토어관련.
 */
public class LorreRelBillingGoogle implements LorreRelBillingInterface {

    /**
     * Prefix for the shared-preference keys holding per-product extra info; a purchase of
     * "gem_100" is stored under "iap_gem_100". Store, read and remove must all use the same key.
     */
    private final String SHARED_PREFIX = "iap_";

    private Activity activity;
    /**
     * Set when the server answers 405 and the purchase is still consumed, so that sendChargeInfo
     * reports this error instead of success; it is cleared once delivered.
     */
    private LorreRelError createPurchase405Error;

    private BillingManager billingManager;
    private final UpdateListener updateListener;

    /**
     * SkuDetails from the last successful detail query; it stays null until the query returns OK
     * with a list.
     */
    private List<SkuDetails> inventory;

    /**
     * Becomes true only after inventory is filled and pending purchases have been re-queried;
     * until then purchaseInternal refuses with error 5005.
     */
    private boolean standby = false;
    /**
     * True from the start of a purchase or a pending-purchase replay until consumption ends or an
     * error is reported.
     */
    private boolean isBilling = false;

    /**
     * Cached conversion of inventory that getDetails hands out, rebuilt in place.
     */
    private LorreRelPurchaseDetailList detailList;

    private LorreRelPurchaseListener listener;
    private LorreRelPurchaseListener listenerVoided;

    /**
     * Non-empty only for purchases started by purchaseVoided. It selects listenerVoided for errors
     * raised before the server call and on consume failure; later steps read the voided id saved
     * in the extra info instead.
     */
    private String voidedId;

    /**
     * The listener must be set here; the voided listener is optional and is attached later through
     * setPurchaseVoidedListener.
     */
    public LorreRelBillingGoogle(Activity activity, String publicKey, @NonNull LorreRelPurchaseListener listener) {
        this.activity = activity;
        this.listener = listener;

        updateListener = new UpdateListener();
        billingManager = new BillingManager(activity, publicKey, updateListener);
        detailList = new LorreRelPurchaseDetailList();
    }

    @Override
    public boolean isBilling() {
        return isBilling;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
    @Override
    public void onDestroy() {
        LorreRelLog.d("onDestroy");
        billingManager.destroy();
    }

    /**
     * 구글 스토어의 아이템 정보를 리턴한다.
     */
    @Nullable
    @Override
    public LorreRelPurchaseDetailList getDetails() {
        // Only a warning; the method still returns the current, possibly empty, list.
        if(standby == false) {
            LorreRelLog.w("google store is not standby yet. return will null");
        }

        try {
            // With no inventory yet, the existing detailList is returned unchanged.
            if (inventory != null) {
                LorreRelLog.i("inventory - " + inventory.toString());
                //기존 정보와 새로운 정보의 동일성 판단.
                if(inventory.size() == detailList.size()) {
                    LorreRelLog.i("old detailList - " + detailList.toString());
                    return detailList;
                } else {
                    // Cleared and refilled in place, so callers holding the earlier reference see
                    // the new items; when the counts already match, the old list is reused without
                    // comparing contents.
                    detailList.clear();

                    for (SkuDetails nchargeItem : inventory) {
                        detailList.add(new LorreRelPurchaseDetailList.NChargeItem(nchargeItem.getSku(), nchargeItem.getType(), nchargeItem.getPrice()
                                , nchargeItem.getPriceAmountMicros(), nchargeItem.getPriceCurrencyCode()
                                , nchargeItem.getTitle(), nchargeItem.getDescription()));
                    }
                    LorreRelLog.i("new detailList - " + detailList.toString());
                }
            }
        } catch (Exception e) {
            LorreRelLog.e("getDetails error occurs", e);
        }

        return detailList;
    }

    @Override
    public void setPurchaseVoidedListener(@NonNull LorreRelPurchaseListener listener) {
        this.listenerVoided = listener;
    }

    @Override
    public void purchaseVoided(@NonNull String voidedId, @NonNull String productId) {
        // An empty extra info is passed, so only the voided id saved in the builder ties the
        // resulting purchase to listenerVoided.
        this.voidedId = voidedId;
        purchaseInternal(productId, "", "", "", "");
    }

    @Override
    public void purchase(@NonNull String productId, @Nullable String serverId, @Nullable String playerId,
                         @Nullable String etc, @Nullable String uniqueId) {
        // Resets any voided id left by an earlier voided purchase so that errors go to the main
        // listener.
        this.voidedId = "";
        purchaseInternal(productId, serverId, playerId, etc, uniqueId);
    }

    private void purchaseInternal(@NonNull String productId, @Nullable String serverId, @Nullable String playerId,
                                  @Nullable String etc, @Nullable String uniqueId) {
        LorreRelLog.d("purchaseInternal - " + productId + ", " + serverId + ", isBilling = " + isBilling
        + ", voidedId = " + this.voidedId);

        //스토어 준비가 안된 경우 결제를 진행하지 않는다.
        if(standby == false) {
            // Errors go to the voided listener when the current purchase came from purchaseVoided,
            // otherwise to the main listener; the same routing is repeated in the catch block.
            if(! TextUtils.isEmpty(this.voidedId)) {
                if(listenerVoided != null) {
                    listenerVoided.onFailure(new LorreRelError(5005, LorreRelUtils.getStringByRes(LorreRel.getInstance().getApplicationContext(), R.string.purchase_get_billinginfo)));
                }
            } else {
                if (listener != null) {
                    listener.onFailure(new LorreRelError(5005, LorreRelUtils.getStringByRes(LorreRel.getInstance().getApplicationContext(), R.string.purchase_get_billinginfo)));
                }
            }
            LorreRelLog.w("google store is not standby yet. ignore");
            return;
        }

        try {
            // Looks for purchases the store still holds for this account; an unconsumed purchase
            // of the same product must be finished before a new one can be bought.
            Purchase.PurchasesResult queryAlreadyPurchases = billingManager.queryPurchasesOnCharge();

            if(queryAlreadyPurchases != null) {
                boolean isFind = false;
                // Only the first purchase whose sku equals productId is replayed; it is sent to
                // the server with the extra info saved from its original attempt, and no new flow
                // is started.
                for (Purchase remainPurchase : queryAlreadyPurchases.getPurchasesList()) {
                    LorreRelLog.d("remain purchase - " + remainPurchase);
                    if(productId.equals(remainPurchase.getSku())) {
                        LorreRelLog.d("found remained purchase! try to consume");
                        doPurchase(remainPurchase);
                        isFind = true;
                        break;
                    }
                }

                if(isFind) {
                    isBilling = true;
                    return;
                }
            }

            // Set before the flow starts, so isBilling reads true while the store UI is open.
            isBilling = true;
            LorreRelLog.d("don't have remain purchase. try new flow.");
            // The extra info is saved before the flow launches because the result arrives later in
            // onPurchasesUpdated, where doPurchase reads it back by sku; an older entry for the
            // same product is overwritten.
            String purchaseInfo = new LorreRelPurchaseExtraBuilder(serverId, playerId, etc, uniqueId)
                    .setVoidedId(this.voidedId)
                    .build();
            LorreRelLog.d("LorreRelPurchaseExtraBuilder built value - " + purchaseInfo);

            //결제 부가정보를 저장한다.
            LorreRelSharedPref.set(LorreRel.getInstance().getApplicationContext(), "name_gamepotcommon",
                    SHARED_PREFIX + productId, purchaseInfo);
            // Passes the output of LorreRelUtils.getSHA256 over the member id, rather than the raw
            // id, as the account identifier for the store flow.
            billingManager.initiatePurchaseFlow(productId, LorreRelUtils.getSHA256(LorreRel.getInstance().getMemberId(), LorreRel.getInstance().getMemberId()),
                    BillingClient.SkuType.INAPP);
        } catch (Exception e) {
            LorreRelLog.e("purchase error", e);

            if(! TextUtils.isEmpty(this.voidedId)) {
                if(listenerVoided != null) {
                    listenerVoided.onFailure(new LorreRelError(5000, LorreRelUtils.getStringByRes(LorreRel.getInstance().getApplicationContext(), R.string.purchase_unknown_error)));
                }
            } else {
                if (listener != null) {
                    listener.onFailure(new LorreRelError(5000, LorreRelUtils.getStringByRes(LorreRel.getInstance().getApplicationContext(), R.string.purchase_unknown_error)));
                }
            }
        }
    }

    /**
     * Skipped unless the billing client reports an OK connection code; results arrive through
     * onPurchasesUpdated.
     */
    @Override
    public void queryPurchases() {
        if (billingManager != null
                && billingManager.getBillingClientResponseCode() == BillingClient.BillingResponse.OK) {
            billingManager.queryPurchases();
        }
    }

    /**
     * 구매 정보를 서버에 전달하고, 성공시 소모한다.
     * 405 에러의 경우 서버에서 처리되므로 클라이언트에서 소모한다.
     */
    private void doPurchase(Purchase p) {
        // Used both for fresh results from onPurchasesUpdated and for pending purchases replayed
        // by purchaseInternal.
        LorreRelLog.d("purchase - " + p.getOriginalJson());
        LorreRelLog.d("signature - " + p.getSignature());

        // With nothing saved for this sku, the builder is made from the empty default, so no
        // voided id is present and the main-listener path is taken.
        String skuInfo = LorreRelSharedPref.get(LorreRel.getInstance().getApplicationContext(), "name_gamepotcommon",
                SHARED_PREFIX + p.getSku(), "");
        final LorreRelPurchaseExtraBuilder builder = new LorreRelPurchaseExtraBuilder(skuInfo);
        LorreRelLog.d("getUniqueId : " + builder.getUniqueId());
        LorreRelLog.d("getServerId : " + builder.getServerId());
        LorreRelLog.d("getPlayerId : " + builder.getPlayerId());
        LorreRelLog.d("getEtc: " + builder.getEtc());
        LorreRelLog.d("getVoidedId : " + builder.getVoidedId());

        // SKU 통화 포맷
        String currency = "";
        // Currency and micros default to "" and 0 when the sku is not in inventory; the server
        // call still goes ahead with those values.
        double priceAmountMicros = 0;
        boolean finded = false;
        try {
            // getDetails is called for its side effect of refreshing detailList; the price itself
            // is read from inventory.
            if(getDetails() != null && inventory != null) {
                for (SkuDetails item : inventory) {
                    if (item.getSku().equals(p.getSku())) {
                        currency = item.getPriceCurrencyCode();
                        priceAmountMicros = item.getPriceAmountMicros();
                        finded = true;
                        break;
                    }
                }
            }

            // A missing sku is logged locally and also sent as a custom remote log, guarded so
            // that a logging failure cannot stop the purchase.
            if (finded == false) {
                LorreRelLog.e("[doPurchase] Not found in inventory");

                try {
                    LorreRelSendLog.custom("billing-google", "[doPurchase] Not found in inventory");
                } catch (Exception e2) {
                    LorreRelLog.e("[doPurchase] Not found in inventory");
                }
            }
        } catch (Exception e) {
            LorreRelLog.e("doPurchase error", e);

            try {
                LorreRelSendLog.custom("billing-google", "[doPurchase] error - " + e.getMessage());
            } catch (Exception e2) {
                LorreRelLog.e("[doPurchase] error - " + e2.getMessage());
            }
        }
        // The server's verdict decides whether the purchase is consumed; consumption then leads to
        // onConsumeFinished, which reports to the caller.
        LorreRelListener<String> purchaseListener = new LorreRelListener<String>() {

            @Override
            public void onSuccess(String transactionid) {
                // Consumes only after the server confirms, so an item the server has not recorded
                // stays unconsumed and can be replayed later.
                billingManager.consumeAsync(p);
            }

            @Override
            public void onFailure(LorreRelError error) {
                // The server has already handled a 405, so the purchase is consumed anyway to
                // release it, and the error is held for sendChargeInfo to report.
                if (error.getCode() == 405) {
                    LorreRelLog.w("provide item was failed in server. Consume the purchase in client because of processing it in server.");
                    createPurchase405Error = new LorreRelError(error.getCode(), error.getMessage());

                    billingManager.consumeAsync(p);

                } else {
                    // Routed by the voided id saved with the purchase, because the voidedId field
                    // may belong to a different purchase by the time the server answers.
                    if(! TextUtils.isEmpty(builder.getVoidedId())) {
                        if (listenerVoided != null) {
                            listenerVoided.onFailure(error);
                        }
                    } else {
                        if (listener != null) {
                            listener.onFailure(error);
                        }
                    }

                    // Any other server error leaves the purchase unconsumed; purchaseInternal will
                    // find it again on the next attempt for the same product.
                    isBilling = false;
                }
            }
        };

        // Voided purchases go to the server with their voided id through a separate call; both
        // calls take the same purchase data and extra JSON.
        if (! TextUtils.isEmpty(builder.getVoidedId())) {
            LorreRel.getInstance().doPurchaseVoided(LorreRelPaymentType.GOOGLE, builder.getVoidedId(), builder.getUniqueId(),
                    p.getSignature(), p.getSku(), p.getOriginalJson(), "", currency, priceAmountMicros,
                    builder.toJSONString(), purchaseListener);
        } else {
            LorreRel.getInstance().doPurchase(LorreRelPaymentType.GOOGLE, builder.getUniqueId(), p.getSignature(), p.getSku(),
                    p.getOriginalJson(), "", currency, priceAmountMicros,
                    builder.toJSONString(), purchaseListener);
        }
    }

    /**
     * Handler to billing updates
     */
    private class UpdateListener implements BillingManager.BillingUpdatesListener {

        /**
         * Runs once the billing client connects; purchases are possible only after its detail
         * query succeeds.
         */
        @Override
        public void onBillingClientSetupFinished() {
            LorreRelLog.d("onBillingClientSetupFinished");
            try {
                // Product ids come from the Google item list in the initialization data; if that
                // data is missing, the exception is logged and standby stays false.
                final List<String> skuList = new ArrayList<String>();
                for (InitializeV2Query.Google item : LorreRel.getInstance().initializeData.initializeV2().itemlist().google()) {
                    skuList.add(item.store_item_id());
                }

                LorreRelLog.d("skuList - " + skuList.toString());
                // Only INAPP items are queried, matching the type used in initiatePurchaseFlow.
                billingManager.querySkuDetailsAsync(BillingClient.SkuType.INAPP, skuList,
                        new SkuDetailsResponseListener() {
                            @Override
                            public void onSkuDetailsResponse(int responseCode, List<SkuDetails> skuDetailsList) {
                                // On any other response code, inventory stays as it was and
                                // standby remains false, so purchases keep failing with 5005.
                                if (responseCode == BillingClient.BillingResponse.OK && skuDetailsList != null) {
                                    // Copied into a new list so later changes to the client's list
                                    // do not affect inventory.
                                    inventory = new ArrayList<SkuDetails>(skuDetailsList);
                                    LorreRelLog.d(inventory.toString());

                                    //남아있는 결제 정보를 확인한다.
                                    billingManager.queryPurchases();
                                    // Set after the pending-purchase query so the store is marked
                                    // ready only once replay of old purchases has started.
                                    standby = true;


                                }
                            }
                        });
            } catch (Exception e) {
                LorreRelLog.e("query sku error!", e);
            }
        }

        /**
         * Ends every consumption started by doPurchase, whether from the server's success or its
         * 405 answer.
         */
        @Override
        public void onConsumeFinished(Purchase purchase, int result) {
            LorreRelLog.d("Consumption finished. Purchase: " + purchase + ", result: " + result);

            // On success the caller is notified and the saved extra info is deleted; on failure
            // the extra info is kept.
            if (result == BillingClient.BillingResponse.OK) {
                LorreRelLog.d("Consumption successful. Provisioning.");

                //리스너가 없는 경우, 별도 alert을 표시한다.
                if(listener == null) {
                    // When there is no listener to receive the result, a simple dialog on the UI
                    // thread tells the user instead.
                    if(activity != null) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    new AlertDialog.Builder(activity)
                                            .setMessage(LorreRelUtils.getStringByRes(LorreRel.getInstance().getApplicationContext(), R.string.purchase_reconsume))
                                            .setPositiveButton(LorreRelUtils.getStringByRes(LorreRel.getInstance().getApplicationContext(), R.string.common_ok), new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int whichButton) {
                                                    dialog.dismiss();
                                                }
                                            })
                                            .create()
                                            .show();
                                } catch (Exception e) {
                                    LorreRelLog.e("", e);
                                }
                            }
                        });
                    }
                }

                // Must run before the preference is removed, since sendChargeInfo reads the extra
                // info saved for this sku.
                sendChargeInfo(purchase);

                LorreRelSharedPref.remove(LorreRel.getInstance().getApplicationContext(), "name_gamepotcommon",
                        SHARED_PREFIX + purchase.getSku());        //shardpref값 삭제
            } else {
                // Consume failures are routed by the voidedId field and reported with code 5003
                // and the result code in the message.
                if(! TextUtils.isEmpty(voidedId)) {
                    if(listenerVoided != null) {
                        listenerVoided.onFailure(new LorreRelError(5003, "comsume error. code(" + result + ")"));
                    }
                } else {
                    if(listener != null) {
                        listener.onFailure(new LorreRelError(5003, "comsume error. code(" + result + ")"));
                    }
                }
            }

            // End consumption flow
            isBilling = false;
            LorreRelLog.d("End consumption flow.");
        }

        @Override
        public void onPurchasesUpdated(List<Purchase> purchases) {
            LorreRelLog.d("onPurchasesUpdated");

            // Each returned purchase is sent to the server in turn; an empty list does nothing.
            for (Purchase p : purchases) {
                LorreRelLog.d("try consume");

                isBilling = true;
                doPurchase(p);
            }
        }

        @Override
        public void onBillingError(int errorCode) {
            LorreRelLog.d("onBillingError - " + errorCode);

            // Nothing here runs when the main listener is null, including the reset of isBilling.
            if (listener != null) {
                String errorStr;
                // Maps the store response code to a localized message, and unknown codes get the
                // generic text with the code appended; for example, code 3 gives the generic
                // message plus " code(3)" unless it is one of the four listed constants.
                switch (errorCode) {
                    case BillingResponse.USER_CANCELED:
                        errorStr = LorreRelUtils.getStringByRes(LorreRel.getInstance().getApplicationContext(), R.string.purchase_google_usercancel);
                        break;
                    case BillingResponse.ITEM_UNAVAILABLE:
                        errorStr = LorreRelUtils.getStringByRes(LorreRel.getInstance().getApplicationContext(), R.string.purchase_google_itam_unavailable);
                        break;
                    case BillingResponse.ITEM_ALREADY_OWNED:
                        errorStr = LorreRelUtils.getStringByRes(LorreRel.getInstance().getApplicationContext(), R.string.purchase_google_item_alreay_owned);
                        break;
                    case BillingResponse.ITEM_NOT_OWNED:
                        errorStr = LorreRelUtils.getStringByRes(LorreRel.getInstance().getApplicationContext(), R.string.purchase_google_item_not_owned);
                        break;
                    default:
                        errorStr = LorreRelUtils.getStringByRes(LorreRel.getInstance().getApplicationContext(), R.string.purchase_google_etc) + " code(" + errorCode + ")";
                        break;
                }

                if(! TextUtils.isEmpty(voidedId)) {
                    if (listenerVoided != null) {
                        // A user cancellation is reported through onCancel instead of as a
                        // failure.
                        if (errorCode == BillingResponse.USER_CANCELED) {
                            listenerVoided.onCancel();
                        } else {
                            listenerVoided.onFailure(new LorreRelError(5000, errorStr));
                        }
                    }
                } else {
                    if (listener != null) {
                        if (errorCode == BillingResponse.USER_CANCELED) {
                            listener.onCancel();
                        } else {
                            listener.onFailure(new LorreRelError(5000, errorStr));
                        }
                    }
                }

                isBilling = false;
            }
        }

    }

    /**
     * 결재 정보를 리스너에 전달한다.
     */
    private void sendChargeInfo(Purchase p) {
        // Builds the result object for the caller from the purchase, the cached SkuDetails and the
        // saved extra info.
        String currency = "";
        String productName = "";
        long price = 0;
        try {
            // If the sku is missing from inventory, currency and name stay empty and price stays
            // 0.
            if(getDetails() != null && inventory != null) {
                for (SkuDetails item : inventory) {
                    if (item.getSku().equals(p.getSku())) {
                        currency = item.getPriceCurrencyCode();
                        productName = item.getTitle();
                        price = item.getPriceAmountMicros();
                        break;
                    }
                }
            }
        } catch (Exception e) {
            LorreRelLog.e("sendChargeInfo error", e);
        }

        // Read here while the entry still exists; onConsumeFinished removes it after this method
        // returns.
        String skuInfo = LorreRelSharedPref.get(LorreRel.getInstance().getApplicationContext(), "name_gamepotcommon",
                SHARED_PREFIX + p.getSku(), "");

        LorreRelPurchaseExtraBuilder builder = new LorreRelPurchaseExtraBuilder(skuInfo);

        LorreRelPurchaseInfo lorreRelPurchaseInfo = new LorreRelPurchaseInfo(builder.getUniqueId(), p.getSignature(), p.getOriginalJson());
        lorreRelPurchaseInfo.setOrderId(p.getOrderId());
        lorreRelPurchaseInfo.setCurrency(currency);
        lorreRelPurchaseInfo.setProductName(productName);
        // A zero price leaves the price unset instead of reporting "0".
        if(price != 0) {
            // Micros are divided by one million and printed with up to six decimals and no
            // trailing zeros: 1200000 becomes "1.2", and 990000000 becomes "990".
            DecimalFormat df = new DecimalFormat("#.######");
            lorreRelPurchaseInfo.setPrice(df.format(price / 1000000.0));           //micros 단위를 실제 가격으로 변환한다.
        }
        lorreRelPurchaseInfo.setProductId(p.getSku());
        lorreRelPurchaseInfo.setServerId(builder.getServerId());
        lorreRelPurchaseInfo.setPlayerId(builder.getPlayerId());
        lorreRelPurchaseInfo.setEtc(builder.getEtc());

        // Routed by the voided id saved with the purchase, matching the routing used in
        // doPurchase.
        if(! TextUtils.isEmpty(builder.getVoidedId())) {
            if (listenerVoided != null) {
                //결제는 완료되었지만, 컨텐츠 지급에 실패한 경우.
                if (createPurchase405Error != null) {
                    // Reports the server's 405 instead of success and clears it, so the next
                    // purchase does not inherit it.
                    listenerVoided.onFailure(createPurchase405Error);
                    createPurchase405Error = null;
                } else {
                    listenerVoided.onSuccess(lorreRelPurchaseInfo);
                }
            }
        } else {
            if (listener != null) {
                //결제는 완료되었지만, 컨텐츠 지급에 실패한 경우.
                if (createPurchase405Error != null) {
                    listener.onFailure(createPurchase405Error);
                    createPurchase405Error = null;
                } else {
                    listener.onSuccess(lorreRelPurchaseInfo);
                }
            }
        }
    }
}
