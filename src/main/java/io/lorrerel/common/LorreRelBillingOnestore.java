/*
 * Connects the ONE store in-app billing client to the app's purchase listener and to the LorreRel
 * server. The constructor connects a PurchaseClient. Once connected, it checks billing support,
 * loads product details for the SKUs in the initialize data into inventory, sets standby, and then
 * replays purchases that are still owned. purchase() first resumes an owned, verified purchase of
 * the same product, and otherwise launches the store purchase flow. Every verified purchase goes
 * through doPurchase, which reports to the server, then consumes, then hands the result to
 * sendChargeInfo. The host activity must forward onActivityResult and onDestroy.
 */
package io.lorrerel.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.onestore.iap.api.IapEnum;
import com.onestore.iap.api.IapResult;
import com.onestore.iap.api.ProductDetail;
import com.onestore.iap.api.PurchaseClient;
import com.onestore.iap.api.PurchaseData;

import io.lorrerel.billing.onestore.Security;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridges the ONE store in-app purchase client to the LorreRel purchase listener. All store calls
 * are asynchronous; results come back through the listener fields declared further down, and every
 * outcome for a purchase ends in exactly one listener call: onSuccess, onFailure or onCancel.
 */
public class LorreRelBillingOnestore implements LorreRelBillingInterface {
    /**
     * Passed to launchLoginFlowAsync and launchPurchaseFlowAsync and matched again in
     * onActivityResult to route the returned Intent to handleLoginData or handlePurchaseData. The
     * two values must differ from each other and from any other request code the host activity
     * uses, or results go to the wrong handler.
     */
    private static final int LOGIN_REQUEST_CODE = 1001;
    private static final int PURCHASE_REQUEST_CODE = 2001;

    private Activity activity;
    private PurchaseClient mPurchaseClient;
    private LorreRelPurchaseListener listener;

    /**
     * Product details copied from the last successful queryProductsAsync. It stays null until that
     * callback runs, or if the store returns a null list. doPurchase and sendChargeInfo read it
     * for prices and titles, and getDetails builds detailList from it.
     */
    private List<ProductDetail> inventory;
    /**
     * Created once in the constructor and refilled in place by getDetails, so callers holding the
     * returned reference see later rebuilds.
     */
    private LorreRelPurchaseDetailList detailList;
    /**
     * Becomes true only in the queryProductsAsync success callback, and nothing in this class sets
     * it back. Until then purchase() answers with error 5005 and getDetails warns.
     */
    private boolean standby;
    /**
     * Carries a server 405 error from doPurchase's failure callback to the consume success path.
     * sendChargeInfo reports it in place of a success and then clears it.
     */
    private LorreRelError createPurchase405Error;

    public LorreRelBillingOnestore(Activity activity, String authKey, @NonNull LorreRelPurchaseListener listener) {
        // Both classes are looked up by name. If either is absent, every field stays null,
        // including listener. Later calls then stop at their mPurchaseClient null checks, and
        // purchase() only logs, because there is no listener to tell.
        if (LorreRelUtils.hasClass("io.lorrerel.billing.onestore.Security") && LorreRelUtils.hasClass("com.onestore.iap.api.PurchaseClient")) {
            Log.i("version", "LorreRelOneStore : " + LorreRel.getInstance().getApplicationContext().getResources().getString(R.string.lorrerel_onestore_version));

            this.activity = activity;
            this.listener = listener;
            // The same key feeds the Security verifier and the PurchaseClient, so every
            // Security.verifyPurchase call below checks signatures against it.
            Security.setPublicKey(authKey);

            // Create a new PurchaseClient.
            this.mPurchaseClient = new PurchaseClient(activity, authKey);

            detailList = new LorreRelPurchaseDetailList();

            // Field initializers run before this constructor body, so mServiceConnectionListener,
            // declared further down, is already assigned here. connect returns at once, and
            // onConnected later starts the billing-support and product-query chain.
            mPurchaseClient.connect(mServiceConnectionListener);
        } else {
            LorreRelLog.w("Not found Onestore library. Did you import AAR? or using external payment?");
            LorreRel.getInstance().safetyToast("Not found Onestore library. Did you import a billing-onestore.arr file?");
        }
    }

    @Override
    public boolean isBilling() {
        return false;
    }

    @Override
    public void setPurchaseVoidedListener(@NonNull LorreRelPurchaseListener listener) { }

    @Override
    public void purchaseVoided(@NonNull String purchaseId, @NonNull String productId) { }

    @Override
    public LorreRelPurchaseDetailList getDetails() {
        // Only warns; the method still runs. Before standby, inventory is null, so the result is
        // the empty detailList, or null if the constructor skipped setup.
        if (!standby) {
            LorreRelLog.w("one store is not standby yet. return will null");
        }

        if (inventory != null) {
            LorreRelLog.i("inventory - " + inventory.toString());

            // The cache test compares sizes only. After a first call turns 3 products into 3
            // items, later calls return the same list untouched. An empty inventory against an
            // empty list also counts as a hit.
            if (inventory.size() == detailList.size()) {
                LorreRelLog.i("old detailList - " + detailList.toString());
                return detailList;
            }

            // Rebuilt in place rather than replaced, keeping the single list instance that earlier
            // callers already hold.
            detailList.clear();
            for (ProductDetail detail : inventory) {
                detailList.add(new LorreRelPurchaseDetailList.NChargeItem(detail.getProductId(), detail.getType(), detail.getPrice(), detail.getTitle()));
            }
            LorreRelLog.i("new detailList - " + detailList.toString());
        }

        return detailList;
    }

    @Override
    public void queryPurchases() {
        // Runs the same owned-purchase replay used after startup; each verified result is sent
        // through doPurchase.
        loadPurchase(IapEnum.ProductType.IN_APP);
    }

    @Override
    public void purchase(@NonNull final String productId, @Nullable final String serverId, @Nullable final String playerId, @Nullable String etc, @Nullable String uniqueId) {
        LorreRelLog.d("purchase - " + productId + ", " + serverId);

        // Without a client there is nothing to query; the caller gets failure 5000 when a listener
        // exists.
        if (mPurchaseClient == null) {
            LorreRelLog.d("PurchaseClient is not initialized");
            if(listener != null) {
                listener.onFailure(new LorreRelError(5000, "PurchaseClient is not initialized"));
            }
            return;
        }

        // Purchases are refused until the product query has succeeded, because doPurchase and
        // sendChargeInfo need inventory for price data.
        if (!standby) {
            if (listener != null) {
                listener.onFailure(new LorreRelError(5005, LorreRelUtils.getStringByRes(LorreRel.getInstance().getApplicationContext(), R.string.purchase_get_billinginfo)));
            }
            LorreRelLog.w("one store is not standby yet. ignore");
            return;
        }

        // Looks up owned in-app purchases first, so a purchase that was paid but never consumed
        // for this product is finished before a new one is started.
        mPurchaseClient.queryPurchasesAsync(5, IapEnum.ProductType.IN_APP.getType(), new PurchaseClient.QueryPurchaseListener() {
            @Override
            public void onSuccess(List<PurchaseData> purchaseDataList, String productType) {
                LorreRelLog.d("queryPurchasesAsync onSuccess, " + purchaseDataList.toString());
                if (purchaseDataList != null && IapEnum.ProductType.IN_APP.getType().equalsIgnoreCase(productType)) {
                    for (PurchaseData purchaseData : purchaseDataList) {
                        // Only the first owned purchase with the same product id and a valid
                        // signature is resumed, and return skips the new flow. An owned match that
                        // fails verification is ignored, and a fresh purchase flow is launched
                        // instead.
                        if (productId.equals(purchaseData.getProductId())) {
                            // 무결성 검증 : 권장
                            boolean verifyPurchase = Security.verifyPurchase(purchaseData.getPurchaseData(), purchaseData.getSignature());
                            if (verifyPurchase) {
                                // provide content
                                doPurchase(purchaseData);
                                return;
                            }
                        }
                    }
                }

                // Reached when the list is null, the type is not in-app, or no verified match
                // exists.
                LorreRelLog.d("don't have remain purchase. try new flow.");

                // 결제 프로세스 시작
                String devPayload = new LorreRelPurchaseExtraBuilder(serverId, playerId, etc, uniqueId).build();
                LorreRelLog.d("LorreRelPurchaseExtraBuilder built value - " + devPayload);

                // The developer payload packs serverId, playerId, etc and uniqueId. doPurchase and
                // sendChargeInfo unpack it with the one-argument builder constructor. The flow's
                // result returns through onActivityResult, then handlePurchaseData, then
                // mPurchaseFlowListener.
                mPurchaseClient.launchPurchaseFlowAsync(5, activity, PURCHASE_REQUEST_CODE, productId, "",
                        IapEnum.ProductType.IN_APP.getType(), devPayload, "", false, mPurchaseFlowListener);
            }

            @Override
            public void onError(IapResult result) {
                LorreRelLog.e("queryPurchasesAsync onError, " + result.toString());
                // Login is offered through a Yes/No dialog. A successful login reports a try-again
                // failure rather than resuming this purchase, so the caller must call purchase()
                // again.
                if (IapResult.RESULT_NEED_LOGIN == result) {
                    loadLoginFlow();

                } else if (IapResult.RESULT_USER_CANCELED == result) {
                    if (listener != null) {
                        listener.onCancel();
                    }
                } else {
                    if (listener != null) {
                        listener.onFailure(new LorreRelError(5000, result.getDescription()));
                    }
                }
            }

            @Override
            public void onErrorRemoteException() {
                LorreRelLog.e("queryPurchasesAsync onError, 원스토어 서비스와 연결을 할 수 없습니다");
                if (listener != null) {
                    listener.onFailure(new LorreRelError(5000, LorreRelUtils.getStringByRes(LorreRel.getInstance().getApplicationContext(), R.string.purchase_one_not_connect)));
                }
            }

            @Override
            public void onErrorSecurityException() {
                LorreRelLog.e("queryPurchasesAsync onError, 비정상 앱에서 결제가 요청되었습니다");
                if (listener != null) {
                    listener.onFailure(new LorreRelError(5000, LorreRelUtils.getStringByRes(LorreRel.getInstance().getApplicationContext(), R.string.purchase_one_abnormal_app)));
                }
            }

            @Override
            public void onErrorNeedUpdateException() {
                LorreRelLog.e("queryPurchasesAsync onError, 원스토어 서비스앱의 업데이트가 필요합니다");
                // No listener call on this path; only the store's update or install flow is
                // started.
                updateOrInstallOneStoreService();
            }
        });
    }

    @Override
    public void onDestroy() {
        LorreRelLog.d("onDestroy");
        if (mPurchaseClient == null) {
            LorreRelLog.d("PurchaseClient is not initialized");
            return;
        }

        // Ends the store connection. The host must call this from its own teardown, and no further
        // PurchaseClient calls should follow.
        mPurchaseClient.terminate();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LorreRelLog.d("onActivityResult resultCode " + resultCode);

        if (mPurchaseClient == null) {
            LorreRelLog.d("PurchaseClient is not initialized");
            return;
        }

        // Login results only feed handleLoginData; the outcome reaches mLoginFlowListener from
        // there, and a cancel or false return is only logged.
        if (requestCode == LOGIN_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (!mPurchaseClient.handleLoginData(data)) {
                    //로그인 실패
                    LorreRelLog.d("onActivityResult handleLoginData false ");
                }
            } else {
                // 사용자 취소
                LorreRelLog.d("onActivityResult user canceled");
            }
        } else if (requestCode == PURCHASE_REQUEST_CODE) {
            // handlePurchaseData dispatches to mPurchaseFlowListener. A non-OK result or a false
            // return is only logged here, so no listener call comes from this branch.
            if (resultCode == Activity.RESULT_OK) {
                // Any exception from parsing the purchase result is turned into failure 5000 for
                // the listener.
                try {
                    if (!mPurchaseClient.handlePurchaseData(data)) {
                        LorreRelLog.d("onActivityResult handlePurchaseData false ");
                    }
                } catch (Exception e) {
                    LorreRelLog.e("public key incorrect", e);
                    if (listener != null) {
                        listener.onFailure(new LorreRelError(5000, "public key incorrect"));
                    }
                }
            } else {
                // 사용자 취소
                LorreRelLog.d("onActivityResult user canceled");
            }
        }
    }

    //=================================================
    // Local Methods
    //=================================================
    // Indicate that service connected, and use isBillingSupportedAsync() api check the billing status.
    PurchaseClient.ServiceConnectionListener mServiceConnectionListener = new PurchaseClient.ServiceConnectionListener() {
        @Override
        public void onConnected() {
            // First step of the startup chain: billing support, then products, then standby, then
            // the owned-purchase replay.
            LorreRelLog.d("Service connected");

            //서비스 연결 되었습니다.
            checkBillingSupportedAndLoadPurchases();
        }

        @Override
        public void onDisconnected() {
            // Only logs. standby and inventory keep their values.
            LorreRelLog.d("Service disconnected");
        }

        @Override
        public void onErrorNeedUpdateException() {
            //원스토어 서비스 앱의 업데이트가 필요합니다.
            LorreRelLog.e("connect onError, 원스토어 서비스앱의 업데이트가 필요합니다");
            updateOrInstallOneStoreService();
        }
    };

    private void checkBillingSupportedAndLoadPurchases() {
        LorreRelLog.d("checkBillingSupportedAndLoadPurchases()");

        if (mPurchaseClient == null) {
            LorreRelLog.d("PurchaseClient is not initialized");
            return;
        }

        // The result arrives in mBillingSupportedListener, which queries products only on success.
        mPurchaseClient.isBillingSupportedAsync(5, mBillingSupportedListener);
    }

    PurchaseClient.BillingSupportedListener mBillingSupportedListener = new PurchaseClient.BillingSupportedListener() {
        @Override
        public void onSuccess() {
            LorreRelLog.d("isBillingSupportedAsync onSuccess");

            // 결제 가능. 상품 정보를 불러온다.
            try {
                List<String> skuList = new ArrayList<String>();

                // The SKU list comes from LorreRel initialize data. If that is not ready, the
                // exception is caught below and standby stays false, which blocks every purchase.
                final InitializeV2Query.InitializeV2 initialDataV2 = LorreRel.getInstance().initializeData.initializeV2();

                // Each entry's store_item_id becomes one SKU, so the inventory can hold only
                // products listed in the initialize data.
                for (InitializeV2Query.One one: initialDataV2.itemlist().one()) {
                    skuList.add(one.store_item_id());
                }
                LorreRelLog.d("skuList - " + skuList.toString());

                // Asks the store for details of exactly these SKUs as in-app products.
                mPurchaseClient.queryProductsAsync(5, skuList, IapEnum.ProductType.IN_APP.getType(), new PurchaseClient.QueryProductsListener() {
                    @Override
                    public void onSuccess(List<ProductDetail> productDetails) {
                        // A null list leaves inventory as it was, null on first load, yet standby
                        // still turns true. Purchases then go ahead, and doPurchase sends price
                        // 0.0 with an empty currency.
                        if (null != productDetails) {
                            inventory = new ArrayList<ProductDetail>(productDetails);
                            LorreRelLog.d(inventory.toString());
                        }

                        // inventory is filled before the replay so that doPurchase can find prices
                        // for replayed purchases.
                        standby = true;

                        loadPurchase(IapEnum.ProductType.IN_APP);
                    }

                    // The error callbacks of this query only log or do nothing, leaving standby
                    // false, so purchase() keeps answering 5005.
                    @Override
                    public void onError(IapResult result) {
                        //상품정보 불러오기실패.
                        LorreRelLog.e(result.toString());
                    }
                    @Override
                    public void onErrorRemoteException() {
                        // remote exception
                    }
                    @Override
                    public void onErrorSecurityException() {
                        // security exception
                    }
                    @Override
                    public void onErrorNeedUpdateException() {
                        // service app - apk 업데이트 필요
                    }
                });

            } catch (Exception e) {
                // Also reached when initialize data or its item list is not ready; standby then
                // stays false.
                LorreRelLog.e("query sku error!", e);
            }
        }

        @Override
        public void onError(IapResult result) {
            //결제 불가 상태
            LorreRelLog.e("isBillingSupportedAsync onError, " + result.toString());
            // Reported even when no purchase was requested, because this check runs at connection
            // time.
            if (listener != null) {
                if (IapResult.RESULT_USER_CANCELED == result) {
                    listener.onCancel();
                } else {
                    listener.onFailure(new LorreRelError(5000, result.getDescription()));
                }
            }
        }

        @Override
        public void onErrorRemoteException() {
            //프로세스와 서비스 사이에 문제가 생김
            LorreRelLog.e("launchPurchaseFlowAsync onError, 원스토어 서비스와 연결을 할 수 없습니다");
            if (listener != null) {
                listener.onFailure(new LorreRelError(5000, LorreRelUtils.getStringByRes(LorreRel.getInstance().getApplicationContext(), R.string.purchase_one_not_connect)));
            }
        }
        @Override
        public void onErrorSecurityException() {
            //비정상 앱에서 결제가 요청되었습니다.
            LorreRelLog.e("launchPurchaseFlowAsync onError, 비정상 앱에서 결제가 요청되었습니다");
            if (listener != null) {
                listener.onFailure(new LorreRelError(5000, LorreRelUtils.getStringByRes(LorreRel.getInstance().getApplicationContext(), R.string.purchase_one_abnormal_app)));
            }
        }
        @Override
        public void onErrorNeedUpdateException() {
            //서비스 앱 업데이트 부터 해야 합니다.
            LorreRelLog.e("launchPurchaseFlowAsync onError, 원스토어 서비스앱의 업데이트가 필요합니다");
            updateOrInstallOneStoreService();
        }
    };

    private void updateOrInstallOneStoreService() {
        // Hands control to the store's own update or install screen using the host activity.
        PurchaseClient.launchUpdateOrInstallFlow(activity);
    }

    private void loadPurchase(IapEnum.ProductType productType) {
        LorreRelLog.d("loadPurchase() :: productType - " + productType.getType());

        if (mPurchaseClient == null) {
            LorreRelLog.d("PurchaseClient is not initialized");
            return;
        }

        // Results land in mQueryPurchaseListener, which forwards in-app results to
        // onLoadPurchaseInApp.
        mPurchaseClient.queryPurchasesAsync(5, productType.getType(), mQueryPurchaseListener);
    }

    private void onLoadPurchaseInApp(List<PurchaseData> purchaseDataList) {
        LorreRelLog.d("onLoadPurchaseInApp() :: purchaseDataList - " + purchaseDataList.toString());

        // Each verified purchase is handled on its own through doPurchase. Unverified ones are
        // only logged and stay unconsumed, so they return on every later query.
        for (PurchaseData purchaseData : purchaseDataList) {
            //무결성검증
            boolean verifyPurchase = Security.verifyPurchase(purchaseData.getPurchaseData(), purchaseData.getSignature());

            if (verifyPurchase) {
                doPurchase(purchaseData);

            } else {
                LorreRelLog.e("verification fail! - " + purchaseData.toString());
            }
        }
    }

    private void consumeItem(PurchaseData purchaseData) {
        LorreRelLog.d("consumeItem() :: getProductId - " + purchaseData.getProductId() + " getPurchaseId -" + purchaseData.getPurchaseId());

        if (mPurchaseClient == null) {
            LorreRelLog.d("PurchaseClient is not initialized");
            return;
        }

        // Completion arrives in mConsumeListener, whose success path sends the purchase to
        // sendChargeInfo.
        mPurchaseClient.consumeAsync(5, purchaseData, mConsumeListener);
    }

    private void loadLoginFlow() {
        LorreRelLog.d("loadLoginFlow()");

        if (mPurchaseClient == null) {
            LorreRelLog.d("PurchaseClient is not initialized");
            return;
        }

        // Only the Yes button starts the login flow. No just closes the dialog, and the listener
        // gets no callback for the purchase that asked for login.
        alertDecision(LorreRelUtils.getStringByRes(LorreRel.getInstance().getApplicationContext(), R.string.purchase_one_login),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPurchaseClient.launchLoginFlowAsync(5, activity, LOGIN_REQUEST_CODE, mLoginFlowListener);
                    }
                });
    }

    /**
     * Built inside runOnUiThread, so it can be called from any thread. The negative button has no
     * listener and simply closes the dialog.
     */
    public void alertDecision(final String message, final DialogInterface.OnClickListener posListener) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(activity)
                        .setMessage(message)
                        .setPositiveButton(LorreRelUtils.getStringByRes(LorreRel.getInstance().getApplicationContext(), R.string.common_yes), posListener)
                        .setNegativeButton(LorreRelUtils.getStringByRes(LorreRel.getInstance().getApplicationContext(), R.string.common_no), null)
                        .create()
                        .show();
            }
        });
    }

    //=================================================
    // Listener
    //=================================================
    PurchaseClient.QueryPurchaseListener mQueryPurchaseListener = new PurchaseClient.QueryPurchaseListener() {
        @Override
        public void onSuccess(List<PurchaseData> purchaseDataList, String productType) {
            LorreRelLog.d("queryPurchasesAsync onSuccess, " + purchaseDataList.toString());

            // Results of any other product type are dropped without a listener call.
            if (IapEnum.ProductType.IN_APP.getType().equalsIgnoreCase(productType)) {
                onLoadPurchaseInApp(purchaseDataList);
            }
        }

        @Override
        public void onErrorRemoteException() {
            // remote exception
            LorreRelLog.e("queryPurchasesAsync onError, 원스토어 서비스와 연결을 할 수 없습니다");
            if (listener != null) {
                listener.onFailure(new LorreRelError(5000, LorreRelUtils.getStringByRes(LorreRel.getInstance().getApplicationContext(), R.string.purchase_one_not_connect)));
            }
        }

        @Override
        public void onErrorSecurityException() {
            // security exception
            LorreRelLog.e("queryPurchasesAsync onError, 비정상 앱에서 결제가 요청되었습니다");
            if (listener != null) {
                listener.onFailure(new LorreRelError(5000, LorreRelUtils.getStringByRes(LorreRel.getInstance().getApplicationContext(), R.string.purchase_one_abnormal_app)));
            }
        }

        @Override
        public void onErrorNeedUpdateException() {
            // service app - apk 업데이트 필요
            LorreRelLog.e("queryPurchasesAsync onError, 원스토어 서비스앱의 업데이트가 필요합니다");
            updateOrInstallOneStoreService();
        }

        @Override
        public void onError(IapResult result) {
            LorreRelLog.e("queryPurchasesAsync onError, " + result.toString());
            if (listener != null) {
                // Cancel maps to onCancel; every other result code becomes failure 5000 with the
                // store's description.
                if (IapResult.RESULT_USER_CANCELED == result) {
                    listener.onCancel();
                } else {
                    listener.onFailure(new LorreRelError(5000, result.getDescription()));
                }
            }
        }
    };

    PurchaseClient.ConsumeListener mConsumeListener = new PurchaseClient.ConsumeListener() {
        @Override
        public void onSuccess(final PurchaseData purchaseData) {
            LorreRelLog.d("consumeAsync onSuccess, " + purchaseData.toString());

            // If listener is null, notify the user with a dialog.
            if (listener == null && activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
                            alertDialog.setMessage(LorreRelUtils.getStringByRes(LorreRel.getInstance().getApplicationContext(), R.string.purchase_reconsume))
                                    .setPositiveButton(LorreRelUtils.getStringByRes(LorreRel.getInstance().getApplicationContext(), R.string.common_ok),
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();

                                                }
                                            });
                            AlertDialog alert = alertDialog.create();
                            alert.show();
                        } catch (Exception e) {
                            // Exceptions while building or showing the dialog are only logged; the
                            // charge info step below still runs.
                            LorreRelLog.e("", e);
                        }
                    }
                });
            }

            // Notify the result of the in-app billing.
            sendChargeInfo(purchaseData);
        }

        @Override
        public void onErrorRemoteException() {
            // remote exception
            LorreRelLog.e("consumeAsync onError, 원스토어 서비스와 연결을 할 수 없습니다");
            if (listener != null) {
                listener.onFailure(new LorreRelError(5000, LorreRelUtils.getStringByRes(LorreRel.getInstance().getApplicationContext(), R.string.purchase_one_not_connect)));
            }
        }

        @Override
        public void onErrorSecurityException() {
            // security exception
            LorreRelLog.e("consumeAsync onError, 비정상 앱에서 결제가 요청되었습니다");
            if (listener != null) {
                listener.onFailure(new LorreRelError(5000, LorreRelUtils.getStringByRes(LorreRel.getInstance().getApplicationContext(), R.string.purchase_one_abnormal_app)));
            }
        }

        @Override
        public void onErrorNeedUpdateException() {
            // service app - apk 업데이트 필요
            LorreRelLog.e("consumeAsync onError, 원스토어 서비스앱의 업데이트가 필요합니다");
            updateOrInstallOneStoreService();
        }

        @Override
        public void onError(IapResult result) {
            // 소비 실패.
            LorreRelLog.e("consumeAsync onError, " + result.toString());
            // A failed consume leaves the purchase owned, so a later replay or a purchase() of the
            // same product passes it through doPurchase again.
            if (listener != null) {
                if (IapResult.RESULT_USER_CANCELED == result) {
                    listener.onCancel();
                } else {
                    listener.onFailure(new LorreRelError(5000, result.getDescription()));
                }
            }
        }
    };

    PurchaseClient.PurchaseFlowListener mPurchaseFlowListener = new PurchaseClient.PurchaseFlowListener() {
        @Override
        public void onSuccess(PurchaseData purchaseData) {
            LorreRelLog.d("launchPurchaseFlowAsync onSuccess, " + purchaseData.toString());

            // 무결성 검증 : 권장
            boolean isVerified = Security.verifyPurchase(purchaseData.getPurchaseData(), purchaseData.getSignature());
            // A verified purchase goes to doPurchase. An unverified one is neither reported nor
            // consumed.
            LorreRelLog.d("onSuccess() :: verifyPurchase " + isVerified);

            // provide content
            if (isVerified) {
                doPurchase(purchaseData);

            } else {
                // The signature check failed, so the listener gets the invalid-signature message
                // as failure 5000.
                if (listener != null) {
                    listener.onFailure(new LorreRelError(5000, LorreRelUtils.getStringByRes(LorreRel.getInstance().getApplicationContext(), R.string.purchase_one_invalid_signature)));
                }
            }
        }

        @Override
        public void onError(IapResult result) {
            // 결제 실패.
            LorreRelLog.e("launchPurchaseFlowAsync onError, " + result.toString());
            if (listener != null) {
                // Cancel from the store becomes onCancel; any other result becomes failure 5000.
                if (IapResult.RESULT_USER_CANCELED == result) {
                    listener.onCancel();
                } else {
                    listener.onFailure(new LorreRelError(5000, result.getDescription()));
                }
            }
        }

        @Override
        public void onErrorRemoteException() {
            // remote exception
            LorreRelLog.e("launchPurchaseFlowAsync onError, 원스토어 서비스와 연결을 할 수 없습니다");
            if (listener != null) {
                listener.onFailure(new LorreRelError(5000, LorreRelUtils.getStringByRes(LorreRel.getInstance().getApplicationContext(), R.string.purchase_one_not_connect)));
            }
        }

        @Override
        public void onErrorSecurityException() {
            // security exception
            LorreRelLog.e("launchPurchaseFlowAsync onError, 비정상 앱에서 결제가 요청되었습니다");
            if (listener != null) {
                listener.onFailure(new LorreRelError(5000, LorreRelUtils.getStringByRes(LorreRel.getInstance().getApplicationContext(), R.string.purchase_one_abnormal_app)));
            }
        }

        @Override
        public void onErrorNeedUpdateException() {
            // service app - apk 업데이트 필요
            LorreRelLog.e("launchPurchaseFlowAsync onError, 원스토어 서비스앱의 업데이트가 필요합니다");
            updateOrInstallOneStoreService();
        }
    };

    // Callback for the login flow.
    PurchaseClient.LoginFlowListener mLoginFlowListener = new PurchaseClient.LoginFlowListener() {
        @Override
        public void onSuccess() {
            LorreRelLog.d("launchLoginFlowAsync onSuccess");

            // Login succeeding is reported as a failure carrying a try-again message, because the
            // purchase that triggered login is not restarted here.
            if (listener != null) {
                listener.onFailure(new LorreRelError(5000, LorreRelUtils.getStringByRes(LorreRel.getInstance().getApplicationContext(), R.string.purchase_one_try_again)));
            }
        }

        @Override
        public void onError(IapResult result) {
            LorreRelLog.e("launchLoginFlowAsync onError, " + result.toString());
            if (listener != null) {
                // A cancelled login reaches the caller as onCancel, the same as a cancelled
                // purchase.
                if (IapResult.RESULT_USER_CANCELED == result) {
                    listener.onCancel();
                } else {
                    listener.onFailure(new LorreRelError(5000, result.getDescription()));
                }
            }
        }

        @Override
        public void onErrorRemoteException() {
            // 로그인 요청시. 프로세스와 서비스 사이에 문제가 생김
            LorreRelLog.e("launchLoginFlowAsync onError, 원스토어 서비스와 연결을 할 수 없습니다");
            if (listener != null) {
                listener.onFailure(new LorreRelError(5000, LorreRelUtils.getStringByRes(LorreRel.getInstance().getApplicationContext(), R.string.purchase_one_not_connect)));
            }
        }

        @Override
        public void onErrorSecurityException() {
            //비정상 앱에서 로그인이 요청되었습니다.
            LorreRelLog.e("launchLoginFlowAsync onError, 비정상 앱에서 결제가 요청되었습니다");
            if (listener != null) {
                listener.onFailure(new LorreRelError(5000, LorreRelUtils.getStringByRes(LorreRel.getInstance().getApplicationContext(), R.string.purchase_one_abnormal_app)));
            }
        }

        @Override
        public void onErrorNeedUpdateException() {
            //서비스 앱 업데이트 부터 해야 합니다.
            LorreRelLog.e("launchLoginFlowAsync onError, 원스토어 서비스앱의 업데이트가 필요합니다");
            updateOrInstallOneStoreService();
        }
    };

    /**
     * Reports a verified purchase to the LorreRel server with price data from inventory. On server
     * success the item is consumed, and the consume callback then tells the listener.
     */
    private void doPurchase(final PurchaseData purchase) {
        LorreRelLog.d("getDeveloperPayload : " + purchase.getDeveloperPayload());
        // Defaults sent to the server when the product is not in inventory: empty currency and 0.0
        // price.
        String priceUnit = "";
        double price = 0.0f;
        boolean priceResult = false;
        try {
            // getDetails is called for its side effect of refreshing detailList; the price itself
            // is read from inventory.
            if (getDetails() != null && inventory != null) {
                for (ProductDetail item : inventory) {
                    if (item.getProductId().equals(purchase.getProductId())) {
                        // Every match is labelled KRW regardless of the product.
                        priceUnit = "KRW";
                        // The store price string is parsed as a number, so "1100" becomes 1100.0.
                        // If parsing throws, priceUnit is already "KRW" while price stays 0.0, and
                        // the catch below logs the error instead of the not-found message.
                        price = Double.parseDouble(item.getPrice());
                        priceResult = true;
                        break;
                    }
                }
            }
            // Still false when inventory is null or holds no product with this id.
            if (!priceResult) {
                try {
                    LorreRelLog.e("[doPurchase] Not found in inventory");
                    LorreRelSendLog.custom("billing-onestore", "[doPurchase] Not found in inventory");
                } catch (Exception e1) {
                    LorreRelLog.e("[doPurchase] Not found in inventory");
                }
            }
        } catch (Exception e) {
            // Price lookup errors are logged and sent as a custom log, but the server report below
            // still goes ahead.
            LorreRelLog.e("doPurchase error", e);
            try {
                LorreRelSendLog.custom("billing-onestore", "[doPurchase] error - " + e.getMessage());
            } catch (Exception e1) {
                LorreRelLog.e("[doPurchase] error - " + e1.getMessage());
            }
        }

        // Carries the raw signature and purchase data for the server. A JSONException is
        // swallowed, so a partly filled object is still sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("signature", purchase.getSignature());
            jsonObject.put("originPurchaseData", purchase.getPurchaseData());
            jsonObject.put("recurringState", purchase.getRecurringState());
            jsonObject.put("purchaseState", purchase.getPurchaseState());
        } catch (JSONException e) {
        }

        // The one-argument constructor reads back the ids packed into the developer payload at
        // purchase time; appendData's result replaces jsonObject.
        final LorreRelPurchaseExtraBuilder builder = new LorreRelPurchaseExtraBuilder(purchase.getDeveloperPayload());
        jsonObject = builder.appendData(jsonObject);

        LorreRelLog.d("getUniqueId : " + builder.getUniqueId());
        LorreRelLog.d("getServerId : " + builder.getServerId());
        LorreRelLog.d("getPlayerId : " + builder.getPlayerId());
        LorreRelLog.d("getEtc: " + builder.getEtc());

        // Reports the purchase with ONE as the payment type, the uniqueId from the payload, the
        // store's package, product and purchase ids, the price data and the JSON.
        LorreRel.getInstance().doPurchase(LorreRelPaymentType.ONE,
                builder.getUniqueId(),
                purchase.getPackageName(),
                purchase.getProductId(),
                purchase.getPurchaseId(),
                "",
                priceUnit,
                price,
                jsonObject.toString(),
                new LorreRelListener<String>() {
                    @Override
                    public void onSuccess(String s) {
                        //성공하면 소모품 지급. listener == null 일 경우 알림창을 띄움
                        consumeItem(purchase);
                    }

                    @Override
                    public void onFailure(LorreRelError error) {
                        // 405 means the server did not provide the item even though it processed
                        // the purchase, so the purchase is consumed anyway. The saved error
                        // reaches the listener once the consume succeeds.
                        if (error.getCode() == 405) {
                            LorreRelLog.i("provide item was failed in server. Consume the purchase in client because of processing it in server.");

                            //consume 완료 후 이 에러를 전달함
                            createPurchase405Error = new LorreRelError(error.getCode(), error.getMessage());

                            consumeItem(purchase);
                            return;
                        }

                        // Any other server error stops here and the purchase is not consumed, so
                        // the same product's next purchase() or a queryPurchases() sends it
                        // through this method again.
                        if (listener != null) {
                            listener.onFailure(error);
                        }
                    }
                });
    }

    private void sendChargeInfo(PurchaseData purchaseData) {
        // With no listener there is nowhere to deliver; the consume listener's dialog covers that
        // case.
        if (purchaseData == null || listener == null) {
            return;
        }

        // These stay empty when the product is missing from inventory or the lookup throws.
        String currencyCode = "";
        String title = "";
        String price = "";

        try {
            if (getDetails() != null && inventory != null) {
                for (ProductDetail item : inventory) {
                    if (item.getProductId().equals(purchaseData.getProductId())) {
                        currencyCode = "KRW";
                        title = item.getTitle();
                        // Kept as the store's string, unlike doPurchase, which parses it to a
                        // double.
                        price = item.getPrice();
                        break;
                    }
                }
            }
        } catch (Exception e) {
            LorreRelLog.e("sendChargeInfo error", e);
        }

        // Parses the same developer payload again to restore the caller's serverId, playerId, etc
        // and uniqueId.
        LorreRelPurchaseExtraBuilder builder = new LorreRelPurchaseExtraBuilder(purchaseData.getDeveloperPayload());

        final LorreRelPurchaseInfo chargeInfoDetail = new LorreRelPurchaseInfo(
                builder.getUniqueId(),
                purchaseData.getSignature(),
                purchaseData.getPurchaseData());
        chargeInfoDetail.setOrderId(purchaseData.getOrderId());
        chargeInfoDetail.setCurrency(currencyCode);
        chargeInfoDetail.setProductName(title);
        chargeInfoDetail.setPrice(price);
        chargeInfoDetail.setProductId(purchaseData.getProductId());
        chargeInfoDetail.setServerId(builder.getServerId());
        chargeInfoDetail.setPlayerId(builder.getPlayerId());
        chargeInfoDetail.setEtc(builder.getEtc());

        // The saved 405 error is tied to no product id, so the next consume to succeed delivers
        // it. Clearing it afterwards lets later consumes report onSuccess.
        if (createPurchase405Error != null) {
            listener.onFailure(createPurchase405Error);
            createPurchase405Error = null;
        } else {
            listener.onSuccess(chargeInfoDetail);
        }
    }
}
