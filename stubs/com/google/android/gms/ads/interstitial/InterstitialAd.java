// Stand-in for the Google Mobile Ads SDK's interstitial (see MobileAds): show() puts one plain
// full-screen placeholder over the activity; tapping it or going back closes it.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

/**
 * This class is concrete here, with protected constructors that let wrappers copy an ad, while the
 * SDK's InterstitialAd is abstract and is only obtained through load.
 */
public class InterstitialAd {

    private final String adUnitId;
    private FullScreenContentCallback callback;
    private boolean shown;

    protected InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    protected InterstitialAd(InterstitialAd ad) {
        this(ad.adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback callback) {
        MobileAds.post(() -> {
            LoadAdError error = MobileAds.noFill(adUnitId);
            if (error == null) {
                callback.onAdLoaded(new InterstitialAd(adUnitId));
            } else {
                callback.onAdFailedToLoad(error);
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        MobileAds.post(() -> {
            if (shown) {
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(
                            new AdError("The ad has already been shown"));
                }
                return;
            }
            shown = true;
            // A plain full-screen dialog that closes on a tap stands in for the creative, whereas
            // the SDK shows the ad in its own activity.
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            TextView placeholder = new TextView(activity);
            placeholder.setText("Ad\n\nTap to close");
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setTextColor(Color.WHITE);
            placeholder.setBackgroundColor(Color.rgb(0x15, 0x65, 0xC0));
            placeholder.setOnClickListener(v -> dialog.dismiss());
            dialog.setContentView(placeholder);
            dialog.setOnDismissListener(d -> {
                if (callback != null) {
                    callback.onAdDismissedFullScreenContent();
                }
            });
            dialog.show();
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
        });
    }
}
