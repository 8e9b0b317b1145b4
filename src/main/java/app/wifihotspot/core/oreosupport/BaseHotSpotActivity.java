package app.wifihotspot.core.oreosupport;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

/**
 * Gets the permission that the local-only hotspot call needs (nearby Wi-Fi devices from API 33,
 * fine location before), then hands on to onReady(); a refusal ends the activity.
 */
public abstract class BaseHotSpotActivity extends Activity {
    /**
     * Chosen once, at class load: API 33 (TIRAMISU) and up need NEARBY_WIFI_DEVICES, older levels
     * ACCESS_FINE_LOCATION.
     */
    public static final String PERMISSION = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.NEARBY_WIFI_DEVICES : Manifest.permission.ACCESS_FINE_LOCATION;

    public abstract void onReady();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // onReady runs either here or from the permission result, never both.
        if (checkSelfPermission(PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            onReady();
        } else {
            // Request code 1 is not checked in the result.
            requestPermissions(new String[]{PERMISSION}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result, as when the request is interrupted, counts as a refusal.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onReady();
        } else {
            finish();
        }
    }
}
