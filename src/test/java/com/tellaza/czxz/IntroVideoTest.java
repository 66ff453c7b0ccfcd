/*
 * Checks that the intro video follows the activity lifecycle. With write access granted up front
 * it starts at once and pauses with the activity. On resume it returns to the position it had at
 * the pause, and once the activity is destroyed it is hidden and stays stopped.
 */
package com.tellaza.czxz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.albevia.whd.g.R;

import io.lorrerel.common.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class IntroVideoTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    @Test
    public void theIntroPausesWithTheAppResumesWhereItWasAndStopsHidden() {
        // Access granted before: the intro starts with no prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<AppActivity> controller = TestSupport.startApp();
        CustomVideoView video = (CustomVideoView) controller.get().findViewById(R.id.video_view);
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());

        // Moving to 1500 lets the resume check tell a kept position apart from a restart at zero.
        video.seekTo(1500);
        controller.pause();
        assertEquals(ShadowVideoView.PAUSE, shadowOf(video).getCurrentVideoState());
        // Seeking back to 0 while paused shows that resume restores the 1500 saved at the pause
        // rather than keeping this later seek.
        video.seekTo(0);
        controller.resume();
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
        assertEquals(1500, video.getCurrentPosition());

        controller.pause().stop().destroy();
        assertEquals(View.INVISIBLE, video.getVisibility());
        // Even an explicit restart after destroy leaves the view stopped.
        video.restart();
        assertEquals(ShadowVideoView.STOP, shadowOf(video).getCurrentVideoState());
    }
}
