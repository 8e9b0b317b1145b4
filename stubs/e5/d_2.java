package e5;

/**
 * Stand-in for one parameter of the bundled library's configuration.
 */
public final class d_2 {
    public final String key;

    public d_2(String key) {
        this.key = key;
    }
}
