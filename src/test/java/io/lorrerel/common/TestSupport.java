package io.lorrerel.common;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.tellaza.czxz.AppActivity;
import com.tellaza.czxz.PermissionsUtils;

import io.lorrerel.server.GameServer;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Shared test steps: a fresh game server stand-in and SDK, the app started as the launcher starts
 * it, and waiting for answers that arrive on the main thread.
 */
public class TestSupport {

    /** Clears the singletons that outlive a test and starts the server again from its data file. */
    public static void reset() throws Exception {
        // Static fields keep their values between tests in one JVM, so each is cleared here;
        // otherwise the next test would see the previous app's state.
        setField(PermissionsUtils.class, null, "permissionsUtils", null);
        setField(PermissionsUtils.class, null, "showSystemSetting", false);
        setField(LorreRel.class, null, "instance", null);
        // The server starts at the URL the app reads from its resources, so the app's requests
        // reach it.
        GameServer.start(RuntimeEnvironment.getApplication().getString(R.string.lorrerel_api_url));
    }

    /** Starts the launcher's activity and waits until the SDK's set-up has loaded the project data. */
    public static ActivityController<AppActivity> startApp() {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent starts the activity as it would be started from the home screen.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class, launch).setup();
        // Set-up loads asynchronously, so returning earlier would let tests read a null
        // initializeData.
        waitFor(() -> LorreRel.getInstance().initializeData != null);
        return controller;
    }

    /** What set-up loaded from the game server. */
    public static InitializeV2Query.Data initializeData() {
        return LorreRel.getInstance().initializeData;
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            // Each round runs what was posted to the main thread, then sleeps so background
            // threads can answer.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A last idle runs what the final round posted, so waitFor(() -> true) amounts to a single
        // idle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view of the type below root, depth first. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        // Gives null when no view of the type is found.
        return null;
    }

    public static void setField(Class<?> type, Object target, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
