// Stand-in for Audience Network's AdOptionsView: a plain view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdOptionsView extends View {
    public AdOptionsView(Context context, Ad ad, NativeAdLayout adLayout) {
        super(context);
    }
}
