/*
 * Shows a single bundled HTML page in a WebView alongside three ads: an adaptive banner, a native
 * template ad, and an ad presented full screen. onCreate configures the WebView, creates the
 * banner and its listener, and starts the native loader. It then initializes the Mobile Ads SDK,
 * and the banner and full-screen loads are triggered only from that initialization's completion
 * callback. Ad objects live in fields between callbacks so onDestroy can free the banner and the
 * most recent native ad.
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
import web.PageWebViewClient;

public class page_s4_1_32 extends AbstractDrawerActivity {
    private AdView bannerAd;
    /**
     * Stays null until a native ad loads. It holds the displayed ad so that ad can be destroyed
     * when replaced or when the activity is torn down.
     */
    private NativeAd shownNativeAd;
    private FrameLayout bannerContainer;
    /**
     * Assigned when a load succeeds, and set back to null when loading fails or after the ad is
     * shown, so no spent or failed ad is retained.
     */
    private a_2 interstitialAd;
    private AdSize createAdSize() {
        float widthPixels = getResources().getDisplayMetrics().widthPixels;
        float density = getResources().getDisplayMetrics().density;

        // Divides pixels by density to get a dp width. For example, 720 px at density 2.0 gives
        // 360, and fractional results are truncated by the int cast.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    private WebView webView;
    @Override
    public int getContentLayoutId() {
        return R.layout.page;
    }
    private void loadInterstitial() {
        // Create an ad request.
        f_2 adRequest = new f_2.a_2().c();
        loadInterstitialWithRequest(adRequest);
    }

    /**
     * Starts an asynchronous load using the unit id from resources. The anonymous listener gets
     * failures in a and the loaded object in b, and each path writes the activity's field.
     */
    private void loadInterstitialWithRequest(f_2 adRequest) {
// Load an interstitial ad.
        a_2.b(this, getResources().getString(R.string.interstitial_id), adRequest, new l2.b_2() {

            @Override
            public void a(l_2 interstitialAd) {
                // The failure path logs the callback argument's string at error level and nulls
                // the field, discarding any earlier loaded object.
                Log.e("TAG", interstitialAd.c());
                page_s4_1_32.this.interstitialAd= null;
            }

            @Override
            public void b(Object loadedAd) {
                // The delivered Object is cast before use; a value of another type would throw
                // ClassCastException at this line.
                onInterstitialLoaded((a_2) loadedAd);
            }

            public void onInterstitialLoaded(a_2 interstitialAdi) {
                interstitialAd = interstitialAdi;
                Log.e("TAG", "onAdLoaded");

                // The show call is skipped if the activity is finishing or destroyed, so no ad is
                // displayed over a closing screen; only a debug message is logged then.
                if (interstitialAd != null && !isFinishing() && !isDestroyed()) {
                    interstitialAd.e(page_s4_1_32.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                // Apart from logging, only onAdShowedFullScreenContent changes state, nulling the
                // field once the ad is on screen so it no longer references a displayed ad.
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
                        // Called when ad is shown.
                        interstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }

        });
    }
    private void loadBanner() {
        // Create an ad request.
        f_2 adRequest = new f_2.a_2().c();


        // Start loading the ad in the background.
        bannerAd.loadAd(adRequest);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        webView = (WebView) findViewById(R.id.webview);
        webView.setWebViewClient(new PageWebViewClient());
        WebSettings settings1 = webView.getSettings();
        settings1.setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/s4-1-32.html");

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);


        bannerContainer = findViewById(R.id.id_FrameLayout);

// Hide the FrameLayout until the ad fully loads.
        bannerContainer.setVisibility(View.GONE);

        // Created in code so that its size can be computed by createAdSize at runtime. The unit id
        // and size are set before it is added to the container and before loadAd runs.
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.admob_banner_id));
        bannerAd.setAdSize(createAdSize());
        bannerContainer.addView(bannerAd);


// Show the FrameLayout only once a banner has loaded.
        bannerAd.setAdListener(new AdListener() {
            // A failed load sets the container back to GONE, which also hides a slot that had
            // shown an earlier banner. The container becomes VISIBLE only in onAdLoaded.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                android.util.Log.d("Banner", "Loading banner is failed");
                bannerContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                android.util.Log.d("Banner", "Banner is loaded");
                bannerContainer.setVisibility(View.VISIBLE);
            }
        });

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        a2.e_2 adLoader = new a2.e_2.a_2(this, getString(R.string.admob_native_id))
                .c(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // If the ad arrives after the activity is destroyed, it is released
                        // immediately and not bound, because onDestroy has already finished its
                        // cleanup.
                        if (isDestroyed()) {
                            nativeAd.destroy();
                            return;
                        }
                        // Show the ad.
                        NativeTemplateStyle styles =
                                new NativeTemplateStyle.Builder().build();
                        TemplateView template = (TemplateView) findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);
                        // The previous ad is destroyed only after the new one is bound, so every
                        // arrival frees exactly its predecessor.
                        if (shownNativeAd != null) {
                            shownNativeAd.destroy();
                        }
                        shownNativeAd = nativeAd;
                    }
                })
                .e(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {

                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build()).a();
        adLoader.b(new f_2.a_2().c(), 3);
// Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // Both loads are gated on this callback. By the time it runs, bannerAd and its
            // listener are assigned, because that happens earlier in onCreate.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                loadInterstitial();
                loadBanner();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Destroys the banner before the base teardown. The native ad is null-checked because it
        // may never have loaded.
        bannerAd.destroy();
        if (shownNativeAd != null) {
            shownNativeAd.destroy();
        }
        super.onDestroy();
    }
}
