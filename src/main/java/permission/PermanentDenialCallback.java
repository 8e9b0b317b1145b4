/*
 * Kotlin function callback for the permission requester, chosen by kind; only kind 20 acts,
 * showing a long toast on the requester's activity.
 */
package permission;

import android.widget.Toast;

import com.solmedex.wifihotspot.R;
import com.telriro.permissions.PermissionRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 20: the notification permission is permanently denied; tells the user where to allow it.
 */
public final class PermanentDenialCallback implements Function1<PermissionRequester, Unit> {
    public final int kind;

    public PermanentDenialCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(PermissionRequester requester) {
        switch (this.kind) {
            case 20:
                Toast.makeText(requester.activity, R.string.notification_permission_settings, Toast.LENGTH_LONG).show();
                break;
        }
        // Other kinds do nothing, but Function1 still needs a Unit result.
        return Unit.INSTANCE;
    }
}
