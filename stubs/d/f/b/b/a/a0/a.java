package d.f.b.b.a.a0;

import android.app.Activity;
import android.content.Context;

import d.f.b.b.a.e_2;
import d.f.b.b.a.n;

/**
 * Stand-in for the older ad SDK's interstitial: no ads are served here, so every load fails with
 * no fill and none is ever shown (c).
 */
public abstract class a {
    public static void a(Context context, String adUnitId, e_2 request, b_2 callback) {
        callback.a(new n("No fill"));
    }

    public abstract void c(Activity activity);
}
