package com.telriro.premiumhelper;

/**
 * Stand-in for the bundled library's rate modes.
 */
public enum RateMode {
    VALIDATE_INTENT,
    ALL,
    NONE
}
