package e5;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the bundled library's configuration: F whether the rate dialog is on, y the rate
 * mode; the app's start code puts their values.
 */
public final class j_2 {
    public static final d_2 F = new d_2("rate_dialog_enabled");
    public static final d_2 y = new d_2("rate_mode");
    private final Map<d_2, Object> values = new HashMap<>();

    public j_2 put(d_2 param, Object value) {
        this.values.put(param, value);
        return this;
    }

    public Object d(d_2 param) {
        return this.values.get(param);
    }

    public Object c(d_2 param) {
        return d(param);
    }
}
