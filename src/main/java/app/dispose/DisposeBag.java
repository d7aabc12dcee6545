package app.dispose;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import android.util.Log;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DisposeBag implements DisposeBagTarget, Disposable {
    public Throwable creationStack;
    public boolean disposed;
    public final List<WeakReference<Disposable>> references = new ArrayList<>();

    @Override
    public boolean isDisposed() {
        boolean result;
        // Reads take the same lock as a(), so a caller never sees the flag mid-disposal.
        synchronized (this.references) {
            result = this.disposed;
        }
        return result;
    }

    @Override
    public final void finalize() {
        // The unsynchronized check skips the lock in the common case; it is repeated under the
        // lock before disposing.
        if (!this.disposed) {
            synchronized (this.references) {
                if (!this.disposed) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Leaking DisposeBag detected. Make sure to call .dispose() when the object is no longer needed. ");
                    stringBuilder.append("Disposing all references now.");
                    Log.w("DisposeBag", stringBuilder.toString());
                    // The creation stack is printed only when one was recorded, to show where the
                    // leaked bag was made.
                    Throwable stack = this.creationStack;
                    if (stack != null) {
                        stack.printStackTrace();
                    }
                    // Disposal runs on the finalizer thread, so targets must tolerate being
                    // disposed from there.
                    dispose();
                    return;
                }
            }
        }
    }

    @Override
    public void dispose() {
        synchronized (this.references) {
            // The flag is set before the targets are disposed, so isDisposed() already reports true while
            // disposal is in progress.
            this.disposed = true;
            // Dispose every target that is still reachable and not yet disposed.
            // Collected references and targets that are already disposed both become null and are
            // skipped.
            Sequence<Disposable> sequence = SequencesKt.mapNotNull(SequencesKt.mapNotNull(CollectionsKt.asSequence(this.references), ReferenceUnwrapper.INSTANCE), ActiveFilter.INSTANCE);
            Iterator<Disposable> iterator = sequence.iterator();
            while (iterator.hasNext()) {
                iterator.next().dispose();
            }
            // Clearing after disposal drops every reference, including collected ones, so a second
            // call disposes nothing.
            this.references.clear();
        }
    }

    // Maps a weak reference to its target, or null once it has been collected.
    public static final class ReferenceUnwrapper extends Lambda<Disposable> implements Function1<WeakReference<Disposable>, Disposable> {
        public static final ReferenceUnwrapper INSTANCE = new ReferenceUnwrapper();

        @Override
        public Disposable invoke(WeakReference<Disposable> reference) {
            Intrinsics.checkNotNullParameter(reference, "it");
            return reference.get();
        }

        public ReferenceUnwrapper() {
            super(1);
        }
    }

    // Maps an already disposed target to null so it is skipped.
    public static final class ActiveFilter extends Lambda<Disposable> implements Function1<Disposable, Disposable> {
        public static final ActiveFilter INSTANCE = new ActiveFilter();

        @Override
        public Disposable invoke(Disposable target) {
            Intrinsics.checkNotNullParameter(target, "it");
            return target.isDisposed() ? null : target;
        }

        public ActiveFilter() {
            super(1);
        }
    }
}
