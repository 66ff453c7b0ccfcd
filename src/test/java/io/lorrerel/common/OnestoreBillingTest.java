/*
 * Checks the ONE store billing path. Set-up builds a LorreRelBillingOnestore with the project's
 * ONE public key and a listener that records each outcome. It swaps that object into the
 * singleton's billing field and waits for the product list. The tests then read the listed
 * products and drive two purchases, expecting a cancel first and then a code-5000 failure that
 * leaves the game server without a purchase.
 */
package io.lorrerel.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.onestore.iap.api.PurchaseClient;

import io.lorrerel.server.GameServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The ONE store purchase, as set-up connects it when lorrerel_store is "one".
 */
@RunWith(RobolectricTestRunner.class)
public class OnestoreBillingTest {

    /**
     * Holds the listener's outcomes in order: a LorreRelPurchaseInfo, a LorreRelError, or the
     * string "cancel".
     */
    private final List<Object> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        Activity activity = TestSupport.startApp().get();
        LorreRelBillingOnestore billing = new LorreRelBillingOnestore(activity,
                TestSupport.initializeData().initializeV2().project().public_key().one(),
                new LorreRelPurchaseListener<LorreRelPurchaseInfo>() {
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
                });
        // Replaces the billing that set-up built, so purchase calls on the singleton go through
        // this object and its recording listener.
        TestSupport.setField(LorreRel.class, LorreRel.getInstance(), "billing", billing);
        // No test reads the purchase detail list until it has been filled.
        TestSupport.waitFor(() -> !LorreRel.getInstance().getPurchaseDetailList().isEmpty());
    }

    @Test
    public void theStoresProductsAreListedAfterSetup() {
        LorreRelPurchaseDetailList list = LorreRel.getInstance().getPurchaseDetailList();
        assertEquals(2, list.size());
        assertEquals("gem_100", list.get(0).getProductId());
        assertEquals("2200", list.get(0).getPrice());
        assertEquals("KRW", list.get(0).getCurrency());
    }

    @Test
    public void anUnpaidFlowIsCancelledAndAPaidOneWithoutAValidSignatureFails() {
        LorreRel.getInstance().purchase("gem_100", "server-1", "player-1", "etc-1", "unique-1");
        TestSupport.waitFor(() -> results.size() == 1);
        assertEquals("cancel", results.get(0));

        // Marks the product paid so that the second flow returns a purchase, and the signature
        // check then rejects it.
        PurchaseClient.markPaid("gem_100");
        LorreRel.getInstance().purchase("gem_100", "server-1", "player-1", "etc-1", "unique-1");
        TestSupport.waitFor(() -> results.size() == 2);
        LorreRelError error = (LorreRelError) results.get(1);
        assertEquals(5000, error.getCode());
        assertEquals(LorreRelUtils.getStringByRes(R.string.purchase_one_invalid_signature), error.getMessage());
        // A purchase that fails the signature check must not reach the game server's purchase
        // record.
        assertTrue(GameServer.purchases().isEmpty());
    }
}
