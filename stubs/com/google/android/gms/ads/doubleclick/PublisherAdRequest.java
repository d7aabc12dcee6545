// Stand-in for Google Mobile Ads' PublisherAdRequest under its real name, as WriteActivity builds it;
// the other callers build the same request as a.d.b.b.a.t.c.
package com.google.android.gms.ads.doubleclick;

import a.d.b.b.a.t.c;

public class PublisherAdRequest extends c {
    public static class Builder {
        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
