/*
 * Shows the bundled s2-3 page in a WebView inside a drawer activity and adds a banner, a native ad
 * and an interstitial to it. onCreate loads the page and places an adaptive banner in a container
 * that stays hidden until its listener reports a load. It also starts the native ad request, whose
 * result fills the my_template view. Once the second MobileAds.initialize call completes, its
 * listener requests the interstitial and then the banner. The ad fields link the asynchronous
 * callbacks with onDestroy, which frees the banner and the last native ad.
 */
package com.LanvaRo.Prophet.Muhammad.activities;

import a2.f_2;
import a2.l_2;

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

public class page_s2_3 extends AbstractDrawerActivity {

    /**
     * Filled by the load callback, and reset to null when the ad reports as shown or when the
     * error callback runs.
     */
    private a_2 interstitialAd;
    /**
     * Built in onCreate and destroyed in onDestroy without a null check, so onDestroy depends on
     * onCreate having created it.
     */
    private AdView bannerView;
    /**
     * At most one native ad is held. A newer ad replaces it only after the old one is destroyed,
     * and onDestroy frees the last one.
     */
    private NativeAd shownNativeAd;
    private WebView webView;
    private FrameLayout bannerContainer;

    private AdSize createAdSize() {
        // Get screen width in DP (density-independent pixels)
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        float density = getResources().getDisplayMetrics().density;
        // The fraction is dropped by the cast. For example, 1080 px at density 3.0 gives 360 dp,
        // and 1080 px at density 2.625 gives 411.4, which becomes 411 dp.
        int adWidth = (int) (widthPixels / density);
        // Get the proper AdSize for this device
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Creates a fresh request on each call and hands it on. It runs only from the initialization
     * listener at the end of onCreate.
     */
    private void requestInterstitialAd() {
        f_2 adRequest = new f_2.a_2().c();
        loadInterstitialAd(adRequest);
    }

    private void loadInterstitialAd(f_2 adRequest) {
        // Hands the activity, the interstitial unit id from resources, the request and an
        // anonymous callback to a_2.b. Only the callback's methods change interstitialAd.
        a_2.b(this, getResources().getString(R.string.interstitial_id), adRequest, new l2.b_2() {
            @Override
            public void b(Object ad) {
                // The argument is cast from Object to a_2; any other runtime type would throw
                // ClassCastException.
                onInterstitialLoaded((a_2) ad);
            }

            // Not an override; it is reached only through b. It stores the object, calls e with
            // the activity if the screen is still alive, and then attaches the full-screen
            // listener.
            public void onInterstitialLoaded(a_2 interstitialAd) {

                page_s2_3.this.interstitialAd = interstitialAd;
                Log.e("TAG", "onAdLoaded");

                // e runs only while the activity is neither finishing nor destroyed. Otherwise the
                // object is kept and only logged.
                if (page_s2_3.this.interstitialAd != null && !isFinishing() && !isDestroyed()) {
                    page_s2_3.this.interstitialAd.e(page_s2_3.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

                page_s2_3.this.interstitialAd.c(new FullScreenContentCallback() {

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
                        // Clearing the field after display leaves the activity holding no
                        // reference to an ad already shown.
                        page_s2_3.this.interstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }

            @Override
            public void a(l_2 loadAdError) {

                Log.e("TAG", loadAdError.c());

                // Handle the error
                page_s2_3.this.interstitialAd = null;
            }
        });
    }

    /**
     * Depends on bannerView having been created in onCreate before the listener that calls this
     * method was registered.
     */
    private void loadBannerAd() {
        f_2 adRequest = new f_2.a_2().c();
        bannerView.loadAd(adRequest);
    }

    @Override
    public int getContentLayoutId() {
        // The same layout as the other detail pages. onCreate needs webview, id_FrameLayout and
        // my_template in it; a missing view returns null and the next call on it throws
        // NullPointerException.
        return R.layout.page;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        webView =findViewById(R.id.webview);
        webView.setWebViewClient(new web.PageWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);

        // Loads a page bundled in the app's assets folder rather than from the network.
        webView.loadUrl("file:///android_asset/s2-3.html");


        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Lets the page's scripts use localStorage and sessionStorage.
        webSettings.setDomStorageEnabled(true);


        bannerContainer = findViewById(R.id.id_FrameLayout);
        // Starts hidden so no empty slot is visible. Only the banner's onAdLoaded callback shows
        // the container.
        bannerContainer.setVisibility(View.GONE);

        bannerView = new AdView(this);
        bannerView.setAdUnitId(getString(R.string.admob_banner_id)); // इसमें तुम्हारा Banner Ad Unit ID होगा
        // The size follows the current screen width in dp, so the banner spans the width of the
        // present orientation.
        bannerView.setAdSize(createAdSize());
        // The banner is the container's child, so hiding or showing the container does the same
        // for the ad.
        bannerContainer.addView(bannerView);

        // बैनर लोड होने पर system FrameLayout को दिखाएं
        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                bannerContainer.setVisibility(View.VISIBLE);
            }

            // A failed load keeps the container at GONE, or sets it back to GONE.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("Banner", "Loading banner is failed");
                bannerContainer.setVisibility(View.GONE);
            }
        });


        // Initialize Mobile Ads SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // Completion is ignored here. Ad requests are started from the second initialize call
            // below.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // SDK is initialized
            }
        });

     // Loading of Admob native .....................

   new a2.e_2.a_2(this, getString(R.string.admob_native_id)) .c(new NativeAd.OnNativeAdLoadedListener() {
        @Override
        public void onNativeAdLoaded(NativeAd nativeAd) {
            // The ad can arrive after the activity has been destroyed. It is destroyed at once
            // because no view or field will take it.
            if (isDestroyed()) {
                nativeAd.destroy();
                return;
            }
            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
            TemplateView template = findViewById(R.id.my_template);
            template.setStyles(styles);
            template.setNativeAd(nativeAd);
            // The old ad is destroyed before its reference is replaced, so only one native ad
            // stays alive.
            if (shownNativeAd != null) {
                shownNativeAd.destroy();
            }
            shownNativeAd = nativeAd;


        }
    })
            .e(new AdListener() {
                        // Native load failures are ignored, with no retry and no change to the
                        // template.
                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                        }
            }).withNativeAdOptions(new NativeAdOptions.Builder().build())
            .a()
            .b(new f_2.a_2().c(),3);


// Loading of Admob Interstitial.................


        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

                // The interstitial is requested first, then the banner, both only after SDK
                // initialization has completed.
                requestInterstitialAd();

                // Load the banner after the ads are initialized
                loadBannerAd();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Frees the banner and the last native ad before super.onDestroy runs.
        bannerView.destroy();
        if (shownNativeAd != null) {
            shownNativeAd.destroy();
        }
        super.onDestroy();
    }
}
