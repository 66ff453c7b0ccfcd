package io.lorrerel.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import java.util.Date;

/**
 * The SDK's entry: set-up with the project's data, purchases through the configured store, local
 * pushes, voided purchases, notices and the customer-service page.
 */
public class LorreRel {
    private static final String PREF_NAME = "name_lorrerel";
    private static final String PREF_LOCAL_PUSH_ID = "local_push_id";

    /**
     * Created on the first getInstance call and kept for the rest of the process.
     */
    private static LorreRel instance;

    private Activity activity;
    private Context context;
    private String projectId = "";
    private String store = "";
    private String csUrl = "";
    private String memberId = "";

    LorreRelGraphQLRequest graphQLRequest;
    InitializeV2Query.Data initializeData;

    private LorreRelBillingInterface billing;
    private LorreRelPurchaseListener<LorreRelPurchaseInfo> purchaseListener;
    private final LorreRelLocalAlarm localAlarm = new LorreRelLocalAlarm();

    public static LorreRel getInstance() {
        if (instance == null) {
            instance = new LorreRel();
        }
        return instance;
    }

    private LorreRel() {
    }

    /**
     * Reads the settings, loads the project's data from the game server and then connects the
     * configured store (lorrerel_store: google or one) with that store's public key.
     */
    public void setup(Activity activity) {
        this.activity = activity;
        // Preferences and toasts use the application context. The activity itself is kept for the
        // stores, alarms and the void dialog.
        this.context = activity.getApplicationContext();
        projectId = context.getString(R.string.lorrerel_project_id);
        store = context.getString(R.string.lorrerel_store);
        csUrl = context.getString(R.string.lorrerel_cs_url);
        graphQLRequest = new LorreRelGraphQLRequest(context.getString(R.string.lorrerel_api_url));
        LorreRelLog.i("setup - " + projectId + ", " + store);

        // billing stays null until this call succeeds. After a failure nothing retries, and
        // purchase reports failure.
        graphQLRequest.initializeV2(projectId, store, new LorreRelListener<InitializeV2Query.Data>() {
            @Override
            public void onSuccess(InitializeV2Query.Data data) {
                LorreRelLog.d("initializeV2 - " + data);
                initializeData = data;
                InitializeV2Query.Public_key publicKey = data.initializeV2().project().public_key();
                // Any store value other than "one" connects Google.
                if ("one".equals(store)) {
                    // The listener is read now. A listener set after this point never reaches the
                    // store.
                    billing = new LorreRelBillingOnestore(LorreRel.this.activity, publicKey.one(), purchaseListener);
                } else {
                    billing = new LorreRelBillingGoogle(LorreRel.this.activity, publicKey.google(), purchaseListener);
                }
            }

            @Override
            public void onFailure(LorreRelError error) {
                LorreRelLog.e("initializeV2 failed - " + error);
            }
        });
    }

    public Context getApplicationContext() {
        return context;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getMemberId() {
        return memberId;
    }

    /**
     * The member id comes from the game's sign-in.
     */
    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    /**
     * Set before setup: the store is connected with the listener set then. With none, the store
     * shows its own dialog when a purchase is finished.
     */
    public void setPurchaseListener(LorreRelPurchaseListener<LorreRelPurchaseInfo> listener) {
        this.purchaseListener = listener;
    }

    public void purchase(String productId, String serverId, String playerId, String etc, String uniqueId) {
        if (billing == null) {
            LorreRelLog.w("store is not connected yet");
            // With no store connected the listener fails at once. With no listener the call only
            // logs.
            if (purchaseListener != null) {
                purchaseListener.onFailure(new LorreRelError(5005, LorreRelUtils.getStringByRes(R.string.purchase_get_billinginfo)));
            }
            return;
        }
        billing.purchase(productId, serverId, playerId, etc, uniqueId);
    }

    public LorreRelPurchaseDetailList getPurchaseDetailList() {
        // Before the store connects, this is an empty list, never null.
        return billing == null ? new LorreRelPurchaseDetailList() : billing.getDetails();
    }

    public void queryPurchases() {
        if (billing != null) {
            billing.queryPurchases();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (billing != null) {
            billing.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onDestroy() {
        if (billing != null) {
            billing.onDestroy();
        }
    }

    /**
     * Buys the product of a voided purchase again; the voided purchase dialog gets the result.
     */
    public void purchaseVoided(String voidedId, String productId) {
        if (billing != null) {
            billing.purchaseVoided(voidedId, productId);
        }
    }

    /**
     * Sends a store purchase to the game server. Google passes the purchase's signature and JSON as
     * signature and receipt; ONE store its package name and purchase id. The listener gets the
     * server's transaction id.
     */
    void doPurchase(LorreRelPaymentType type, String uniqueId, String signature, String productId, String receipt,
                    String orderId, String currency, double price, String extra, LorreRelListener<String> listener) {
        // A null voidedId marks an ordinary purchase rather than a re-purchase.
        doPurchaseVoided(type, null, uniqueId, signature, productId, receipt, orderId, currency, price, extra, listener);
    }

    void doPurchaseVoided(LorreRelPaymentType type, String voidedId, String uniqueId, String signature, String productId,
                          String receipt, String orderId, String currency, double price, String extra,
                          final LorreRelListener<String> listener) {
        // The store is sent as the payment type's enum name in lower case.
        graphQLRequest.createPurchase(new CreatePurchaseMutation(projectId, memberId, type.name().toLowerCase(), voidedId,
                uniqueId, signature, productId, receipt, orderId, currency, price, extra),
                new LorreRelListener<CreatePurchaseMutation.Data>() {
                    @Override
                    public void onSuccess(CreatePurchaseMutation.Data data) {
                        // The listener gets only the server's transaction id.
                        listener.onSuccess(data.createPurchase().transaction_id());
                    }

                    @Override
                    public void onFailure(LorreRelError error) {
                        listener.onFailure(error);
                    }
                });
    }

    /**
     * Whether the app is under maintenance or needs an update, for this project and store.
     */
    public void checkAppStatus(LorreRelListener<CheckAppStatusQuery.Data> listener) {
        graphQLRequest.checkAppStatus(projectId, store, listener);
    }

    /**
     * Shows a notification with the title and message at the date; returns the push's id for
     * cancelLocalPush. An empty message schedules nothing.
     */
    public int sendLocalPush(Date date, String title, String message) {
        // The id is one more than the stored counter, and it is saved before scheduling so ids
        // keep growing across runs. The first push gets 1; a stored "41" gives 42.
        int id = Integer.parseInt(LorreRelSharedPref.get(context, PREF_NAME, PREF_LOCAL_PUSH_ID, "0")) + 1;
        LorreRelSharedPref.set(context, PREF_NAME, PREF_LOCAL_PUSH_ID, String.valueOf(id));
        localAlarm.registerRelativeTime(new LorreRelLocalPushBuilder(activity, id, date, title, message));
        return id;
    }

    public void cancelLocalPush(int id) {
        // Cancelling needs the id that sendLocalPush returned, and the same receiver class.
        localAlarm.cancel(activity, id, LorreRelLocalReceiver.class);
    }

    /**
     * Opens the member's voided purchases to buy them again; with none, the listener's onSuccess is
     * called and nothing opens.
     */
    public void showVoidDialog(final Activity activity, final LorreRelVoidBuilder builder, final LorreRelCommonListener listener) {
        // Voided purchases are looked up for the memberId last set with setMemberId.
        graphQLRequest.getVoideds(projectId, memberId, new LorreRelNetworkListener<VoidedsQuery.Data>() {
            @Override
            public void onSuccess(VoidedsQuery.Data data) {
                // A null list and an empty one both count as nothing voided.
                if (data.voideds() == null || data.voideds().edges().isEmpty()) {
                    listener.onSuccess();
                    return;
                }
                // The dialog gets the current store, which is null before setup succeeds.
                new LorreRelVoidDialog(activity, graphQLRequest, billing, builder, data, listener);
            }

            @Override
            public void onFailure(LorreRelError error) {
                listener.onFailure(error);
            }
        });
    }

    /**
     * Shows the app's notices, one page each, when there are any.
     */
    public void showNotice(final Activity activity) {
        // Notices are looked up by project only, not by store.
        graphQLRequest.getNotices(projectId, new LorreRelListener<NoticeCountQuery.Data>() {
            @Override
            public void onSuccess(NoticeCountQuery.Data data) {
                if (data.noticeApp() == null || data.noticeApp().edges().isEmpty()) {
                    LorreRelLog.d("no notice");
                    return;
                }
                ViewPager pager = new ViewPager(activity);
                pager.setAdapter(new LorreRelNoticeAdapter(activity, data.noticeApp()));
                Dialog dialog = new Dialog(activity);
                dialog.setContentView(pager);
                dialog.show();
                // The full-screen size is set after show so that it applies to the shown window.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }

            @Override
            public void onFailure(LorreRelError error) {
                LorreRelLog.e("notice failed - " + error);
            }
        });
    }

    /**
     * Opens the customer-service page for this project, store, member and language.
     */
    public void showCSWebView(Activity activity) {
        WebView webView = new WebView(activity);
        webView.setWebViewClient(new WebViewClient());
        // The page is csUrl with the project and store parameters appended.
        webView.loadUrl(csUrl + LorreRelUtils.getWebviewParams(projectId, store));
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(webView);
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Shows a toast from any thread; a failure is only logged.
     */
    public void safetyToast(final String message) {
        // Posting to the main looper lets any thread call this. Before setup the context is null,
        // and the resulting failure is only logged.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    LorreRelLog.e("safetyToast error", e);
                }
            }
        });
    }
}
