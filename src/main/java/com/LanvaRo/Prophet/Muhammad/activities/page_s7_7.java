/*
 * Loads the bundled page s7-7.html into a WebView and wraps it with banner, native and
 * interstitial ads. onCreate configures the WebView, creates a banner in a container kept hidden
 * until an ad loads, and starts a native-ad loader bound to a template view. The completion
 * callback of the second MobileAds.initialize call then requests the interstitial and the banner.
 * The interstitial is displayed as soon as it arrives if the activity is still alive. The banner
 * and the currently shown native ad are destroyed in onDestroy.
 */
package com.LanvaRo.Prophet.Muhammad.activities;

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

/**
 * onCreate relies on the layout from getContentLayoutId providing webview, id_FrameLayout and
 * my_template, since it looks them up immediately after super.onCreate.
 */
public class page_s7_7 extends AbstractDrawerActivity {
    private WebView webView;
    private AdView bannerView;
    /**
     * The native ad on display, kept so a later ad or onDestroy can release it.
     */
    private NativeAd shownNativeAd;
    private FrameLayout adContainer;

    /**
     * Holds a loaded interstitial until it is shown; nulled on load failure and after it appears.
     */
    private InterstitialAd interstitialAd;

    /**
     * Turns the pixel screen width into dp for the adaptive banner. For example, 720 px at density
     * 2.0 gives 360 dp, and any fraction is cut off by the int cast.
     */
    private AdSize getAdSize() {
        float screenWidth = (float) getResources().getDisplayMetrics().widthPixels;
        float scaleDensity = getResources().getDisplayMetrics().density;
        int adWidth = (int) (screenWidth / scaleDensity);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        loadInterstitial(adRequest);
    }

    private void loadInterstitial(AdRequest adRequest) {


        // Loading is asynchronous; the callbacks below fire later on, possibly after the user has
        // left the screen.
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.e("TAG", error.getMessage());
                interstitialAd = null;
            }


            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                Log.e("TAG", "onAdLoaded");

                // Displays the ad right away, but only if the activity is neither finishing nor
                // destroyed, so it never opens over a closing screen.
                if (interstitialAd != null && !isFinishing() && !isDestroyed()) {

                    interstitialAd.show(page_s7_7.this);

                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                // Registers full-screen callbacks that only log, apart from clearing the reference
                // once the ad has been shown.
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

                        // The shown ad is forgotten here, so the same object is not kept around
                        // for reuse.
                        interstitialAd = null;
                        Log.d("TAG", "The ad was shown.");

                    }
                });

            }
        });
    }

    /**
     * Reached only through the initialization callback at the end of onCreate, by which point
     * bannerView exists and has its size.
     */
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerView.loadAd(adRequest);
    }


    @Override
    public int getContentLayoutId() {
        // Both this page and its siblings supply the shared R.layout.page.
        return R.layout.page;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // JavaScript is enabled before the page load and again via webSettings; DOM storage is
        // switched on after loadUrl is called.
        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new PageWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/s7-7.html");

        WebSettings webSettings = webView.getSettings();

// Enables JavaScript
        webSettings.setJavaScriptEnabled(true);

// Enables DOM storage
        webSettings.setDomStorageEnabled(true);



        /////banner ////////////////////

        adContainer = findViewById(R.id.id_FrameLayout);
        // Hidden until a banner actually loads, so the space does not sit empty; the listener
        // below toggles it.
        adContainer.setVisibility(View.GONE);

        bannerView = new AdView(this);
        bannerView.setAdUnitId(getString(R.string.admob_banner_id));

        // The banner size must be set before the first load request, which comes later from
        // loadBanner.
        bannerView.setAdSize(getAdSize());
        adContainer.addView(bannerView);


        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // Code to be executed when an ad request fails.
                Log.d("Banner", "Loading banner is failed");
                adContainer.setVisibility(View.GONE);
            }


            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Log.d("Banner", "Banner is loaded");
                adContainer.setVisibility(View.VISIBLE);
            }
        });

///// init google mobile ad
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        /// init native ads ///////////
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.admob_native_id));
        // Runs once for each native ad the loader delivers.
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                // An ad may finish loading after the activity is gone; it is released immediately
                // because no later step would free it.
                if (isDestroyed()) {
                    unifiedNativeAd.destroy();
                    return;
                }
                // OnNativeAdLoadedListener implementation.
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                TemplateView template = findViewById(R.id.my_template);
                template.setStyles(styles);
                template.setNativeAd(unifiedNativeAd);
                // With up to three ads requested, each arrival takes over the template and the
                // previously held ad is destroyed, so only the latest stays alive.
                if (shownNativeAd != null) {
                    shownNativeAd.destroy();
                }
                shownNativeAd = unifiedNativeAd;

            }
        }).withAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Native ad load failures are ignored.
            }

        }).withNativeAdOptions(new NativeAdOptions.Builder().build());
        AdRequest adRequest = new AdRequest.Builder().build();
        AdLoader nativeAdLoader = builder.build();
        // One request for up to three native ads; load failures go to the empty listener above.
        nativeAdLoader.loadAds(adRequest, 3);


        /////SDK Adds /////intertisial  ///////////////
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                //Ads
                loadInterstitialAd();
                //banner
                loadBanner();
            }
        });
    }

    /**
     * bannerView is always set by onCreate; shownNativeAd may be null when no native ad arrived.
     */
    @Override
    protected void onDestroy() {
        bannerView.destroy();
        if (shownNativeAd != null) {
            shownNativeAd.destroy();
        }
        super.onDestroy();
    }
}
