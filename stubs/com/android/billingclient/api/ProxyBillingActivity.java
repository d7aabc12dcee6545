// Stand-in for Play Billing's ProxyBillingActivity, the target of a buy intent; no buy intent is ever issued here.
package com.android.billingclient.api;

import android.app.Activity;

public class ProxyBillingActivity extends Activity {
}
