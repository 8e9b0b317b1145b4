package t5;

import com.telriro.permissions.PermissionRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the bundled library's rationale callback adapter (kind 2).
 */
public final class h extends b5.a_2 {
    public h(Function1<PermissionRequester, Unit> function, int kind) {
        super(function, kind);
    }
}
