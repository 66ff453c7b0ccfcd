/*
 * Checks the voided-purchase flow for the member set after start-up. showVoidDialog lists that
 * member's voided purchases with the builder's texts, and its footer opens the customer-service
 * page. A member with none gets success and no dialog. Buying a listed product again sends its
 * voided id to the game server and removes its row, and the last one closes the dialog. The
 * dialog's views are found by fixed numeric ids and each row's voideditem text. Other tests cover
 * the builder's JSON defaults, the preview's sample rows and the customer-service URL without a
 * member.
 */
package io.lorrerel.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;

import io.lorrerel.server.GameServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VoidedPurchaseTest {

    /** The ids LorreRelVoidDialog gives its views. */
    private static final int HEADER_TITLE_ID = 1;
    private static final int CONTENT_LIST_ID = 17;
    private static final int FOOTER_BUTTON_ID = 256;

    /**
     * Holds the listener's outcomes in order: the string "success" or a LorreRelError.
     */
    private final List<Object> results = new ArrayList<>();
    private final LorreRelCommonListener listener = new LorreRelCommonListener() {
        @Override
        public void onSuccess() {
            results.add("success");
        }

        @Override
        public void onFailure(LorreRelError error) {
            results.add(error);
        }
    };
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        // The store's errors reach the voided purchase only while a purchase listener is set.
        LorreRel.getInstance().setPurchaseListener(new LorreRelPurchaseListener<LorreRelPurchaseInfo>() {
            @Override
            public void onSuccess(LorreRelPurchaseInfo info) {
            }

            @Override
            public void onFailure(LorreRelError error) {
            }

            @Override
            public void onCancel() {
            }
        });
        activity = TestSupport.startApp().get();
        // The member id is set after start-up; it decides whose voided purchases are fetched and
        // the memberid that the customer-service URL carries.
        LorreRel.getInstance().setMemberId("member-1");
    }

    /**
     * Keeps the dialog already on top, so the wait ends only when the void dialog replaces it.
     */
    private Dialog openVoidDialog() {
        Dialog permissionPrompt = ShadowDialog.getLatestDialog();
        LorreRel.getInstance().showVoidDialog(activity, new LorreRelVoidBuilder(), listener);
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != permissionPrompt);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Starts past the header views so that entry 0 is the first purchase; each row's view is built
     * fresh from the adapter before its text is read.
     */
    private static List<String> rows(Dialog dialog) {
        ListView list = (ListView) dialog.findViewById(CONTENT_LIST_ID);
        List<String> rows = new ArrayList<>();
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++) {
            rows.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.voideditem)).getText().toString());
        }
        return rows;
    }

    private static void tapRow(Dialog dialog, int row) {
        ListView list = (ListView) dialog.findViewById(CONTENT_LIST_ID);
        // Adds the header count to the position, as rows() skips headers, so row 0 means the first
        // purchase in both helpers.
        list.performItemClick(null, row + list.getHeaderViewsCount(), row);
    }

    @Test
    public void theMembersVoidedPurchasesAreListedWithTheBuildersTexts() {
        Dialog dialog = openVoidDialog();
        assertEquals(LorreRelUtils.getStringByRes(R.string.voided_purchase_title),
                ((TextView) dialog.findViewById(HEADER_TITLE_ID)).getText().toString());
        // Each row reads as name, a dash, then currency and price, for member-1's two voided
        // purchases.
        assertEquals(List.of("Gem - KRW 1000", "500 Gems - USD 8.99"), rows(dialog));

        // The customer-service page opens for this member.
        dialog.findViewById(FOOTER_BUTTON_ID).performClick();
        WebView page = TestSupport.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), WebView.class);
        // The language is computed the same way the SDK computes it, so the expected URL holds in
        // any locale.
        assertEquals("http://127.0.0.1:18080/cs?projectid=project-1&store=google&memberid=member-1&device=android"
                + "&sdkversion=1.0.0&language=" + LorreRelLocale.getServerLanguage(activity), shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void aMemberWithNoneGetsSuccessAndNoDialog() {
        Dialog permissionPrompt = ShadowDialog.getLatestDialog();
        LorreRel.getInstance().setMemberId("member-2");
        LorreRel.getInstance().showVoidDialog(activity, new LorreRelVoidBuilder(), listener);
        // Success comes at once for a member with nothing voided; the dialog on top being
        // unchanged shows none was opened.
        TestSupport.waitFor(() -> !results.isEmpty());
        assertEquals("success", results.get(0));
        assertEquals(permissionPrompt, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aTapWhileAPurchaseIsRunningIsIgnored() throws Exception {
        Dialog dialog = openVoidDialog();
        // markOwned must come after start-up, because building a BillingClient clears the owned
        // list.
        BillingClient.markOwned("gem_100");
        tapRow(dialog, 0);
        // The second tap arrives while the first purchase is still running, and exactly one
        // purchase must reach the game server.
        tapRow(dialog, 0);
        TestSupport.waitFor(() -> !GameServer.purchases().isEmpty());
        assertEquals(1, GameServer.purchases().size());
    }

    @Test
    public void buyingEachAgainResolvesItAndTheLastClosesTheDialog() throws Exception {
        Dialog dialog = openVoidDialog();
        for (String product : new String[]{"gem_100", "gem_500"}) {
            // The store answers the first flow unpaid; the row's voided id stays with the product.
            tapRow(dialog, 0);
            // The wait on view 19 turning invisible separates the first tap's cancelled flow from
            // the paid one that follows.
            TestSupport.waitFor(() -> dialog.findViewById(19).getVisibility() == View.INVISIBLE);
            BillingClient.markOwned(product);
            // The row count is taken before the paid tap; the wait ends when a row is gone or, for
            // the last product, when the dialog has closed.
            int before = rows(dialog).size();
            tapRow(dialog, 0);
            TestSupport.waitFor(() -> !dialog.isShowing() || rows(dialog).size() < before);
        }
        // Row 0 is tapped each time because the first bought row is removed and the second moves
        // up; the voided ids 1 and 2 reach the server in that order.
        assertEquals(List.of("1", "2"), List.of(GameServer.purchases().get(0).getString("voidedId"),
                GameServer.purchases().get(1).getString("voidedId")));
        // Only one success arrives, after the last voided purchase is resolved.
        assertEquals(List.of("success"), results);
        assertTrue(shadowOf(dialog).hasBeenDismissed());
    }

    @Test
    public void theBuilderKeepsItsDefaultsForAbsentKeys() throws Exception {
        // headerTitle is given and descHTML is present but empty; the builder keeps its default
        // text for the empty descHTML as it does for the absent footer title.
        LorreRelVoidBuilder builder = new LorreRelVoidBuilder("{\"headerTitle\":\"Refunds\",\"descHTML\":\"\"}");
        assertEquals("Refunds", builder.getHeaderTitle());
        assertEquals(LorreRelUtils.getStringByRes(R.string.voided_purchase_desc), builder.getDescHTML());
        assertEquals(LorreRelUtils.getStringByRes(R.string.voided_purchase_footer_cs), builder.getFooterTitle());
    }

    @Test
    public void thePreviewShowsSevenSampleRows() {
        // Built directly rather than through showVoidDialog, the dialog fills itself with sample
        // rows instead of server data.
        LorreRelVoidDialog preview = new LorreRelVoidDialog(activity, new LorreRelVoidBuilder(), listener);
        List<String> rows = rows(preview);
        assertEquals(7, rows.size());
        // Sample prices grow by 1000 per row: row 0 is KRW 1000, row 6 is KRW 7000.
        assertEquals("itemname 0 - KRW 1000", rows.get(0));
        assertEquals("itemname 6 - KRW 7000", rows.get(6));
    }

    @Test
    public void theCustomerServicePageLeavesOutAnUnsetMember() {
        // An empty member id drops the memberid parameter from the URL, unlike the URL checked
        // above.
        LorreRel.getInstance().setMemberId("");
        LorreRel.getInstance().showCSWebView(activity);
        // No wait comes before this read, so showCSWebView must open its dialog and load the page
        // within the call.
        WebView page = TestSupport.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), WebView.class);
        assertEquals("http://127.0.0.1:18080/cs?projectid=project-1&store=google&device=android&sdkversion=1.0.0&language="
                + LorreRelLocale.getServerLanguage(activity), shadowOf(page).getLastLoadedUrl());
    }
}
