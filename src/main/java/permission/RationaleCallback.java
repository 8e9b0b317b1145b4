/*
 * Rationale callback for the permission requester, chosen by kind; only kind 24 acts, showing a
 * dialog on the requester's activity.
 */
package permission;

import androidx.appcompat.app.AlertDialog;

import com.solmedex.wifihotspot.R;
import com.telriro.permissions.PermissionRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 24: explains why notifications are asked for, then asks again.
 */
public final class RationaleCallback implements Function1<PermissionRequester, Unit> {
    public final int kind;

    public RationaleCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(PermissionRequester requester) {
        switch (this.kind) {
            case 24:
                new AlertDialog.Builder(requester.activity)
                        .setMessage(R.string.notification_permission_rationale)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> requester.launch())
                        .show();
                break;
        }
        return Unit.INSTANCE;
    }
}
