package com.telriro.permissions;

import android.Manifest;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the bundled library's permission requester, for the notification permission,
 * with a callback for each outcome.
 */
public final class PermissionRequester {
    public final AppCompatActivity activity;
    public final String permission = Manifest.permission.POST_NOTIFICATIONS;
    public RequesterCallback onGranted;
    public RequesterCallback onDenied;
    public RequesterCallback onPermanentlyDenied;
    public RequesterCallback onRationale;
    private final ActivityResultLauncher<String> launcher;

    // Registers with the activity's result API, so it is made before the activity starts.
    public PermissionRequester(AppCompatActivity activity) {
        this.activity = activity;
        this.launcher = activity.registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (granted) {
                this.onGranted.handle(this);
            } else if (this.activity.shouldShowRequestPermissionRationale(this.permission)) {
                this.onDenied.handle(this);
            } else {
                this.onPermanentlyDenied.handle(this);
            }
        });
    }

    // Granted at once when held; the rationale first when the system advises one; else asks.
    public void request() {
        if (PermissionUtils.hasPermission(this.activity, this.permission)) {
            this.onGranted.handle(this);
        } else if (this.activity.shouldShowRequestPermissionRationale(this.permission)) {
            this.onRationale.handle(this);
        } else {
            launch();
        }
    }

    // Asks without the rationale, as its handler does after explaining.
    public void launch() {
        this.launcher.launch(this.permission);
    }
}
