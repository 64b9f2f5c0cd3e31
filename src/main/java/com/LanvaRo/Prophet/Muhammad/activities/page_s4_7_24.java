/*
 * Displays the bundled page s4-7-24 in a WebView with JavaScript and DOM storage enabled, together
 * with a banner, a native template ad and an interstitial. In onCreate the page load and the
 * native ad request start directly. The banner and interstitial requests are made only once Mobile
 * Ads initialization completes. The banner frame stays hidden until a banner loads, the
 * interstitial is shown immediately after loading, and onDestroy releases the banner and the
 * native ad on screen.
 */
package com.LanvaRo.Prophet.Muhammad.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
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
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import web.PageWebViewClient;

public class page_s4_7_24 extends AbstractDrawerActivity {

    private WebView webView;
    /**
     * Frame around the banner; GONE unless the last banner load succeeded.
     */
    private FrameLayout adContainer;
    /**
     * Holds the loaded interstitial until it is shown or a load fails, when it becomes null.
     */
    private InterstitialAd interstitialAd;
    private AdView bannerAd;
    /**
     * The native ad bound to the template; it is destroyed when replaced or in onDestroy, and is
     * null before any load.
     */
    private NativeAd shownNativeAd;


    // Adaptive banner size for the screen width in dp.
    private AdSize buildBannerAdSize() {
        float density = getResources().getDisplayMetrics().density;
        int adWidthPixels = getResources().getDisplayMetrics().widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        // Receives the width in whole dp: 1200 px at density 2.625 is 457.1, truncated to 457 dp.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public int getContentLayoutId() {
        // Provides the views this activity finds: the web view, the banner frame and the native
        // template.
        return R.layout.page;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Found after super.onCreate has set up the layout.
        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new PageWebViewClient());
        WebSettings webSettings = webView.getSettings();
        // Turned on before loadUrl so the page's scripts run.
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/s4-7-24.html");

        WebSettings webSettings2 = webView.getSettings();
        // Operates on the same settings object and additionally enables DOM storage.
        webSettings2.setJavaScriptEnabled(true);
        webSettings2.setDomStorageEnabled(true);


        adContainer = findViewById(R.id.id_FrameLayout);
        // Hidden from the start, so the area appears only once a banner has loaded.
        adContainer.setVisibility(View.GONE);
        bannerAd = new AdView(page_s4_7_24.this);
        bannerAd.setAdUnitId(getString(R.string.admob_banner_id));
        // The size is fixed before loadBannerAd issues the request.
        bannerAd.setAdSize(buildBannerAdSize());
        adContainer.addView(bannerAd);

        // The container shows on success and hides on failure.
        bannerAd.setAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("Banner", "Loading banner is failed");
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                adContainer.setVisibility(View.VISIBLE);
            }
        });

        // Initialization with a no-op callback; the second call below carries the loads.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        String ad_id = getString(R.string.admob_native_id);


        // Up to three native ads are requested. Each ad that arrives is handled by
        // onNativeAdLoaded, and failures go to an empty listener.
        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(page_s4_7_24.this, ad_id);
        adLoaderBuilder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {

            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                // Handles an ad that finishes loading after destruction by releasing it without
                // touching views.
                if (isDestroyed()) {
                    unifiedNativeAd.destroy();
                    return;
                }
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                TemplateView template = findViewById(R.id.my_template);
                template.setStyles(styles);
                template.setNativeAd(unifiedNativeAd);
                // Destroys the previously bound ad after the new one is set, keeping only one.
                if (shownNativeAd != null) {
                    shownNativeAd.destroy();
                }
                shownNativeAd = unifiedNativeAd;
            }
        })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build()
                .loadAds(new AdRequest.Builder().build(), 3);


        // Banner and interstitial requests start from this completion callback.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                loadInterstitial();
                loadBannerAd();

            }
        });
    }

    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        loadInterstitialAd(adRequest);
    }

    private void loadInterstitialAd(AdRequest adRequest) {
        // Loads with the unit id from resources; a failure is logged and the field cleared.
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e("TAG", loadAdError.getMessage());
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd loadedInterstitialAd) {
                        interstitialAd = loadedInterstitialAd;
                        Log.e("TAG", "onAdLoaded");
                        // Shows at once if the activity is still alive and not finishing;
                        // otherwise the ad is only kept in the field.
                        if (interstitialAd != null && !isFinishing() && !isDestroyed()) {
                            interstitialAd.show(page_s4_7_24.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }

                        // The callbacks log, and the shown callback also clears the field.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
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
                                interstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }
                });
    }

    /**
     * Called after initialization, with the AdView already sized and attached in onCreate.
     */
    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);
    }

    @Override
    protected void onDestroy() {
        // Releases the banner and, when present, the bound native ad before the base class
        // cleanup.
        bannerAd.destroy();
        if (shownNativeAd != null) {
            shownNativeAd.destroy();
        }
        super.onDestroy();
    }
}
