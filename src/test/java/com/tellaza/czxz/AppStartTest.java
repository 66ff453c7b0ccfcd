/*
 * Robolectric test of a first launch. After TestSupport.reset, startApp brings up AppActivity, and
 * the test checks the three texts of the permission dialog. It then clicks accept, feeds a granted
 * result back to the activity and checks that the intro video plays from the app's raw resource.
 */
package com.tellaza.czxz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.albevia.whd.g.R;

import io.lorrerel.common.InitializeV2Query;
import io.lorrerel.common.LorreRel;
import io.lorrerel.common.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

/**
 * The app as the launcher starts it (the README's start command): prints what the screen shows and
 * what set-up loaded, then accepts the permission prompt and the intro plays.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, since every test starts the app again from what TestSupport sets
        // up.
        TestSupport.reset();
    }

    @Test
    public void launcherStartsTheAppWithThePermissionPromptThenTheIntro() {
        AppActivity activity = TestSupport.startApp().get();

        // Once startApp returns, the prompt is the most recent dialog; its texts are read from its
        // own views.
        Dialog dialog = ShadowDialog.getLatestDialog();
        String title = text(dialog, R.id.title);
        String extra = text(dialog, R.id.extra_message);
        String message = text(dialog, R.id.message);
        System.out.println("screen: " + activity.getClass().getName() + " under a dialog:");
        System.out.println("  [" + title + "] " + extra + " - " + message);
        System.out.println("  buttons: [" + text(dialog, R.id.negtive) + "] [" + text(dialog, R.id.positive) + "]");
        // Reads the initialization reply that TestSupport kept; the print relies on that reply
        // carrying an update section.
        InitializeV2Query.InitializeV2 data = TestSupport.initializeData().initializeV2();
        System.out.println("set-up: project " + LorreRel.getInstance().getProjectId() + ", Google Play products "
                + LorreRel.getInstance().getPurchaseDetailList() + ", latest version " + data.update().version());
        assertEquals(activity.getString(R.string.permissionTitle), title);
        assertEquals(activity.getString(R.string.permissionContent), extra);
        assertEquals(activity.getString(R.string.permissionDetail), message);

        // Clicking the positive button makes the activity request write access to storage; the
        // shadow records the request, so its first permission can be checked.
        dialog.findViewById(R.id.positive).performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // No system prompt appears under Robolectric, so the test grants the permission and calls
        // the result callback itself with request code 100 and a granted result.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(100, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});

        // The cast selects the VideoView shadow, which records the playback state and URI.
        ShadowVideoView video = shadowOf((CustomVideoView) activity.findViewById(R.id.video_view));
        System.out.println("permission accepted; intro " + video.getVideoURIString() + " playing: "
                + (video.getCurrentVideoState() == ShadowVideoView.START));
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // The expected URI is built from the package name and the raw resource id.
        assertEquals("android.resource://com.albevia.whd.g/" + R.raw.intro, video.getVideoURIString());
    }

    /**
     * The view with that id must exist and be a TextView, or the cast or the null fails the test.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
