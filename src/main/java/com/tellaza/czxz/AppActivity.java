/*
 * Starts the app: the base context is wrapped through LorreRelLocale, the LorreRel SDK is set up,
 * then write access to external storage is requested and the bundled intro video plays once the
 * permission check passes. Lifecycle callbacks are forwarded to LorreRel, so the store connection
 * that setup creates asynchronously receives activity results, re-queries purchases on resume and
 * is released on destroy.
 */
package com.tellaza.czxz;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.albevia.whd.g.R;

import io.lorrerel.common.LorreRel;
import io.lorrerel.common.LorreRelLocale;

/**
 * The app's start: sets up the SDK, asks for storage access and then plays the intro video.
 */
public class AppActivity extends Activity {

    /**
     * Assigned in onCreate, which Android runs before onResume, onPause and onDestroy, so those
     * callbacks use it without a null check.
     */
    private CustomVideoView videoView;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LorreRelLocale.onAttach(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app);
        videoView = (CustomVideoView) findViewById(R.id.video_view);

        // LorreRel's billing stays null until its server call answers, and until then its
        // queryPurchases, onActivityResult and onDestroy do nothing.
        LorreRel.getInstance().setup(this);

        PermissionsUtils.getInstance().showRationale(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new PermissionsUtils.IPermissionsResult() {
                    @Override
                    public void passPermissons() {
                        // The android.resource URI addresses the raw resource by its integer id
                        // under this app's package name.
                        videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.intro));
                        videoView.start();
                    }

                    @Override
                    public void forbitPermissons() {
                        PermissionsUtils.getInstance().recheckPermissionResult();
                    }

                    @Override
                    public void endGame() {
                        finish();
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded to PermissionsUtils, which started this request in showRationale.
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LorreRel.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so purchases finished while the activity was
        // away are queried again.
        videoView.restart();
        LorreRel.getInstance().queryPurchases();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        // Playback is stopped and the store connection released before super.onDestroy tears the
        // activity down.
        videoView.stopPlayback();
        LorreRel.getInstance().onDestroy();
        super.onDestroy();
    }
}
