package com.zalrivo.xxgy;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.zalrivo.aframework.yoni.YoniClient;
import com.zalrivo.xxgy.util.PreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the Application from the manifest, a fresh server replacement on a free
 * port for each test, YoniClient pointed at it and a signed-in user (id 1) in the preferences.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTest.ToastShadow.class)
public abstract class AppTest {
    /** ToastUtils makes its toast with null text, as Android allows; Robolectric's shadow does not. */
    @Implements(Toast.class)
    public static class ToastShadow extends ShadowToast {
        @Implementation
        protected static Toast makeText(Context context, CharSequence text, int duration) {
            Toast toast = new Toast(context);
            toast.setDuration(duration);
            toast.setText(text == null ? "" : text);
            return toast;
        }
    }

    protected StubServer server;
    protected String base;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        base = "http://127.0.0.1:" + server.getPort();
        YoniClient.getInstance().setBaseUrl(base + "/call");
        YoniClient.getInstance().setResourceUrl(base + "/upload");
        // Granted, so that BaseActivity's permission request starts nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        PreferencesUtil.init(RuntimeEnvironment.getApplication());
        // Drops an editor that a clear() in an earlier test left on that test's preferences.
        PreferencesUtil.commit();
        PreferencesUtil.putInt(PreferencesUtil.USERID, 1);
        PreferencesUtil.putBoolean(PreferencesUtil.ISLOGIN, true);
    }

    @After
    public void stopServer() {
        // ButterKnife's click debounce re-enables clicks from a posted task: let it run.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
            } catch (RuntimeException ignored) {
                // views not there yet
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(20);
        }
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The intent of the activity that the given one started last, checked to be of that type. */
    protected static Intent started(Activity from, Class<?> type) {
        Intent started = shadowOf(from).getNextStartedActivity();
        if (started == null || !type.getName().equals(started.getComponent().getClassName())) {
            fail("expected " + type.getSimpleName() + " to start, got " + started);
        }
        return started;
    }

    /** The activity that the given one started last, launched. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        return launch(type, started(from, type));
    }

    /** A tap, then the main looper run: ButterKnife's debouncing blocks all clicks until then. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The server's data, read to check what a screen sent or to set a state no request reaches. */
    protected JSONObject db() throws Exception {
        Field field = StubServer.class.getDeclaredField("db");
        field.setAccessible(true);
        return (JSONObject) field.get(server);
    }

    protected static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** All texts shown under a view, in order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
