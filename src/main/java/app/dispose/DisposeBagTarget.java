/*
 * Declares a disposable type whose static create() factory returns a new DisposeBag, plus an empty
 * singleton Holder.
 */
package app.dispose;

import io.reactivex.disposables.Disposable;

public interface DisposeBagTarget extends Disposable {
    Holder HOLDER = Holder.INSTANCE;

    static DisposeBagTarget create() {
        return new DisposeBag();
    }

    final class Holder {
        public static final Holder INSTANCE = new Holder();
    }
}
