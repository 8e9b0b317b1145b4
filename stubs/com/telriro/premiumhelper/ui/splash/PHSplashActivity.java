package com.telriro.premiumhelper.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.telriro.premiumhelper.PremiumHelper;
import com.telriro.premiumhelper.R;

/**
 * Stand-in for the bundled library's splash: shows its layout for a second, then opens the intro
 * on the first run and the main screen after that, and finishes.
 */
public class PHSplashActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.ph_splash);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            PremiumHelper helper = PremiumHelper.getInstance();
            boolean introShown = helper.preferences.sharedPreferences.getBoolean("intro_shown", false);
            helper.preferences.sharedPreferences.edit().putBoolean("intro_shown", true).apply();
            startActivity(new Intent(this, introShown ? helper.mainActivity : helper.introActivity));
            finish();
        }, 1000L);
    }
}
