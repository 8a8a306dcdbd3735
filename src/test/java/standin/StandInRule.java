/*
 * A JUnit rule that starts a fresh StandInServer before each test and stops it after, together
 * with static helpers the tests use to wait and to sign in. before puts the server's setting into
 * a system property, initialises the SDK, and nulls static fields that a previous test's
 * application left set. after cancels every queued network request and stops the server. The
 * static current field lets the static await check its condition through the running server. The
 * sign-in helpers call the app's HHAccount and turn its listener callbacks into a result string
 * that await polls for.
 */
package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import app.galmenix.com.hhsdk.HHSdk;
import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.account.HHLoginListener;
import app.galmenix.com.hhsdk.net.HHNetApplactionConfig;
import app.galmenix.com.hhsdk.net.HHRequestQueue;
import app.galmenix.com.hhsdk.net.HHUrl;

import com.liulishuo.filedownloader.services.FileDownloadService;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import pacs.app.galmenix.com.conslulation.utils.HHConsulationUtils;

/**
 * Starts the stand-in server for a test and points the app's hosts at it.
 */
public class StandInRule extends ExternalResource {
    /**
     * One server per rule instance, so each test gets its own accounts and records through this
     * field.
     */
    public final StandInServer server = new StandInServer();
    /**
     * Set in before and cleared in after. While it is null, await checks its condition directly
     * instead of through a server.
     */
    private static StandInServer current;
    private static IBinder downloadService;

    @Override
    protected void before() throws Throwable {
        // The value start returns becomes the server setting property. after clears it, so no
        // later test sees a stopped server.
        System.setProperty(HHUrl.SERVER_SETTING, server.start());
        current = server;
        // With checkActivities on, starting an intent that no activity resolves throws, which is
        // why tests register device apps with Screens.deviceApp.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        HHSdk.init(RuntimeEnvironment.getApplication());
        HHNetApplactionConfig.clear();
        // Each test runs in a new application: drop what the last one left in static fields (the
        // account singleton, the account the consultation helpers keep, the event bus its screens,
        // never destroyed, stay registered with).
        clear(HHAccount.class, "mInstance");
        clear(HHConsulationUtils.class, "mAccount");
        clear(EventBus.class, "defaultInstance");
    }

    private static void clear(Class<?> type, String name) throws ReflectiveOperationException {
        // The field is looked up by name on the declaring class. If it no longer exists, before
        // throws and the test fails before it runs.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    @Override
    protected void after() {
        // The app's Volley queue outlives the test: a reply still on its way would be delivered
        // into the next test's looper, where its screen's account is gone.
        HHRequestQueue.getApplactionQueue(RuntimeEnvironment.getApplication()).cancelAll(request -> true);
        server.stop();
        current = null;
        System.clearProperty(HHUrl.SERVER_SETTING);
    }

    /** Adds a doctor and logs in as the app does (HHAccount.login), so screens open with a session. */
    public Accounts.Doctor login(String phone, String name) {
        // The password is always "pw" plus the phone, so a test that needs it can rebuild it the
        // same way.
        Accounts.Doctor doctor = server.accounts.addDoctor(phone, "pw" + phone, name);
        assertEquals("ok", signIn(phone, "pw" + phone));
        return doctor;
    }

    /** Logs in as the app does (HHAccount.login): "ok", or the failure text the app got. */
    public static String signIn(String phone, String password) {
        return answer(listener -> HHAccount.getInstance(RuntimeEnvironment.getApplication()).login(phone, password, listener));
    }

    /** Signs in again with the saved session (HHAccount.autoLoginWithCallback): "ok", or the failure text. */
    public static String signInAgain() {
        return answer(listener -> HHAccount.getInstance(RuntimeEnvironment.getApplication()).autoLoginWithCallback(listener));
    }

    private static String answer(Consumer<HHLoginListener> call) {
        AtomicReference<String> result = new AtomicReference<>();
        // Whichever callback runs first stores its result: "ok" for success or the app's error
        // text. await keeps idling the looper until one of them has run.
        call.accept(new HHLoginListener() {
            @Override
            public void onSuccess() {
                result.set("ok");
            }

            @Override
            public void onFail(String error) {
                result.set(error);
            }
        });
        await(() -> result.get() != null);
        return result.get();
    }

    /**
     * Binds the download service the app's FileDownloader asks for, as Android would (Robolectric
     * starts no service for a bindService by itself). There is one service, like FileDownloader's
     * static state that stays connected to it from test to test.
     */
    public void bindDownloadService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, FileDownloadService.SeparateProcessService.class);
        // The service is created and bound only once per JVM; later tests reuse the same binder.
        if (downloadService == null) {
            downloadService = Robolectric.setupService(FileDownloadService.SeparateProcessService.class).onBind(intent);
        }
        // Registers that binder so any bindService for this intent connects to it.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), downloadService);
    }

    /**
     * Runs the main looper (where replies are delivered) until the condition holds, 10 s at most.
     * It is checked between the server's requests, never while one is half handled.
     */
    public static void await(BooleanSupplier condition) {
        // The deadline is wall-clock time. A condition that already holds returns before any
        // idling.
        long end = System.currentTimeMillis() + 10_000;
        while (!holds(condition)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // idle runs only tasks already due and never moves the looper clock, unlike settle.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The short sleep gives the server's threads time to work between rounds.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static boolean holds(BooleanSupplier condition) {
        // With a running server the check goes through it; otherwise the condition is read
        // directly.
        return current == null ? condition.getAsBoolean() : current.holds(condition);
    }

    /**
     * Like await, but the main looper's clock moves on (posts delayed by downloads, frames and
     * players run) and the wait is up to 60 s.
     */
    public static void settle(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60_000;
        while (!holds(condition)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Each round moves the looper clock 20 ms, so a post delayed by 500 ms runs after 25
            // rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
