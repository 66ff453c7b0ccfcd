package io.lorrerel.common;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
        org.robolectric.shadows.ShadowLog.stream = System.out;
        setStatic(PermissionsUtils.class, "permissionsUtils", null);
        setStatic(PermissionsUtils.class, "showSystemSetting", false);
        setStatic(LorreRel.class, "instance", null);
        GameServer.start(RuntimeEnvironment.getApplication().getString(R.string.lorrerel_api_url));
    }

    /** Starts AppActivity and waits until the SDK's set-up has loaded the project data. */
    public static ActivityController<AppActivity> startApp() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        waitFor(() -> LorreRel.getInstance().initializeData != null);
        return controller;
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
