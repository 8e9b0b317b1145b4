package b5;

import com.telriro.permissions.PermissionRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the bundled library's permission callback adapter: hands the requester to the
 * app's function. kind is the library's selector of the event it serves (0 denied, 1 granted,
 * 2 permanently denied); every kind hands on the same way.
 */
public class a_2 {
    public final Function1<PermissionRequester, Unit> function;

    public a_2(Function1<PermissionRequester, Unit> function, int kind) {
        this.function = function;
    }

    public final void a(PermissionRequester requester) {
        this.function.invoke(requester);
    }
}
