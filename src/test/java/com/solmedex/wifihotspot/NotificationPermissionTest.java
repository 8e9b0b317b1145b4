/*
 * Takes MainActivity.runWithNotificationPermission through each answer to its POST_NOTIFICATIONS
 * request by calling onRequestPermissionsResult directly on the recorded request. One activity and
 * one run counter carry through every case in order, so each step depends on the state the one
 * before leaves. A denial with no rationale afterwards gives a settings toast. A denial with
 * rationale gives no toast. The next call then shows a rationale dialog instead of asking. A grant
 * after the dialog runs the task, and later calls run it at once.
 */
package com.solmedex.wifihotspot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import com.solmedex.wifihotspot.activity.MainActivity;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NotificationPermissionTest {
    private static final String PERMISSION = Manifest.permission.POST_NOTIFICATIONS;

    // A held permission runs the task at once; granted runs it after the request; denied and permanently
    // denied do not, the latter telling where to allow it; a rationale explains, then asks.
    @Test
    public void permissionBranches() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AtomicInteger runs = new AtomicInteger();

        activity.runWithNotificationPermission(runs::incrementAndGet);
        // A denial with no rationale advised afterwards is handled as permanent, so the settings
        // toast shows.
        answer(activity, false, false);
        assertEquals(0, runs.get());
        assertEquals("Allow notifications in the app's settings.", ShadowToast.getTextOfLatestToast());

        // The toast count is kept to check that the next denial adds no toast.
        int toasts = ShadowToast.shownToastCount();
        activity.runWithNotificationPermission(runs::incrementAndGet);
        answer(activity, false, true);
        assertEquals(0, runs.get());
        assertEquals(toasts, ShadowToast.shownToastCount());

        // Kept to check that the next call shows the rationale without making a new request.
        ShadowActivity.PermissionsRequest denied = shadowOf(activity).getLastRequestedPermission();
        activity.runWithNotificationPermission(runs::incrementAndGet);
        AlertDialog rationale = (AlertDialog) ShadowDialog.getLatestDialog();
        assertSame(denied, shadowOf(activity).getLastRequestedPermission());
        // The positive button sends the request that the answer below grants.
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        answer(activity, true, false);
        // The count is 1 from this grant alone; neither denial ran the task.
        assertEquals(1, runs.get());

        activity.runWithNotificationPermission(runs::incrementAndGet);
        // The permission is now held, so the task runs at once with no request and the count
        // reaches 2.
        assertEquals(2, runs.get());
    }

    // Answers the pending request; rationaleAfter is what the system advises once it is answered.
    private static void answer(MainActivity activity, boolean grant, boolean rationaleAfter) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(PERMISSION, request.requestedPermissions[0]);
        if (grant) {
            shadowOf(activity.getApplication()).grantPermissions(PERMISSION);
        }
        // Set before the result is delivered, because whether rationale is advised after a denial
        // is what tells a permanent denial from a plain one.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(PERMISSION, rationaleAfter);
        // The system clears this flag when it dispatches an answer; calling the result directly does not.
        ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false);
        activity.onRequestPermissionsResult(request.requestCode, new String[]{PERMISSION},
                new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
    }
}
