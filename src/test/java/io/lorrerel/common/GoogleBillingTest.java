/*
 * Drives the SDK's Google Play billing through LorreRel, against BillingClient and GameServer.
 * markOwned decides whether the next purchase flow finds an owned purchase, and GameServer records
 * what the SDK sends and can be told to fail. setUp registers a listener that appends every
 * outcome to results, and result(index) waits until that outcome has arrived, because billing and
 * server calls finish later. The tests cover the product list, cancellation, reporting and
 * consuming a purchase, server and signature failures, and the logging of products outside the
 * store.
 */
package io.lorrerel.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;
import com.tellaza.czxz.AppActivity;

import io.lorrerel.server.GameServer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GoogleBillingTest {

    /** What the purchase listener got: a LorreRelPurchaseInfo, a LorreRelError or "cancel". */
    private final List<Object> results = new ArrayList<>();
    /**
     * JUnit builds a new test instance for each test, so results and this listener start empty
     * every time.
     */
    private final LorreRelPurchaseListener<LorreRelPurchaseInfo> listener = new LorreRelPurchaseListener<LorreRelPurchaseInfo>() {
        @Override
        public void onSuccess(LorreRelPurchaseInfo info) {
            results.add(info);
        }

        @Override
        public void onFailure(LorreRelError error) {
            results.add(error);
        }

        @Override
        public void onCancel() {
            results.add("cancel");
        }
    };

    private ActivityController<AppActivity> app;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        // Set before startApp, so the listener is in place for any outcome that start-up produces.
        LorreRel.getInstance().setPurchaseListener(listener);
        app = TestSupport.startApp();
    }

    /** The listener's index-th call, once it has come. */
    private Object result(int index) {
        // Blocks until the listener has been called at least index+1 times, so index 0 waits for
        // the first outcome.
        TestSupport.waitFor(() -> results.size() > index);
        return results.get(index);
    }

    @Test
    public void theStoresProductsAreListedAfterSetup() {
        LorreRelPurchaseDetailList list = LorreRel.getInstance().getPurchaseDetailList();
        // The store lists two products, and the first one's price is the formatted "$1.99", unlike
        // the bare "1.99" in the purchase info.
        assertEquals(2, list.size());
        assertEquals("gem_100", list.get(0).getProductId());
        assertEquals("$1.99", list.get(0).getPrice());
        assertEquals("USD", list.get(0).getCurrency());
    }

    @Test
    public void anUnpaidFlowIsCancelledAndAnOwnedPurchaseIsSentConsumedAndReported() throws Exception {
        LorreRel.getInstance().purchase("gem_100", "server-1", "player-1", "etc-1", "unique-1");
        // Nothing is owned yet, so the flow ends as a cancel and nothing reaches the server.
        assertEquals("cancel", result(0));
        assertTrue(GameServer.purchases().isEmpty());

        BillingClient.markOwned("gem_100");
        LorreRel.getInstance().purchase("gem_100", "server-1", "player-1", "etc-1", "unique-1");
        LorreRelPurchaseInfo info = (LorreRelPurchaseInfo) result(1);
        assertTrue(info.getOrderId().startsWith("GPA."));
        assertEquals("gem_100", info.getProductId());
        assertEquals("1.99", info.getPrice());
        assertEquals("USD", info.getCurrency());
        assertEquals("server-1", info.getServerId());
        assertEquals("unique-1", info.getUniqueId());

        JSONObject sent = GameServer.purchases().get(0);
        assertEquals("google", sent.getString("store"));
        assertEquals("gem_100", sent.getString("productId"));
        // The server gets the price times one million: "1.99" becomes 1990000, while the listener
        // sees "1.99".
        assertEquals(1990000, sent.getDouble("price"), 0);
        // The player id travels inside extra as a JSON string, so it is parsed a second time.
        assertEquals("player-1", new JSONObject(sent.getString("extra")).getString("playerId"));
    }

    @Test
    public void aServer405StillConsumesThePurchaseAndFails() throws Exception {
        // Only the next purchase report fails.
        GameServer.failNextPurchase(405);
        BillingClient.markOwned("gem_100");
        LorreRel.getInstance().purchase("gem_100", "", "", "", "");
        assertEquals(405, ((LorreRelError) result(0)).getCode());

        // Consumed: the next purchase opens a new flow instead of sending it again.
        LorreRel.getInstance().purchase("gem_100", "", "", "", "");
        assertEquals("cancel", result(1));
        // There is one entry: the failed report was still recorded, and the second, cancelled flow
        // sent nothing.
        assertEquals(1, GameServer.purchases().size());
    }

    @Test
    public void aPurchaseBeforeTheStoreIsReadyFailsWith5005() {
        // A fresh LorreRelBillingGoogle is not ready yet, and the failure arrives without waiting,
        // so results is read directly.
        new LorreRelBillingGoogle(app.get(), "", listener).purchase("gem_100", "", "", "", "");
        assertEquals(5005, ((LorreRelError) results.get(0)).getCode());
    }

    @Test
    public void aPurchaseWithARefusedSignatureFails() throws Exception {
        BillingClient.markOwned("gem_500");
        // Coming back to the app looks for owned purchases.
        app.pause().resume();
        // The refused signature arrives as error 5000, and nothing is sent to the server.
        LorreRelError error = (LorreRelError) result(0);
        assertEquals(5000, error.getCode());
        assertTrue(error.getMessage().endsWith("code(6)"));
        assertTrue(GameServer.purchases().isEmpty());
    }

    @Test
    public void aPurchaseOfAProductOutsideTheStoreIsLoggedToTheServer() throws Exception {
        BillingClient.markOwned("gem_999");
        LorreRel.getInstance().purchase("gem_999", "", "", "", "");
        // The log arrives later, so the test waits for it; the purchase itself still succeeds.
        TestSupport.waitFor(() -> !GameServer.logs().isEmpty());
        assertEquals("billing-google", GameServer.logs().get(0).getString("type"));
        assertTrue(result(0) instanceof LorreRelPurchaseInfo);
    }
}
