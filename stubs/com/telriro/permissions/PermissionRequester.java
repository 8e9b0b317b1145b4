package com.telriro.permissions;

import android.Manifest;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import A6.m_2;

/**
 * Stand-in for the bundled library's permission requester, for the notification permission:
 * f granted, g denied, h_3 permanently denied, i rationale.
 */
public final class PermissionRequester {
    public final AppCompatActivity c;
    public final String e = Manifest.permission.POST_NOTIFICATIONS;
    public b5.a_2 f;
    public b5.a_2 g;
    public b5.a_2 h_3;
    public b5.a_2 i;
    private final ActivityResultLauncher<String> launcher;

    // Registers with the activity's result API, so it is made before the activity starts.
    public PermissionRequester(AppCompatActivity activity) {
        this.c = activity;
        this.launcher = activity.registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (granted) {
                this.f.a(this);
            } else if (this.c.shouldShowRequestPermissionRationale(this.e)) {
                this.g.a(this);
            } else {
                this.h_3.a(this);
            }
        });
    }

    // Granted at once when held; the rationale first when the system advises one; else asks.
    public void i() {
        if (m_2.u(this.c, this.e)) {
            this.f.a(this);
        } else if (this.c.shouldShowRequestPermissionRationale(this.e)) {
            this.i.a(this);
        } else {
            h();
        }
    }

    // Asks without the rationale, as its handler does after explaining.
    public void h() {
        this.launcher.launch(this.e);
    }
}
