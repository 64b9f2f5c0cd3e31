/*
 * Activity that shows the bundled page s8-21.html in a WebView and places three kinds of ads
 * around it. onCreate sets up the page, builds a banner view inside a hidden container, and starts
 * a batch of up to three native ads that fill one template view. After the ads SDK reports
 * initialization, it requests an interstitial, which is shown as soon as it loads, and then the
 * banner. The fields bannerView, shownNativeAd and interstitialAd are shared between onCreate, the
 * asynchronous ad callbacks and onDestroy, which releases the banner and the last native ad. Each
 * ad is requested once per onCreate, and nothing in this class retries a failed load.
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
 * Shows assets page s8-21.html in a WebView with banner, native and interstitial ads.
 */
public class page_s8_21 extends AbstractDrawerActivity {

    /**
     * Holds the banner; stays GONE until the banner listener reports a load, and goes back to GONE
     * on a failed load.
     */
    private FrameLayout adContainer;
    /**
     * Created in onCreate, loaded only from the initialization callback, and destroyed in
     * onDestroy.
     */
    private AdView bannerView;
    /**
     * Native ad currently bound to the template; each new ad replaces it, and the one it replaces
     * is destroyed.
     */
    private NativeAd shownNativeAd;


    /**
     * Null until a load succeeds; cleared by a failed load and by onAdShowedFullScreenContent().
     */
    private InterstitialAd interstitialAd;


    /**
     * Assigned once in onCreate, which points it at the asset page.
     */
    private WebView webView;

    @Override
    public int getContentLayoutId() {
        // Layout must hold the webview, id_FrameLayout and my_template views that onCreate looks
        // up.
        return R.layout.page;
    }


    /**
     * Builds an anchored adaptive banner size for the current orientation from the full display
     * width converted to dp.
     */
    private AdSize getAdSize() {
        float widthPixels = getResources().getDisplayMetrics().widthPixels;
        float density = getResources().getDisplayMetrics().density;

        // Width in dp, truncated by the cast: 1080 px at density 2.75 gives 392.7, so 392.
        int adWidth = (int) (widthPixels / density);
        // The SDK picks the banner height for this dp width; because the width is the whole
        // display, the banner is sized to span the screen.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    /**
     * Wrapper that sends a default request with no extra targeting.
     */
    private void loadInterstitialAd() {
        loadInterstitial(new AdRequest.Builder().build());
    }

    /**
     * Asks for one interstitial for the resource unit id; the result arrives later in the
     * callback, which stores the ad and shows it right away.
     */
    private void loadInterstitial(AdRequest adRequest) {
        String id = getResources().getString(R.string.interstitial_id);
        // Every onCreate leads to one load, and the ad is shown at once rather than kept for
        // later.
        InterstitialAd.load(this, id, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // Stored in the field so the full-screen callback can clear it once the ad has
                // been displayed.
                interstitialAd = ad;
                Log.e("TAG", "onAdLoaded");
                // Shows only while the activity is alive; if the user left before the load
                // finished, the ad stays in the field unshown.
                if (interstitialAd != null && !isFinishing() && !isDestroyed()) {
                    interstitialAd.show(page_s8_21.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                // Clears the field when the ad appears, so the used ad is not held; the failure
                // and dismiss callbacks only log.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        interstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d("TAG", "The ad was dismissed.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // A failed load only logs the SDK message and leaves the field null, so this
                // screen shows no interstitial this time.
                Log.e("TAG", adError.getMessage());
                interstitialAd = null;
            }
        });
    }

    /**
     * Needs unit id and size already set on bannerView, which onCreate does before the init
     * callback calls this.
     */
    private void loadBanner() {
        // A fresh default request; reached once per onCreate through the initialization callback.
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerView.loadAd(adRequest);
    }


    /**
     * Order of setup: page first, then banner view and listener, then the native loader, then
     * interstitial and banner loads once the SDK is initialized; every ad result comes back later
     * on a callback.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new PageWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // JavaScript is enabled above, before this load, so page scripts run from the start.
        webView.loadUrl("file:///android_asset/s8-21.html");
        // Other webview options
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Gives the page's scripts localStorage and sessionStorage.
        webSettings.setDomStorageEnabled(true);
        /*
         * Banner Ad
         * */
        // Find the banner ad container in the layout.
        adContainer = findViewById(R.id.id_FrameLayout);
        // Hidden until onAdLoaded() reports a loaded banner, so an empty container takes no space.
        adContainer.setVisibility(View.GONE);
        // The banner view is built in code instead of the layout and added to the container below.
        bannerView = new AdView(this);

        // Set ad unit id

        String bannerAdID = getString(R.string.admob_banner_id);
        bannerView.setAdUnitId(bannerAdID);

        // Set ad size
        bannerView.setAdSize(getAdSize());
        // Unit id and size are both set before loadAd, as the ads SDK requires.
        adContainer.addView(bannerView);
        // Set Ad Listener for Banner Ad

        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                // Showing the container only on success keeps a blank strip off the screen when no
                // ad fills.
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("Banner", "Loading banner is failed");
                // Hides the container again on any failed load, so an earlier success cannot leave
                // an empty strip.
                adContainer.setVisibility(View.GONE);
            }
        });


        // This listener is empty; the ad loads wait on the second initialize call below.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Native ad with an ad listener and ad options.
        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.admob_native_id))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // A load can finish after the activity is gone; such an ad is destroyed at
                        // once instead of being bound to a dead view.
                        if (isDestroyed()) {
                            nativeAd.destroy();
                            return;
                        }
                        // Default styles, so the template keeps its own look.
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().build();
                        // May run up to 3 times; each ad is set on the same my_template view in
                        // turn.
                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);
                        // The old ad is destroyed only after the template holds the new one, so
                        // the view is never left showing a destroyed ad.
                        if (shownNativeAd != null) {
                            shownNativeAd.destroy();
                        }
                        // Example with three ads A, B, C: A is destroyed when B arrives, B when C
                        // arrives, and C is left for onDestroy.
                        shownNativeAd = nativeAd;
                    }
                })
                .withAdListener(new AdListener() {
                    // Native load failures are ignored, which leaves the template without an ad.
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()

                        .build()).build();
        // Not gated on initialization, unlike the interstitial and banner loads.
        adLoader.loadAds(new AdRequest.Builder().build(), 3);

        // Load the interstitial and banner ads once the SDK is initialized

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Interstitial request goes out before the banner's; neither starts before
                // initialization completes.
                loadInterstitialAd();
                // Runs right after the interstitial request, without waiting for that request to
                // finish.
                loadBanner();
            }
        });


    }

    @Override
    protected void onDestroy() {
        // onCreate always assigns bannerView before it returns, so no null check is made here.
        bannerView.destroy();
        // Null when no native ad ever loaded.
        if (shownNativeAd != null) {
            shownNativeAd.destroy();
        }
        super.onDestroy();
    }
}
