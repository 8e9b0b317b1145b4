package com.telriro.permissions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the bundled library's permission callback adapter: hands the requester to the
 * app's function. kind is the library's selector of the event it serves (0 denied, 1 granted,
 * 2 permanently denied or rationale); every kind hands on the same way.
 */
public final class RequesterCallback {
    public final Function1<PermissionRequester, Unit> function;

    public RequesterCallback(Function1<PermissionRequester, Unit> function, int kind) {
        this.function = function;
    }

    public void handle(PermissionRequester requester) {
        this.function.invoke(requester);
    }
}
