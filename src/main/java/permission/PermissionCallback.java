/*
 * Permission-result callback that wraps a task given at construction, chosen by kind; kind 4 runs
 * it synchronously inside invoke.
 */
package permission;

import com.telriro.permissions.PermissionRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 4: runs the task once the permission is granted.
 */
public final class PermissionCallback implements Function1<PermissionRequester, Unit> {
    public final Runnable task;
    public final int kind;

    public PermissionCallback(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public Unit invoke(PermissionRequester requester) {
        switch (this.kind) {
            case 4:
                this.task.run();
                break;
        }
        // Each invoke with kind 4 runs the task again.
        return Unit.INSTANCE;
    }
}
