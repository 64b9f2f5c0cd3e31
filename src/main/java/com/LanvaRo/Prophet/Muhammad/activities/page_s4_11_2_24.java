/*
 * Shows one bundled HTML page, s4-11-2-24.html from the app assets, in a WebView inside a drawer
 * activity, and places three kinds of Mobile Ads SDK content around it. onCreate sets up the
 * WebView and builds a banner whose container stays hidden until a banner actually loads. It also
 * requests a native ad that is rendered into a TemplateView. The banner and interstitial requests
 * are sent only from the completion callback of MobileAds.initialize, so they start after the SDK
 * reports it is ready. The banner view and the last native ad are kept in fields so onDestroy can
 * release them.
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

public class page_s4_11_2_24 extends AbstractDrawerActivity {
    /**
     * Created in onCreate from the shared page layout and pointed at a local asset URL.
     */
    private WebView webView;
    /**
     * Hidden on creation; only the banner listener switches it between GONE and VISIBLE
     * afterwards.
     */
    private FrameLayout bannerContainer;
    /**
     * Built in code rather than inflated, so its unit id and adaptive size can be set before it is
     * added to bannerContainer.
     */
    private AdView adView;
    /**
     * The native ad now bound to the template, kept so a newer ad can replace it and so onDestroy
     * can destroy it; null until the first native ad arrives.
     */
    private NativeAd shownNativeAd;
    /**
     * Set when load callback b delivers an object, and cleared again once its content is shown or
     * when loading fails.
     */
    private a_2 interstitialAd;

    @Override
    public int getContentLayoutId() {
        return R.layout.page;
    }

    /**
     * Converts the screen width from pixels to density-independent pixels, because the adaptive
     * banner size is requested in dp; for example 1440 px at density 3.5 gives 411.4, which the
     * int cast truncates to 411.
     */
    private AdSize getAdSize() {
        float widthPixels = getResources().getDisplayMetrics().widthPixels;
        float density = getResources().getDisplayMetrics().density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Builds a fresh request on each call and hands it to loadInterstitialAd; in this class it is
     * called only from the initialization callback in onCreate.
     */
    private void loadInterstitial() {
        f_2 adRequest = new f_2.a_2().c();
        loadInterstitialAd(adRequest);

    }


    private void loadInterstitialAd(f_2 adRequest) {
        a_2.b(this, getResources().getString(R.string.interstitial_id), adRequest,
                new l2.b_2() {

                    @Override
                    public void b(a_2 interstitialAd) {
                        // The field is written before the lifecycle check, so the reference is
                        // held even when the activity is already finishing.
                        page_s4_11_2_24.this.interstitialAd = interstitialAd;

                        Log.e("TAG", "onAdLoaded");
                        // e is called with the activity only while it is still alive, because this
                        // result can arrive after the user has left the page.
                        if (interstitialAd != null && !isFinishing() && !isDestroyed()) {
                            interstitialAd.e(page_s4_11_2_24.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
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
                                // Clearing the field once the content has been shown stops the
                                // activity from holding on to the used object.
                                page_s4_11_2_24.this.interstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void a(l_2 loadAdError) {
                        // On failure the message from c is logged and the field is cleared, so no
                        // object from an earlier load remains.
                        Log.e("TAG", loadAdError.c());
                        page_s4_11_2_24.this.interstitialAd = null;

                    }
                });
    }

    /**
     * Relies on the adView created in onCreate, so it must not run before onCreate has built it;
     * the listener set there decides whether the container is shown.
     */
    private void loadBannerAd() {
        f_2 adRequest = new f_2.a_2().c();
        adView.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = (WebView) findViewById(R.id.webview);
        // The client is set before loadUrl so it already applies to the first page load.
        webView.setWebViewClient(new PageWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // Among the page activities in this package, this asset URL is the only line that differs.
        webView.loadUrl("file:///android_asset/s4-11-2-24.html");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        bannerContainer = findViewById(R.id.id_FrameLayout);
        // Starts hidden so that no empty strip is visible before a banner has loaded, or if none
        // ever does.
        bannerContainer.setVisibility(View.GONE);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner_id));
        // The size is fixed once at creation from the width in the current orientation, and it
        // must be set before loadAd is called.
        adView.setAdSize(getAdSize());
        bannerContainer.addView(adView);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d("Banner", "Loading banner is failed");
                // Hiding the container again on failure collapses the space it reserved.
                bannerContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                // The container is shown only after a banner has successfully loaded into adView.
                bannerContainer.setVisibility(View.VISIBLE);
            }
        });

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Native request built with the id from string resources; a loaded ad is delivered to the
        // lambda below.
        new a2.e_2.a_2(this, getString(R.string.admob_native_id))
                .c((NativeAd unifiedNativeAd) -> {
                    // If the activity was destroyed while the ad was loading, the ad is destroyed
                    // at once and not bound, because onDestroy has already run and would never
                    // release it.
                    if (isDestroyed()) {
                        unifiedNativeAd.destroy();
                        return;
                    }
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                    TemplateView template = findViewById(R.id.my_template);
                    template.setStyles(styles);
                    template.setNativeAd(unifiedNativeAd);
                    // The older ad is destroyed only after the template has switched to the new
                    // one, so the template is never left showing a destroyed ad.
                    if (shownNativeAd != null) {
                        shownNativeAd.destroy();
                    }
                    shownNativeAd = unifiedNativeAd;
                })
                .e(new AdListener() {
                    // Native load failures are ignored, and the template is not changed.
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .a()
                .b(new f_2.a_2().c(), 3);
        // Banner and interstitial loading waits for this callback, so both requests go out after
        // initialization completes.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                loadInterstitial();
                loadBannerAd();
            }
        });


    }

    @Override
    protected void onDestroy() {
        // adView is always created in onCreate, so it needs no null check here, but shownNativeAd
        // stays null if no native ad ever loaded; both are released before super.onDestroy.
        adView.destroy();
        if (shownNativeAd != null) {
            shownNativeAd.destroy();
        }
        super.onDestroy();
    }
}
