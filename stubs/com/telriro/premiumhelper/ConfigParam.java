package com.telriro.premiumhelper;

/**
 * Stand-in for one parameter of the bundled library's configuration.
 */
public final class ConfigParam {
    public final String key;

    public ConfigParam(String key) {
        this.key = key;
    }
}
