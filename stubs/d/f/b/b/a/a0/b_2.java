package d.f.b.b.a.a0;

import d.f.b.b.a.n;

/**
 * Stand-in for the older ad SDK's interstitial load callback: a failed, b loaded.
 */
public interface b_2 {
    void a(n error);

    void b(Object ad);
}
