/*
 * Displays the bundled s4-7-4.html page in a WebView and places ads around it: an adaptive banner,
 * a native ad in a TemplateView, and a full-screen object loaded through a_2.b. onCreate sets up
 * the WebView and the banner view, then starts the native request at once. The full-screen request
 * and the banner load wait until the second MobileAds.initialize call completes. The fields carry
 * views and ads between those callbacks, and onDestroy releases the banner and the native ad
 * before the base class tears down.
 */
package com.LanvaRo.Prophet.Muhammad.activities;

import a2.f_2;
import a2.l_2;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.LanvaRo.Prophet.Muhammad.R;
import com.LanvaRo.Prophet.Muhammad.activities.base.AbstractDrawerActivity;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import l2.a_2;

public class page_s4_7_4 extends AbstractDrawerActivity {
    private WebView webView;
    private FrameLayout bannerContainer;
    private AdView adView;
    /**
     * The native ad currently bound to the template, or null until the first one arrives; it is
     * kept so it can be destroyed when replaced or in onDestroy.
     */
    private NativeAd shownNativeAd;
    /**
     * Set by the load-success callback; set back to null when loading fails or once
     * onAdShowedFullScreenContent fires.
     */
    private a_2 interstitialAd;

    /**
     * Builds an anchored adaptive banner size from the screen width in density-independent units
     * for the current orientation; onCreate calls it once, before the banner view is added.
     */
    private AdSize getAdSize() {
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Pixels divided by density gives dp, and the int cast truncates; e.g. 720 px at density
        // 2.0 is exactly 360, while 1080 px at 2.75 is 392.7, which becomes 392.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Builds a request with default options and starts the load; it is called only from the second
     * initialize callback in onCreate.
     */
    private void requestInterstitial() {
        f_2 adRequest = new f_2.a_2().c();
        loadInterstitialAd(adRequest);
    }

    /**
     * Starts an asynchronous load for the interstitial_id resource; the anonymous l2.b_2 callback
     * receives failure through a and success through b.
     */
    private void loadInterstitialAd(f_2 adRequest) {
        a_2.b(this, getResources().getString(R.string.interstitial_id),
                adRequest, new l2.b_2() {
                    @Override
                    public void a(l_2 loadAdError) {
                        // On failure the message is logged and the field is cleared, so no stale
                        // object stays behind.
                        Log.e("TAG", loadAdError.c());
                        interstitialAd = null;
                    }

                    @Override
                    public void b(Object o) {
                        // b receives an untyped Object, so it is cast to a_2; any other type would
                        // throw ClassCastException here.
                        onAdLoaded((a_2) o);
                    }

                    public void onAdLoaded(a_2 interstitialadd) {
                        interstitialAd = interstitialadd;
                        Log.e("TAG", "onAdLoaded");

                        // e receives this activity only while the activity is neither finishing
                        // nor destroyed, so a load that ends after the user leaves does not touch
                        // a dead activity.
                        if (interstitialAd != null && !isFinishing() && !isDestroyed()) {
                            interstitialAd.e(page_s4_7_4.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }

                        // Of these callbacks, only the shown event changes state; the other two
                        // only log.
                        interstitialAd.c(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Clearing the field once the content is shown means each loaded
                                // object is used from this field at most once.
                                interstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });

                    }
                });
    }

    /**
     * adView is already created by the time this runs, because onCreate builds it before
     * registering the initialize callback that calls this method.
     */
    private void loadBanner() {
        f_2 adRequest = new f_2.a_2().c();
        adView.loadAd(adRequest);
    }

    /**
     * onCreate looks up webview, id_FrameLayout and my_template, so each must exist in this layout
     * or the casts and calls there fail on null.
     */
    @Override
    public int getContentLayoutId() {
        return R.layout.page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        webView = (WebView) findViewById(R.id.webview);
        webView.setWebViewClient(new web.PageWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // The page comes from the APK assets folder, so the text itself needs no network.
        webView.loadUrl("file:///android_asset/s4-7-4.html");

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        bannerContainer = (FrameLayout) findViewById(R.id.id_FrameLayout);
        // The container stays hidden until the banner listener reports success, so no empty space
        // shows while the banner loads or after it fails.
        bannerContainer.setVisibility(View.GONE);

        //Banner Set Up
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner_id));
        // The size is fixed once, from the width at creation time.
        adView.setAdSize(getAdSize());
        bannerContainer.addView(adView);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("Banner", "Loading banner is failed");
                // A failure hides the container again, including after an earlier successful load.
                bannerContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                bannerContainer.setVisibility(View.VISIBLE);
            }
        });


        // This first initialize has an empty completion callback, and the native request below
        // does not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        a2.e_2.a_2 builder = new a2.e_2.a_2(this, getString(R.string.admob_native_id));


        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd ad) {
                // The load can finish after the activity is gone; the ad is then destroyed at once
                // and never bound.
                if (isDestroyed()) {
                    ad.destroy();
                    return;
                }

                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                TemplateView template = findViewById(R.id.my_template);
                template.setStyles(styles);
                template.setNativeAd(ad);
                // The old ad is destroyed only after the template holds the new one, so
                // shownNativeAd keeps at most one live ad.
                if (shownNativeAd != null) {
                    shownNativeAd.destroy();
                }
                shownNativeAd = ad;
            }
        }).e(new AdListener() {
            // Native load failures are ignored, so the template keeps whatever the layout gives
            // it.
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
            }
        }).withNativeAdOptions(new NativeAdOptions.Builder().build()).a().b(new f_2.a_2()
                .c(), 3);

        // The full-screen request and the banner load both wait for this initialize to complete.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                requestInterstitial();
                loadBanner();

            }
        });

    }

    @Override
    protected void onDestroy() {
        // adView is set in onCreate; destroying it and any shown native ad releases both before
        // the base class finishes destruction.
        adView.destroy();
        if (shownNativeAd != null) {
            shownNativeAd.destroy();
        }
        super.onDestroy();
    }
}
