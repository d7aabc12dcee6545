package app.dispose;

import h.a.a.a_2;

/**
 * A DisposeBagTarget is itself disposable, so a bag can hold other bags.
 */
public interface DisposeBagTarget extends a_2 {
    Holder HOLDER = Holder.INSTANCE;

    /**
     * Holds no state; HOLDER only exposes its single instance.
     */
    final class Holder {
        public static final Holder INSTANCE = new Holder();
    }
}
