// Stand-in for the Google Mobile Ads SDK's banner view (see MobileAds): a filled request shows
// one solid bar with the word "Ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * This is a TextView here, while the SDK's AdView is a ViewGroup that holds the creative.
 */
public class AdView extends TextView {

    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        MobileAds.post(() -> {
            if (destroyed) {
                return;
            }
            // A missing ad unit id reaches the listener as a load failure here, whereas the SDK
            // throws IllegalStateException when the size or unit id is unset at loadAd.
            LoadAdError error = MobileAds.noFill(adUnitId);
            if (error == null) {
                setText("Ad");
                setBackgroundColor(Color.rgb(0x2E, 0x7D, 0x32));
                float density = getResources().getDisplayMetrics().density;
                setWidth((int) (adSize.getWidth() * density));
                setHeight((int) (adSize.getHeight() * density));
            }
            if (adListener == null) {
                return;
            }
            if (error == null) {
                adListener.onAdLoaded();
            } else {
                adListener.onAdFailedToLoad(error);
            }
        });
    }

    /** Ends the banner: its placeholder goes, and a pending or later load delivers nothing. */
    public void destroy() {
        destroyed = true;
        adListener = null;
        setText("");
        setBackground(null);
    }
}
