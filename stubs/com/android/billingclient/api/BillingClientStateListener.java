// Stand-in for Play Billing's BillingClientStateListener: a is told how the setup ended.
package com.android.billingclient.api;

import a.b.a.a.r;

public interface BillingClientStateListener {
    void a(r billingResult);

    void onBillingServiceDisconnected();
}
