/*
 * Shows the bundled page s4-7-15.html in a WebView with JavaScript and DOM storage turned on, and
 * surrounds it with banner, native and interstitial ads from the Google Mobile Ads SDK. onCreate
 * sets things up in order: it loads the page, creates a hidden adaptive banner inside the
 * id_FrameLayout container, and requests native ads for the my_template view. It then registers an
 * initialization listener that calls loadInterstitial and loadBannerAd. The interstitial is shown
 * as soon as it loads, while the banner container becomes visible only once a banner arrives. The
 * ad callbacks and onDestroy share the fields bannerAd and shownNativeAd, and onDestroy releases
 * both.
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

public class page_s4_7_15 extends AbstractDrawerActivity {
    private WebView webView;

    private AdView bannerAd;
    /**
     * Holds the native ad currently bound to the template, so it can be destroyed when a newer ad
     * replaces it or when the activity is destroyed; it stays null until the first native ad
     * arrives.
     */
    private NativeAd shownNativeAd;
    private FrameLayout adContainer;

    /**
     * Converts the screen width from pixels to density-independent units, which is what the
     * adaptive banner size expects. For example, 1080 px at density 2.75 gives 392.7, and the int
     * cast truncates that to 392.
     */
    private AdSize createAdSize() {
        float widthPixels = getResources().getDisplayMetrics().widthPixels;
        float density = getResources().getDisplayMetrics().density;

        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Set when an interstitial loads; reset to null on a failed load and in the
     * onAdShowedFullScreenContent() override below.
     */
    private InterstitialAd interstitialAd;

    /**
     * Builds a default request and passes it to loadInterstitialAd; the only caller is the SDK
     * initialization callback in onCreate.
     */
    private void loadInterstitial(){

        AdRequest interstitialAdRequest = new AdRequest.Builder().build();

        loadInterstitialAd(interstitialAdRequest);
    }

    private void loadInterstitialAd(AdRequest interstitialAdRequest) {

        // Load the interstitial ad and show it as soon as it is loaded
        InterstitialAd.load(page_s4_7_15.this, getResources().getString(R.string.interstitial_id), interstitialAdRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                page_s4_7_15.this.interstitialAd = interstitialAd;
                Log.e("TAG", "onAdLoaded");

                // Showing is skipped while the activity is finishing or already destroyed, because
                // the ad is shown over this activity; in that case the loaded ad is only kept in
                // the field.
                if (page_s4_7_15.this.interstitialAd != null && !isFinishing() && !isDestroyed()) {
                    page_s4_7_15.this.interstitialAd.show(page_s4_7_15.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

                // Registers the full-screen callback on the stored ad; its overrides only log,
                // except the one that clears the field once the ad has been shown.
                page_s4_7_15.this.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {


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
                        page_s4_7_15.this.interstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }

                });

            }


            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                Log.e("TAG", loadAdError.getMessage());
                // No retry follows a failure, so at most one interstitial is requested each time
                // onCreate runs.
                page_s4_7_15.this.interstitialAd = null;
            }
        });

    }
    /**
     * Relies on onCreate having already created bannerAd with its unit id and size; it runs from
     * the initialization callback, which onCreate registers after that setup.
     */
    private void loadBannerAd() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        bannerAd.loadAd(adRequest);
    }

    /**
     * Supplies the shared page layout; onCreate relies on it containing the webview,
     * id_FrameLayout and my_template views that it looks up by id.
     */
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
        // Loads this page's HTML from the app's assets folder; the file name follows the class
        // suffix with dashes in place of underscores.
        webView.loadUrl("file:///android_asset/s4-7-15.html");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // DOM storage lets the page's scripts use localStorage and sessionStorage.
        webSettings.setDomStorageEnabled(true);

        //banner
        adContainer = findViewById(R.id.id_FrameLayout);
        // Only the onAdLoaded() override below makes it visible, so nothing takes space before a
        // banner arrives.
        adContainer.setVisibility(View.GONE); // Initially hidden
        // The banner view is built in code rather than declared in the layout, then placed inside
        // the hidden container.
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.admob_banner_id));

        // Calculate the adaptive ad size and set it on the ad view.
        bannerAd.setAdSize(createAdSize());

        adContainer.addView(bannerAd);

        // The listener toggles the container: it is shown when a banner loads and hidden again
        // when loading fails, so the slot takes space only while a banner is present.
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


//native ads
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion callback of this first initialization is empty; the interstitial and
            // banner loads wait on the second initialize call further down.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdLoader.Builder aBuilder;
        // Native ads are requested right away, before either initialization callback fires; the
        // chain ends in loadAds(..., 3), which asks for up to three ads, each delivered to
        // onNativeAdLoaded in turn.
        aBuilder = new AdLoader.Builder(page_s4_7_15.this, getString(R.string.admob_native_id));
        aBuilder
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // A native ad can arrive after the activity is gone; it is then destroyed
                        // at once instead of being bound to the views.
                        if (isDestroyed()) {
                            nativeAd.destroy();
                            return;
                        }
                        // Show the ad.

                        NativeTemplateStyle styles = new NativeTemplateStyle
                                .Builder()
                                .build();

                        // Every loaded ad is bound into the same single template view, so when
                        // several arrive only the last one stays visible.
                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);
                        // The previous ad is destroyed only after the template has switched to the
                        // new one, and the new one is kept so onDestroy can release it.
                        if (shownNativeAd != null) {
                            shownNativeAd.destroy();
                        }
                        shownNativeAd = nativeAd;
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError errorCode) {
                        // Load failures are ignored.
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .build())
                .build().loadAds(new AdRequest.Builder()
                        .build(),3);

        // Its completion callback starts the interstitial and banner loads; by then onCreate has
        // already finished setting up bannerAd.
        MobileAds
                .initialize
                        (this, new OnInitializationCompleteListener() {
                            @Override
                            public void onInitializationComplete(InitializationStatus initializationStatus) {
                                // Interstitial and banner ads are loaded once the SDK is initialized
                                loadInterstitial();
                                loadBannerAd();

                            }

                        });


    }

    @Override
    protected void onDestroy() {
        // onCreate assigns bannerAd before any ad callback can run, so it is destroyed without a
        // null check; shownNativeAd remains null if no native ad ever loaded, hence the guard.
        bannerAd.destroy();
        if (shownNativeAd != null) {
            shownNativeAd.destroy();
        }
        super.onDestroy();
    }
}
