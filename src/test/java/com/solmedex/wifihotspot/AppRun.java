/*
 * Walks the app's screens under Robolectric with native graphics. Each pass builds the activity
 * named by the last started intent, runs its looper, then logs and draws it. It then clicks the
 * skip button until the activity starts another one. The walk ends when a screen has no skipButton
 * or is finishing without starting anything. collect gathers visible texts depth first for show.
 */
package com.solmedex.wifihotspot;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solmedex.wifihotspot.activity.SplashActivity;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app under Robolectric (mvn test -Dtest=AppRun): launches SplashActivity, follows each
 * activity the app opens (pressing the intro's button until it leaves), prints each screen's
 * activity and visible texts and writes target/screen-N.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {
    @Test
    public void run() throws Exception {
        Intent next = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class);
        for (int screen = 1; next != null; screen++) {
            // The class comes from the intent's component, so each started intent must be explicit
            // and name an Activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            // Runs 300 ms of delayed main-looper posts before the screen is captured.
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            show(activity, screen);
            // A further second lets a delayed start, such as the splash screen's, fire; the while
            // condition then picks it up before any click.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            View button = activity.findViewById(R.id.skipButton);
            // Leaves with next set once a start is seen, or with next null when there is no button
            // or the activity is finishing, which ends the outer loop.
            while ((next = shadowOf(activity).getNextStartedActivity()) == null && button != null && !activity.isFinishing()) {
                button.performClick();
                ShadowLooper.idleMainLooper();
            }
        }
    }

    private static void show(Activity activity, int screen) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("screen " + screen + ": " + activity.getClass().getSimpleName() + texts);
        // The size is the decor view's laid-out size; Bitmap.createBitmap throws if either side is
        // zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist; PNG is lossless, so the quality of 100 has no
        // effect.
        try (FileOutputStream out = new FileOutputStream("target/screen-" + screen + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collect(View view, StringBuilder texts) {
        // A view with no visible part on screen is skipped along with its whole subtree.
        if (!view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Empty texts add nothing, so a screen showing texts A and B prints " | A | B" after its
        // class name.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
