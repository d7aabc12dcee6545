package app.toast;

import android.widget.Toast;

import j.k.c.e;

import java.lang.ref.WeakReference;

public final class Boast
{
    // **************************************************
    // Fields
    // **************************************************

    // Weak reference to a Boast instance.
    public volatile static WeakReference<Boast> toastReference;

    public static final Companion Companion = new Companion(null);

    // The wrapped Toast.
    public final Toast toast;

    // **************************************************
    // Constructors
    // **************************************************

    public Boast(Toast toast, e marker)
    {
        super();

        this.toast = toast;
        // A null toast is rejected at construction, so toast is never null afterwards.
        if (this.toast == null)
        {
            throw new NullPointerException("Boast.Boast(Toast) requires a non-null parameter.");
        }
    }

    // **************************************************
    // Nested Classes
    // **************************************************

    public static final class Companion
    {
        /**
         * The marker parameter is not used.
         */
        public Companion(e marker)
        {
        }
    }
}
