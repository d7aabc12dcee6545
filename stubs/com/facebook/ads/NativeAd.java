// Stand-in for Audience Network's NativeAd: none is ever handed out, since no ad loads.
package com.facebook.ads;

public class NativeAd implements Ad {
    public boolean isAdInvalidated() {
        return false;
    }
}
