package com.ixbevia.nextgendoctor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixbevia.nextgendoctor.standin.StandInServer;

import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The host setup every test and the start command use, inside the Robolectric sandbox: the stand-in server, and
 * Retrofit's callbacks on the main looper as on a phone.
 */
public final class Host {
    private static boolean platformsChosen;

    private Host() {
    }

    /**
     * Starts the stand-in server and chooses the platforms once; every call gives the server fresh seed data and an
     * empty request log. Returns the server.
     */
    public static synchronized StandInServer setUp() {
        StandInServer server = StandInServer.start();
        if (!platformsChosen) {
            // OkHttp keeps the plain JVM platform; Retrofit takes the Android one (callbacks posted to the main looper).
            new OkHttpClient();
            String vmName = System.getProperty("java.vm.name");
            System.setProperty("java.vm.name", "Dalvik");
            try {
                new Retrofit.Builder();
            } finally {
                if (vmName == null) {
                    System.clearProperty("java.vm.name");
                } else {
                    System.setProperty("java.vm.name", vmName);
                }
            }
            platformsChosen = true;
        }
        server.reset();
        return server;
    }

    /** Runs the main looper until the condition holds; false if it does not within the time. */
    public static boolean idleUntil(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void idleUntil(BooleanSupplier condition) {
        if (!idleUntil(condition, 10_000)) {
            throw new AssertionError("condition not met within 10 s");
        }
    }

    /** Runs the main looper for the given time (to let answers that should change nothing arrive). */
    public static void idleFor(long millis) {
        idleUntil(() -> false, millis);
    }
}
