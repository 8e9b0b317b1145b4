package d.f.b.b.a;

/**
 * Stand-in for the older ad SDK's load error.
 */
public final class n {
    public final String message;

    public n(String message) {
        this.message = message;
    }
}
