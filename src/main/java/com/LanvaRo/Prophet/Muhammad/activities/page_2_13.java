/*
 * Displays one bundled HTML asset in a WebView and surrounds it with AdMob ads on the same screen.
 * onCreate works in order: it loads the asset, builds the banner view in code inside a hidden
 * container, starts a native ad request at once, and registers an SDK initialization callback that
 * then loads the interstitial and the banner. The ad objects live in fields shared by those
 * callbacks and onDestroy, which releases the banner and the last native ad. The interstitial is
 * shown from its load callback as soon as it arrives, without any user action.
 */
package com.LanvaRo.Prophet.Muhammad.activities;

import android.annotation.SuppressLint;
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
 * Shows one bundled HTML page in a WebView, together with a banner, a native template ad and an
 * interstitial that is shown as soon as it loads. It uses the shared R.layout.page, so every id
 * looked up in onCreate must exist in that layout.
 */
public class page_2_13  extends AbstractDrawerActivity {

    /**
     * The lookups in onCreate succeed only if this layout provides webview, id_FrameLayout and
     * my_template, so a different layout id must still contain those views.
     */
    @Override
    public int getContentLayoutId() {
        return R.layout.page;
    }



    private WebView webView;

    /**
     * Assigned in onCreate and destroyed in onDestroy, which calls it unconditionally, so
     * onDestroy relies on onCreate having reached that assignment.
     */
    private AdView bannerAdView;
    /**
     * The native ad currently bound to the template, null until the first one arrives; each
     * replacement destroys the previous one, and onDestroy destroys the last.
     */
    private NativeAd shownNativeAd;
    /**
     * Starts hidden, and the banner listener switches it on and off, so no empty strip is left
     * when no banner is available.
     */
    private FrameLayout bannerContainer;

    /**
     * Returns a banner size for the full screen width in dp, not pixels.
     */
    private AdSize getBannerAdSize() {
        // Determine the screen width in dp to use for the ad width.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // widthPixels is an int, and keeping it as a float makes the division below floating-point
        // instead of integer division.
        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;

        // The cast truncates, so the width never exceeds the screen. For example, 1080 px at
        // density 2.625 gives 411.43, which becomes 411 dp.
        int adWidth = (int) (widthPixels / density);

        // Ad size for that width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Holds the loaded interstitial. It is null before a load completes and after a failed load,
     * and the content callback also clears it.
     */
    private InterstitialAd interstitialAd;

    /**
     * Called only from the SDK initialization callback at the end of onCreate.
     */
    private void requestInterstitialAd () {
        // A default request with no extras; a new one is built for every load.
        AdRequest adRequest = new AdRequest.Builder().build();

        loadInterstitialAd(adRequest);
    }

    /**
     * Each successful load shows the ad right away, so opening this page can bring up a
     * full-screen ad without any user action.
     */
    private void loadInterstitialAd(AdRequest adRequest) {
        // The result arrives later on a callback, by which time the user may have left the page;
        // the show check below covers that.
        InterstitialAd.load(this,
                getResources().getString(R.string.interstitial_id),
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Nothing here retries, so after a failure no interstitial appears on this
                        // visit.
                        Log.e("TAG", loadAdError.getMessage());
                        // Drops any earlier ad so that no stale reference remains after a failed
                        // load.
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The interstitialAd reference will be null until
                        // an ad is loaded.
                        page_2_13.this.interstitialAd = interstitialAd;
                        Log.e("TAG", "onAdLoaded");

                        // Show the ad as soon as it is loaded.
                        if (page_2_13.this.interstitialAd != null && !isFinishing() && !isDestroyed()) {
                            // The activity is the host. The isFinishing and isDestroyed checks
                            // stop the ad from opening over a page that is closing, for example
                            // when the user went back before the load finished.
                            page_2_13.this.interstitialAd.show(page_2_13.this);
                        } else {
                            // In this case the ad stays in the field, and no code here shows it
                            // later.
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }

                        // Attached on each successful load. Dismissal and show failure only log,
                        // so neither starts another load.
                        page_2_13.this.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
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
                                // Clearing the field here means the same ad object is never
                                // reused.
                                page_2_13.this.interstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }
                });
    }
    /**
     * bannerAdView must already exist, which holds because this runs only from the initialization
     * callback registered after the view is created.
     */
    private void loadBannerAd() {
        // The outcome reaches the listener set in onCreate, which shows or hides bannerContainer.
        AdRequest adRequest = new AdRequest.Builder().build();

        bannerAdView.loadAd(adRequest);
    }

    /**
     * JavaScript is turned on deliberately, so the lint warning is suppressed.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must stay before the findViewById calls, which need the content view in place.
        super.onCreate(savedInstanceState);
        // The cast assumes the layout's webview id belongs to a WebView; any other view type
        // throws a ClassCastException here.
        webView = (WebView) findViewById(R.id.webview);
        // Set before loadUrl so that the first load already goes through this client.
        webView.setWebViewClient(new PageWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // Loads 13.html from the APK's assets folder; this asset name is the only thing that sets
        // this page apart from the others of the same shape.
        webView.loadUrl("file:///android_asset/13.html");

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Gives the page's scripts localStorage and sessionStorage.
        webSettings.setDomStorageEnabled(true);

        //Admob Banner
        bannerContainer = findViewById(R.id.id_FrameLayout);
        bannerContainer.setVisibility(View.GONE);
        // The view is created in code so that its size can come from the runtime screen width.
        bannerAdView = new AdView(this);
        // The unit id must be set before loadAd, which happens later from the initialization
        // callback.
        bannerAdView.setAdUnitId(getString(R.string.admob_banner_id));
        bannerAdView.setAdSize(getBannerAdSize());
        // Added before any load, so the view is already in place when onAdLoaded makes the
        // container visible.
        bannerContainer.addView(bannerAdView);
        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Log.d("Banner", "Banner is loaded");
                bannerContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Code to be executed when an ad request fails.
                Log.d("Banner", "Loading banner is failed");
                // Hides the container again in case an earlier banner had made it visible.
                bannerContainer.setVisibility(View.GONE);
            }
        });
        //Admob Medium Native Ad
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // This listener does nothing, and the native load below starts without waiting for it.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }

        });

        // loadAds asks for up to 3 ads, and each one that arrives replaces the previous ad in the
        // same template, so the last one to arrive is the one shown.
        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this, getString(R.string.admob_native_id));
        // The chain registers the per-ad callback, a failure listener and default options, then
        // builds the loader and starts the request.
        adLoaderBuilder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                // An ad can arrive after the activity is gone. Nothing would hold it then, so it
                // is destroyed here instead of being bound.
                if (isDestroyed()) {
                    unifiedNativeAd.destroy();
                    return;
                }

                // No style options are set, so the template uses its own defaults.
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                // R.id.my_template must be in R.layout.page, or the next line throws a
                // NullPointerException.
                TemplateView template = findViewById(R.id.my_template);
                template.setStyles(styles);
                // The new ad is bound before the old one is destroyed, so the template never
                // refers to a destroyed ad.
                template.setNativeAd(unifiedNativeAd);
                if (shownNativeAd != null) {
                    shownNativeAd.destroy();
                }
                shownNativeAd = unifiedNativeAd;


            }
        }).withAdListener(new AdListener() {
            // A failure leaves shownNativeAd and the template unchanged, so an ad shown earlier
            // stays in place.
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Failures are ignored.
            }
        }).withNativeAdOptions(new NativeAdOptions.Builder()
                .build()).build().loadAds(new AdRequest.Builder().build(), 3);

        // initialize the AdMob SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The interstitial and banner loads wait here so that they start only after the SDK
            // reports that initialization is complete.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Init InterstitialAd
                requestInterstitialAd();

                // Load Admob Banner
                loadBannerAd();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Runs even when no banner ever loaded; it depends on onCreate having created the view.
        bannerAdView.destroy();
        // Null when no native ad reached the template, for example when every request failed.
        if (shownNativeAd != null) {
            shownNativeAd.destroy();
        }
        // The ads are released before the base class runs its own teardown.
        super.onDestroy();
    }
}
