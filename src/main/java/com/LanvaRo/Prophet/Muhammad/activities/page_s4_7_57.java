/*
 * Shows one HTML page bundled in the app's assets in a WebView and places three AdMob formats
 * around it. onCreate loads the page and adds a banner that stays hidden until it loads. It starts
 * a native-ad request at once. Only after SDK initialization completes does it request the
 * interstitial and the banner. Fields keep the live ad objects so that replacement and onDestroy
 * can release them.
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
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import web.PageWebViewClient;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAdOptions;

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

public class page_s4_7_57 extends AbstractDrawerActivity {

    private WebView webView;
    private FrameLayout bannerContainer;
    private AdView bannerAdView;
    /**
     * The native ad currently bound to the template view, kept so that a newer ad or onDestroy can
     * destroy it.
     */
    private NativeAd shownNativeAd;
    /**
     * A loaded interstitial waiting to be shown; it is null after a failed load or once the ad is
     * on screen.
     */
    private InterstitialAd interstitialAd;

    private AdSize getAdSize() {
        // Ad width in dp: screen width in pixels divided by the display density.
        int adWidth = (int) (getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density);
        // For example, 1080 px at density 2.75 gives 392.7, which the cast truncates to 392 dp;
        // the SDK then picks the banner height.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void requestInterstitial(){
        AdRequest adRequest = new AdRequest.Builder().build();
        loadInterstitial(adRequest);
    }

    /**
     * Loads the unit named by R.string.interstitial_id; the callbacks below run later and write
     * the shared interstitialAd field.
     */
    private void loadInterstitial(AdRequest adRequest) {
        InterstitialAd.load(this, this.getResources().getString(R.string.interstitial_id), adRequest, new InterstitialAdLoadCallback() {

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e("TAG", loadAdError.getMessage());
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                handleAdLoaded(ad);
            }

            // Shows the ad the moment it loads, so it appears as soon as loading ends, once per
            // onCreate.
            public void handleAdLoaded(InterstitialAd ad){
                interstitialAd = ad;
                Log.e("TAG", "onAdLoaded");
                // Skips showing when the user has already left the activity; the ad is then only
                // logged.
                if (interstitialAd != null && !isFinishing() && !isDestroyed()) {
                    interstitialAd.show(page_s4_7_57.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

                // This callback is registered after show has been called; its showed event clears
                // the field.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        interstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });

            }

        });
    }

    /**
     * Needs bannerAdView already sized and given a unit id by onCreate; the listener set there
     * toggles the container.
     */
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The lookups below need the content views present; findViewById returns null for an id
        // not in the hierarchy.
        super.onCreate(savedInstanceState);

        // Setting for webView
        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new PageWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // Loads this activity's page, s4-7-57.html, from the app's assets through the
        // android_asset URL scheme.
        webView.loadUrl("file:///android_asset/s4-7-57.html");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        bannerContainer = findViewById(R.id.id_FrameLayout);
        // Hidden until a banner actually loads, so no empty strip shows before loading or after a
        // failure.
        bannerContainer.setVisibility(View.GONE);

        bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId(getString(R.string.admob_banner_id));
        // Unit id and size must both be set before the first loadAd call.
        bannerAdView.setAdSize(getAdSize());

        bannerContainer.addView(bannerAdView);

        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("Banner", "Loading banner is failed");
                bannerContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                bannerContainer.setVisibility(View.VISIBLE);

            }
        });

        // This initialization does no work on completion; the native request below starts without
        // waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.admob_native_id))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // An ad arriving after destruction is released instead of being bound to
                        // views that are gone.
                        if (isDestroyed()) {
                            nativeAd.destroy();
                            return;
                        }
                        // Show the ad.
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);
                        // The old ad is destroyed only after the template holds the new one; of
                        // several delivered ads, the last stays shown.
                        if (shownNativeAd != null) {
                            shownNativeAd.destroy();
                        }
                        shownNativeAd = nativeAd;
                    }
                })
                // Set the listener object to capture the failed ad events.
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .build())
                .build();


        AdRequest request = new AdRequest.Builder().build();
        // Requests up to three native ads; each one passes through onNativeAdLoaded and replaces
        // the previous one.
        adLoader.loadAds(request, 3);
        // The interstitial and banner loads wait for this initialization to complete.
        MobileAds.initialize(page_s4_7_57.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                requestInterstitial();
                loadBanner();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // shownNativeAd is null if no native ad ever arrived, hence the check before destroying
        // it.
        bannerAdView.destroy();
        if (shownNativeAd != null) {
            shownNativeAd.destroy();
        }
        super.onDestroy();
    }
}
