package com.revenuecat.purchases;

import g.n.a.a;

/**
 * Adapts a no-argument function to Runnable so it can be posted where a Runnable is required.
 */
public final class PurchasesKt$sam$java_lang_Runnable$0 implements Runnable {
    private final a function;

    public PurchasesKt$sam$java_lang_Runnable$0(a function) {
        this.function = function;
    }

    @Override
    public final void run() {
        this.function.invoke();
    }
}
