package com.syleto.tuvungtiengnhat;

import a.d.b.b.a.x.b;
import a.d.b.b.a.x.c;

public final class InitializationListener implements c {
    /**
     * One shared instance is passed to the ad SDK initializer.
     */
    public static final InitializationListener instance = new InitializationListener();

    // the ad SDK initialization result is ignored
    @Override
    public final void a(b status) {
    }
}
