package s5;

/**
 * Stand-in for the bundled library's rate modes.
 */
public enum q_2 {
    VALIDATE_INTENT,
    ALL,
    NONE
}
