package app.dispose;

import a.d.b.b.h.g.vh;

import android.util.Log;

import h.a.a.a_2;

import j.k.b.l_2;
import j.k.c.f_2;
import j.k.c.g_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class DisposeBag implements DisposeBagTarget, a_2 {
    public Throwable creationStack;
    public boolean disposed;
    public final List<WeakReference<a_2>> references = new ArrayList<>();

    @Override
    public boolean b() {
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
                    a();
                    return;
                }
            }
        }
    }

    @Override
    public void a() {
        synchronized (this.references) {
            // The flag is set before the targets are disposed, so b() already reports true while
            // disposal is in progress.
            this.disposed = true;
            // Dispose every target that is still reachable and not yet disposed.
            List<WeakReference<a_2>> references = this.references;
            f_2.e(references, "$this$asSequence");
            // Collected references and targets that are already disposed both become null and are
            // skipped.
            j.o.a_2 sequence = (j.o.a_2) vh.F(vh.F(new j.h.b(references), ReferenceUnwrapper.INSTANCE), ActiveFilter.INSTANCE);
            j.o.a_2$a iterator = new j.o.a_2$a(sequence);
            while (iterator.hasNext()) {
                ((a_2) iterator.next()).a();
            }
            // Clearing after disposal drops every reference, including collected ones, so a second
            // call disposes nothing.
            this.references.clear();
        }
    }

    // Maps a weak reference to its target, or null once it has been collected.
    public static final class ReferenceUnwrapper extends g_2 implements l_2<WeakReference<a_2>, a_2> {
        public static final ReferenceUnwrapper INSTANCE = new ReferenceUnwrapper();

        @Override
        public Object c(Object o) {
            WeakReference reference = (WeakReference) o;
            f_2.e(reference, "it");
            return (a_2) reference.get();
        }

        public ReferenceUnwrapper() {
            super(1);
        }
    }

    // Maps an already disposed target to null so it is skipped.
    public static final class ActiveFilter extends g_2 implements l_2<a_2, a_2> {
        public static final ActiveFilter INSTANCE = new ActiveFilter();

        @Override
        public Object c(Object o) {
            a_2 target = (a_2) o;
            f_2.e(target, "it");
            return target.b() ? null : target;
        }

        public ActiveFilter() {
            super(1);
        }
    }
}
