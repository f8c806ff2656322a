package com.calmeno.liveflighttrackerradar;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.FlightDataServer;

/** Points the app at the flight-data stand-in and runs the main looper while replies come in. */
public final class TestSupport {
    static {
        // Retrofit delivers replies on the main looper only on Android's VM, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
        System.setProperty("flightapi.url", FlightDataServer.start());
    }

    private TestSupport() {
    }

    /** Starts the stand-in server once; call before the app first touches FlightApi. */
    public static void useServer() {
    }

    /** Runs the main looper (and its clock) until the condition holds, for at most 20 seconds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
