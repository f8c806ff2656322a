/*
 * Drives the app in Robolectric as a launch on a 360 by 640 dp screen would. It registers the
 * manifest's content providers and starts each launcher activity. It then keeps idling the main
 * looper and starting each app activity that gets queued, until five seconds pass with none. Every
 * activity started is kept in start order. At the end each decor view is laid out to the display
 * size, drawn with native graphics and written as a numbered PNG.
 */
package com.calmeno.liveflighttrackerradar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's part of a run (not a test; surefire excludes it): starts the flight-data stand-in,
 * launches the manifest's launcher activities, runs the main looper, starts every activity the app
 * starts and saves each screen to target/screens/NN-Name.png. It clicks nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Device {
    /**
     * Start order; an activity's index plus one becomes its file's two-digit prefix.
     */
    private final List<Activity> screens = new ArrayList<>();

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        // Calling the empty method loads TestSupport, whose static block sets the server URL and
        // VM name before any app code runs.
        TestSupport.useServer();
        Application app = RuntimeEnvironment.getApplication();
        // The system creates the manifest's content providers (here: the process lifecycle's).
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        for (ResolveInfo info : app.getPackageManager().queryIntentActivities(main, 0)) {
            launch(new Intent(main).setClassName(info.activityInfo.packageName, info.activityInfo.name));
        }
        // Runs as the device does until the app has started nothing new for five seconds.
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 5000) {
            // Each pass advances the looper clock 100 ms, so delayed messages posted by the app
            // run. The real 20 ms sleep gives other threads time to post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // getNextStartedActivity removes the intent from the queue, so each intent is launched
            // once. Finding one restarts the five-second quiet window.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                launch(next);
                quietSince = System.currentTimeMillis();
            }
            sleep();
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        // Earlier PNGs are removed first, so files from a run with more screens don't remain.
        for (File old : dir.listFiles()) {
            old.delete();
        }
        for (int i = 0; i < screens.size(); i++) {
            Activity activity = screens.get(i);
            // For example, the third activity started, of class X, is written as 03-X.png.
            File file = new File(dir, String.format("%02d-%s.png", i + 1, activity.getClass().getSimpleName()));
            try (FileOutputStream out = new FileOutputStream(file)) {
                draw(activity.getWindow().getDecorView()).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen: " + file);
        }
    }

    private void launch(Intent intent) {
        // Implicit intents, and intents for another package, are only logged and skipped.
        if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
            System.out.println("not an activity of the app, left to the system: " + intent);
            return;
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("start: " + intent.getComponent().getShortClassName());
            // setup runs create, start, postCreate, resume and visible, so the view tree exists
            // when it is drawn later.
            screens.add(Robolectric.buildActivity(type, intent).setup().get());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static Bitmap draw(View view) {
        int width = view.getResources().getDisplayMetrics().widthPixels;
        int height = view.getResources().getDisplayMetrics().heightPixels;
        // EXACTLY specs force the full display size on a view that was never attached to a real
        // window. At xhdpi, 360x640 dp gives 720x1280 px.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
