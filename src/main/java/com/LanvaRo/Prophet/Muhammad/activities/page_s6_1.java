/*
 * Displays the bundled s6-1 HTML page in a WebView and surrounds it with banner, native and
 * interstitial ads from Google Mobile Ads. onCreate sets up the WebView. It then builds an
 * adaptive banner in a container that stays hidden until the banner loads, and starts up to three
 * native ad loads into the template view. When MobileAds initialization completes, an interstitial
 * is requested and shown as soon as it arrives, and then the banner is requested. onDestroy
 * releases the banner and the last native ad that was bound.
 */
package com.LanvaRo.Prophet.Muhammad.activities;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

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
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import web.PageWebViewClient;

public class page_s6_1 extends AbstractDrawerActivity {


    private WebView webView;

    /**
     * Hidden with GONE until the banner listener reports a load, and hidden again on failure, so
     * no empty strip shows when no banner is served.
     */
    private FrameLayout adContainer;
    private AdView bannerAdView;
    /**
     * The native ad currently bound to the template. Each new ad replaces and destroys the
     * previous one, so only this one is left to destroy in onDestroy.
     */
    private NativeAd shownNativeAd;

    /**
     * Set when an interstitial loads. It is cleared when a load fails and again once the ad
     * appears on screen.
     */
    private InterstitialAd interstitialAd;

    /**
     * Converts the screen width from pixels to dp for an anchored adaptive banner in the current
     * orientation. For example, 1080 pixels at density 2.75 gives 392.7, which the int cast
     * truncates to 392 dp.
     */
    private AdSize getAdSize() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        int widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;

        // Banner width in dp
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void loadInterstitial() {
        // Request a new interstitial.
        AdRequest adRequest = new AdRequest.Builder().build();
        loadInterstitialAd(adRequest);
    }

    /**
     * The interstitial is shown straight from the load callback, so it appears as soon as it
     * arrives rather than being kept for a later moment.
     */
    private void loadInterstitialAd(AdRequest adRequest) {

        InterstitialAd.load(this,
                getResources().getString(R.string.interstitial_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.e("TAG", loadAdError.getMessage());
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        showInterstitial(interstitialAd);

                    }

                    // The parameter shadows the field, hence the qualified name. The ad is shown
                    // only while the activity is neither finishing nor destroyed, because the
                    // asynchronous load can complete after the user has left the page.
                    public void showInterstitial(InterstitialAd interstitialAd) {
                        page_s6_1.this.interstitialAd = interstitialAd;
                        Log.e("TAG", "onAdLoaded");

                        if (page_s6_1.this.interstitialAd != null && !isFinishing() && !isDestroyed()) {
                            page_s6_1.this.interstitialAd.show(page_s6_1.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }

                        page_s6_1.this.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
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
                                // Called when fullscreen content is shown.
                                page_s6_1.this.interstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }
                });
    }

    /**
     * Needs bannerAdView to be created and sized. That holds because this is only called from the
     * initialization callback, which is registered after the view is built.
     */
    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        bannerAdView.loadAd(adRequest);
    }

    @Override
    public int getContentLayoutId() {
        // onCreate and the native ad callback look up webview, id_FrameLayout and my_template, so
        // this layout must contain all three.
        return R.layout.page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new PageWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/s6-1.html");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);


        adContainer = findViewById(R.id.id_FrameLayout);
        adContainer.setVisibility(View.GONE);
        // Create Ad view
        bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId(getString(R.string.admob_banner_id));
        bannerAdView.setAdSize(getAdSize());
        adContainer.addView(bannerAdView);
        // Create ad load/fail listener
        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d("Banner", "Loading banner is failed");
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                adContainer.setVisibility(View.VISIBLE);
            }
        });

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // Requests up to three native ads. Each arrival is bound to the same template, so the last
        // one to arrive is the one that stays visible.
        new AdLoader.Builder(this, getString(R.string.admob_native_id))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                        // A load that completes after the activity is destroyed is released at
                        // once instead of being bound to views that are gone.
                        if (isDestroyed()) {
                            unifiedNativeAd.destroy();
                            return;
                        }
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setNativeAd(unifiedNativeAd);
                        // The old ad is destroyed only after the new one is bound, so the template
                        // never points at a destroyed ad.
                        if (shownNativeAd != null) {
                            shownNativeAd.destroy();
                        }
                        shownNativeAd = unifiedNativeAd;
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .build())
                .build().loadAds(new AdRequest.Builder().build(), 3);

        // Interstitial and banner loads wait for this callback so the SDK is ready first. The
        // interstitial is requested before the banner, and the empty first initialize above
        // triggers nothing.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                loadInterstitial();
                loadBanner();
            }
        });

    }


    @Override
    protected void onDestroy() {
        // Replaced native ads were already destroyed when they were swapped out, so only the
        // current one and the banner need releasing here.
        bannerAdView.destroy();
        if (shownNativeAd != null) {
            shownNativeAd.destroy();
        }
        super.onDestroy();
    }
}
