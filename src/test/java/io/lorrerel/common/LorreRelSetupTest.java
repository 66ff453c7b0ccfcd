/*
 * Checks the SDK set-up that the launcher activity triggers. With the project known to the game
 * server, the initialize data holds an item list for each store. With the project removed, set-up
 * logs a 404 failure, leaves the data null and keeps the purchase list empty. checkAppStatus
 * delivers update data to its listener.
 */
package io.lorrerel.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import io.lorrerel.server.GameServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import com.tellaza.czxz.AppActivity;

@RunWith(RobolectricTestRunner.class)
public class LorreRelSetupTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    @Test
    public void setupLoadsTheProjectData() {
        TestSupport.startApp();
        InitializeV2Query.Itemlist items = LorreRel.getInstance().initializeData.initializeV2().itemlist();
        assertEquals("gem_100", items.google().get(0).store_item_id());
        assertEquals("gem_500", items.one().get(1).store_item_id());
    }

    @Test
    public void anUnknownProjectLeavesTheDataEmpty() {
        // The project is removed before the activity starts so initializeV2 fails; startApp is not
        // used here because it waits for data that never comes.
        GameServer.removeProject("project-1");
        Robolectric.buildActivity(AppActivity.class).setup();
        // Waits on the log line instead, which must both start with the failure text and contain
        // code=404.
        TestSupport.waitFor(() -> ShadowLog.getLogsForTag("LorreRel").stream()
                .anyMatch(log -> log.msg.startsWith("initializeV2 failed") && log.msg.contains("code=404")));
        assertNull(LorreRel.getInstance().initializeData);
        assertTrue(LorreRel.getInstance().getPurchaseDetailList().isEmpty());
    }

    @Test
    public void checkAppStatusGivesTheUpdateData() {
        TestSupport.startApp();
        final List<CheckAppStatusQuery.Data> answers = new ArrayList<>();
        LorreRel.getInstance().checkAppStatus(new LorreRelListener<CheckAppStatusQuery.Data>() {
            @Override
            public void onSuccess(CheckAppStatusQuery.Data data) {
                answers.add(data);
            }

            @Override
            public void onFailure(LorreRelError error) {
            }
        });
        // onFailure adds nothing, so a failed call ends in waitFor's ten-second timeout instead of
        // a wrong assertion.
        TestSupport.waitFor(() -> !answers.isEmpty());
        assertNull(answers.get(0).maintenanceApp());
        assertEquals("15.0", answers.get(0).updateApp().version());
        assertEquals(Boolean.FALSE, answers.get(0).updateApp().is_force());
    }
}
