/*
 * Shows the premium purchase screen. onCreate loads the layout and logs an open event to Firebase
 * Analytics. It starts loading an interstitial ad into the interstitialAd field, builds a
 * transparent progress dialog that cannot be cancelled, and requests offerings from the shared
 * Purchases instance. It then styles the subscribe button, gives each click and delayed-task
 * listener this activity, and schedules a task for three seconds later. The public fields are the
 * state that the activity shares with those listener objects, and savePremium stores the premium
 * flag in the preferences.
 */
package com.solmedex.wifihotspot.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.solmedex.wifihotspot.R;
import com.solmedex.wifihotspot.classes.AnimatedButton;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Purchases;

import app.wifihotspot.core.activity.CloseClickListener;
import app.wifihotspot.core.activity.DelayedRunnable;
import app.wifihotspot.core.activity.OfferingsListener;
import app.wifihotspot.core.activity.RestoreClickListener;
import app.wifihotspot.core.activity.SubscribeClickListener;
import core.BooleanPrefs;

import java.util.Objects;

public class ActivityPremium extends AppCompatActivity {
    public FirebaseAnalytics analytics;
    /**
     * Null until an ad loads; a failed load resets it to null, so readers must check it first.
     */
    public InterstitialAd interstitialAd = null;
    public ImageView imageButtonClose = null;
    public TextView textViewDescription = null;
    public Dialog dialogProgress = null;
    public Offering offering = null;

    // Stores the premium flag in the preferences.
    public static void savePremium(ActivityPremium activityPremium, boolean isPremium) {
        // The activity is only null-checked; the stored key and value do not depend on it.
        Objects.requireNonNull(activityPremium);
        BooleanPrefs.putBoolean("com.example.wifihotspot.isPremium", isPremium);
    }

    public final void loadInterstitialAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        // Loading is asynchronous, so interstitialAd is still unset when this method returns and
        // is filled later by one of the callbacks.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), builder.build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                ActivityPremium.this.interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                ActivityPremium.this.interstitialAd = ad;
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_purchase);
        this.analytics = FirebaseAnalytics.getInstance(this);
        // The event is logged with no parameters (null bundle).
        this.analytics.logEvent("PurchaseActivitySingle_Open", null);
        AnimatedButton animatedButton = findViewById(R.id.buttonSubscribe);
        this.imageButtonClose = findViewById(R.id.imageButtonClose);
        TextView textView = findViewById(R.id.textViewRestore);
        this.textViewDescription = findViewById(R.id.textViewDescription);
        loadInterstitialAd();
        // Writes back the stored premium flag, or false when none exists, so the key is present
        // from here on without changing an existing value.
        BooleanPrefs.putBoolean("com.example.wifihotspot.isPremium", BooleanPrefs.getBoolean("com.example.wifihotspot.isPremium", false));
        this.dialogProgress = new Dialog(this);
        // With no title bar, the transparent background below leaves only the
        // progress layout visible.
        this.dialogProgress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialogProgress.setContentView(R.layout.dialog_progress);
        this.dialogProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside touches will not dismiss it, so any code that shows it must
        // dismiss it explicitly.
        this.dialogProgress.setCancelable(false);
        // Offerings arrive asynchronously; offering stays null until the listener fills it, so
        // subscribe handling must tolerate null.
        Purchases.getSharedInstance().getOfferings(new OfferingsListener(this));
        // Orange, used for both the fill and the 2-pixel stroke, so the border blends into the
        // background.
        int color = Color.rgb(255, 165, 0);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        // A radius of zero keeps the button corners square.
        gradientDrawable.setCornerRadius(0.0f);
        gradientDrawable.setStroke(2, color);
        animatedButton.setBackground(gradientDrawable);
        // Clearing the tint list keeps a theme tint from recoloring the gradient background.
        animatedButton.setBackgroundTintList(null);
        textView.setOnClickListener(new RestoreClickListener(this));
        // Posts the delayed task on the main thread, so it runs on the UI thread 3000 ms after
        // creation.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(this), 3000L);
        animatedButton.setOnClickListener(new SubscribeClickListener(this));
        this.imageButtonClose.setOnClickListener(new CloseClickListener(this));
    }
}
