// Stand-in for the Google Mobile Ads SDK (not served by the registries here): no ad network is
// reached; requests fill with plain placeholders unless the fill switch is off.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static boolean fill = true;

    /** Lets a test turn fill off, so that every request fails. Nothing in the app calls it. */
    public static void setFill(boolean on) {
        fill = on;
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Completes on a later main-loop turn with an empty status, while the SDK reports a state
        // for each adapter.
        post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }

    /** Stand-in internals: runs the callback on the main thread after the caller returns. */
    public static void post(Runnable callback) {
        MAIN.post(callback);
    }

    /** Stand-in internals: why a request for this ad unit fails, or null when it fills. */
    public static LoadAdError noFill(String adUnitId) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            return new LoadAdError("Invalid request: the ad unit id is empty");
        }
        return fill ? null : new LoadAdError("No fill: no ad was returned for " + adUnitId);
    }
}
