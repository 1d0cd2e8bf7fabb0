// Stand-in for the AdMob SDK's AdListener, which no registry here serves: every call is empty unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }
}
