// Stand-in for Play Billing's logging helper: h logs, i warns, g and f read the response code and debug message of a response.
package a.b.a.b;

import android.os.Bundle;
import android.util.Log;

public final class a_2 {
    public static void h(String tag, String message) {
        Log.v(tag, message);
    }

    public static void i(String tag, String message) {
        Log.w(tag, message);
    }

    public static int g(Bundle response, String tag) {
        return response == null ? 6 : response.getInt("RESPONSE_CODE");
    }

    public static String f(Bundle response, String tag) {
        return response == null ? "" : response.getString("DEBUG_MESSAGE", "");
    }
}
