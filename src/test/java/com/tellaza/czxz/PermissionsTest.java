/*
 * Covers the ways the storage-permission prompt can end other than a grant. A denial leads to a
 * second dialog whose button opens the app's details page in system settings. An empty result
 * shows the prompt again and does not start the intro, and the negative button finishes the
 * activity. Each test starts the app fresh after TestSupport.reset.
 */
package com.tellaza.czxz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.TextView;

import com.albevia.whd.g.R;

import io.lorrerel.common.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class PermissionsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    @Test
    public void denialAfterTheFirstRequestLeadsToTheAppSettings() {
        AppActivity activity = TestSupport.startApp().get();
        // Accepting the first prompt makes the activity ask for the permission, which the next
        // call answers as denied.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        activity.onRequestPermissionsResult(100, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});

        Dialog settings = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.permissionContent2),
                ((TextView) settings.findViewById(R.id.message)).getText().toString());
        assertEquals(activity.getString(R.string.BtSetting),
                ((TextView) settings.findViewById(R.id.positive)).getText().toString());
        settings.findViewById(R.id.positive).performClick();
        // Only the intent's action is checked, not which package's settings page it targets.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void anInterruptedRequestPlaysNoIntroAndAsksAgain() {
        AppActivity activity = TestSupport.startApp().get();
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.positive).performClick();
        // Empty arrays stand for a request that ended before the user answered.
        activity.onRequestPermissionsResult(100, new String[0], new int[0]);

        assertNotEquals(ShadowVideoView.START, shadowOf((CustomVideoView) activity.findViewById(R.id.video_view)).getCurrentVideoState());
        // The latest dialog must be a new one, not the first prompt, and it must be showing.
        assertNotSame(prompt, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void cancellingThePromptEndsTheGame() {
        AppActivity activity = TestSupport.startApp().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.negtive).performClick();
        assertTrue(activity.isFinishing());
    }
}
