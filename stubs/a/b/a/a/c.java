// Stand-in for Play Billing's broadcast manager: a_6 the app context, b the receiver of the store's purchase updates.
package a.b.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class c {
    public final Context a_6;
    public final b b;

    c(Context context, u listener) {
        this.a_6 = context;
        this.b = new b(this, listener);
    }

    public static class b extends BroadcastReceiver {
        public final c this$0;
        public final u a_6;
        public boolean b;

        b(c manager, u listener) {
            this.this$0 = manager;
            this.a_6 = listener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }
}
