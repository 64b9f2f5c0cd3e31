/*
 * Renders a single packaged HTML page in a WebView and adds ads around it. A width-adaptive banner
 * sits in a FrameLayout that is revealed only after the banner loads. Native ads are bound into a
 * template view, and an interstitial is displayed as soon as it has loaded. The native request
 * starts directly in onCreate, while the interstitial and banner requests run from the Mobile Ads
 * initialization callback. Fields hold the banner, the bound native ad and the interstitial so the
 * callbacks and onDestroy can reach them.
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
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import web.PageWebViewClient;

public class page_s7_10  extends AbstractDrawerActivity  {

    /**
     * Assigned when an interstitial loads and cleared to null on a failed load or once the ad is
     * shown. Only the load callback and its full-screen callback use it.
     */
    private InterstitialAd interstitialAd;

    private WebView webView;

    private FrameLayout frameLayout;
    private AdView bannerView;
    /**
     * The one native ad bound to the template. Each newer ad destroys the previous one, and
     * onDestroy releases whatever is left.
     */
    private NativeAd shownNativeAd;

    @Override
    public int getContentLayoutId() {
        return R.layout.page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new PageWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);

        // Opens this page's HTML from the app's bundled assets, after JavaScript has been enabled
        // on the settings.
        webView.loadUrl("file:///android_asset/s7-10.html");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        frameLayout = findViewById(R.id.id_FrameLayout);
        // Hidden first so the layout reserves no space for a banner that may never load.
        frameLayout.setVisibility(View.GONE);

        // Create a new ad view.
        bannerView = new AdView(this);
        bannerView.setAdUnitId(getString(R.string.admob_banner_id));
        bannerView.setAdSize(buildAdSize());

        // Add the ad view to its container.
        frameLayout.addView(bannerView);
        // Visibility follows the single banner request: a failure sets GONE and a success sets
        // VISIBLE.
        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("Banner","Loading banner is failed");
                frameLayout.setVisibility(View.GONE);
            }
            @Override
            public void onAdLoaded() {
                Log.d("Banner","Banner is loaded");
                frameLayout.setVisibility(View.VISIBLE);

            }
        });


        com.google.android.gms.ads.MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.admob_native_id));
        builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // If the ad arrives after destruction, it is destroyed here and the
                        // template is left alone.
                        if (isDestroyed()) {
                            nativeAd.destroy();
                            return;
                        }
                        // Show the ad.
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);
                        // The switch to the new ad happens before the old one is destroyed, so the
                        // template never refers to a destroyed ad.
                        if (shownNativeAd != null) {
                            shownNativeAd.destroy();
                        }
                        shownNativeAd = nativeAd;

                    }
                });

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
            }
        }).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();

        AdRequest adRequest = new AdRequest.Builder().build();
        // The count of 3 lets the listener fire up to three times. If two ads arrive, the first is
        // shown and then destroyed when the second takes its place.
        adLoader.loadAds(adRequest, 3);


        // This is the only callback that issues the interstitial and banner loads, and it runs
        // after the SDK reports initialization complete.
        MobileAds.initialize(
                this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                        loadInterstitialAd();
                        loadBannerAd();


                    }
                });


    }

    /**
     * For example, 720 px at density 2.0 gives exactly 360 dp, and an anchored adaptive banner of
     * that width is requested for the current orientation.
     */
    private AdSize buildAdSize() {
        // Determine the screen width in dp to use for the ad width.
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Casting to int truncates, so a width such as 392.7 dp becomes 392 and never rounds past
        // the screen edge.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Creates a default request and passes it to loadInterstitialAdWithRequest, which performs the
     * actual load.
     */
    private void loadInterstitialAd() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        loadInterstitialAdWithRequest(adRequest);
    }

    private void loadInterstitialAdWithRequest(AdRequest adRequest) {


        // The load is asynchronous, and its result reaches this activity only through the callback
        // object below. The unit id is read from string resources.
        InterstitialAd.load(
                this,
                this.getResources().getString(R.string.interstitial_id),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e("TAG", loadAdError.getMessage());
                        // The field remains null after a failure, so nothing is shown later.
                        interstitialAd = null;

                    }
                    @Override
                    public void onLoaded(Object ad) {
                        // Casts the object to InterstitialAd and routes it into onAdLoaded, so
                        // both paths share one handler.
                        onAdLoaded((InterstitialAd) ad);
                    }

                    public void onAdLoaded(InterstitialAd i_Ad) {
                        interstitialAd = i_Ad;
                        Log.e("TAG", "onAdLoaded");
                        // The ad is displayed at once only if the activity is still alive and not
                        // finishing; otherwise the load is logged and no ad is displayed.
                        if (interstitialAd != null && !isFinishing() && !isDestroyed()) {
                            interstitialAd.show(page_s7_10.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }


                        FullScreenContentCallback fullScreenContentCallback =
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when fullscreen content is dismissed.
                                        Log.d("TAG", "The ad was dismissed.");
                                    }


                                    // This drops the reference once the ad is on screen, so
                                    // the same ad is never kept for a second show.
                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when the ad is shown.
                                        interstitialAd = null;
                                        Log.d("TAG", "The ad was shown.");
                                    }


                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // Called when ad fails to show.
                                        Log.d("TAG", "The ad failed to show.");

                                    }
                                };
                        // The full-screen callback is set on the stored ad as the last step, after
                        // the show decision.
                        interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
                    }


                });


    }

    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Each call uses a new default request. bannerView is already created and added, because
        // onCreate builds it before this callback is registered.
        bannerView.loadAd(adRequest);
    }

    @Override
    protected void onDestroy() {
        // Frees the banner and the bound native ad, then defers to the superclass. The null check
        // covers the case where no native ad was ever accepted.
        bannerView.destroy();
        if (shownNativeAd != null) {
            shownNativeAd.destroy();
        }
        super.onDestroy();
    }
}
