package com.telriro.premiumhelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the bundled library's configuration: whether the rate dialog is on and the rate mode; the app's start code puts their values.
 */
public final class Configuration {
    public static final ConfigParam RATE_DIALOG = new ConfigParam("rate_dialog_enabled");
    public static final ConfigParam RATE_MODE = new ConfigParam("rate_mode");
    private final Map<ConfigParam, Object> values = new HashMap<>();

    public Configuration put(ConfigParam param, Object value) {
        this.values.put(param, value);
        return this;
    }

    public Object get(ConfigParam param) {
        return this.values.get(param);
    }
}
