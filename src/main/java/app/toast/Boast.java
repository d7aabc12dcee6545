/*
 * Wraps an Android Toast so that showing one cancels the toast last shown through this class.
 * makeText builds the Toast and wraps it. show reads a shared static weak reference to the
 * previous Boast, cancels that toast if the instance is still reachable, stores itself and then
 * shows. A previous Boast that has already been collected is not cancelled.
 */
package app.toast;

import android.content.Context;
import android.widget.Toast;

import kotlin.jvm.internal.DefaultConstructorMarker;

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

    public Boast(Toast toast, DefaultConstructorMarker marker)
    {
        super();

        this.toast = toast;
        // The field is assigned before the check, so a null Toast throws during construction,
        // before the object can be returned.
        if (this.toast == null)
        {
            throw new NullPointerException("Boast.Boast(Toast) requires a non-null parameter.");
        }
    }

    public static Boast makeText(Context context, CharSequence text, int duration)
    {
        return new Boast(Toast.makeText(context, text, duration), null);
    }

    // A new toast cancels the one still showing.
    public void show()
    {
        // This is null on the first show and after the previous Boast has been garbage collected.
        Boast previous = toastReference != null ? toastReference.get() : null;
        if (previous != null)
        {
            previous.toast.cancel();
        }
        toastReference = new WeakReference<>(this);
        toast.show();
    }

    // **************************************************
    // Nested Classes
    // **************************************************

    public static final class Companion
    {
        public Companion(DefaultConstructorMarker marker)
        {
        }
    }
}
