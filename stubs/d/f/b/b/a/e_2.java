package d.f.b.b.a;

/**
 * Stand-in for the older ad SDK's request, made by its builder a.
 */
public final class e_2 {
    public e_2(a builder) {
    }

    public static final class a {
    }
}
