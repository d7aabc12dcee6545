// Stand-in for Audience Network's Ad: what a listener is told about.
package com.facebook.ads;

public interface Ad {
}
