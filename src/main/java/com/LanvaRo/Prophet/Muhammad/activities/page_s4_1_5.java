/*
 * Displays one bundled HTML page in a WebView and places a banner, a native ad and an object held
 * in interstitialAd around it. onCreate sets up the WebView, puts a banner AdView into a frame
 * that stays hidden until a banner loads, and starts the native ad loader at once. The
 * interstitialAd request and the banner load start only from the completion callback of the second
 * MobileAds.initialize call. The banner and the latest native ad belong to the activity and are
 * destroyed in onDestroy.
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

public class page_s4_1_5 extends AbstractDrawerActivity {

    private WebView webView;
    private FrameLayout adContainer;
    private AdView bannerAdView;
    /**
     * The native ad now in the template view. It is null until the first one arrives, and it is
     * destroyed when replaced or in onDestroy.
     */
    private NativeAd shownNativeAd;
/**
 * Holds an ad only between a successful load and the shown callback. A load failure and
 * onAdShowedFullScreenContent() both reset it to null.
 */
private l2.a_2 interstitialAd;

    private AdSize getAdSize() {

        int widthPixels = getResources().getDisplayMetrics().widthPixels;

        float density = getResources().getDisplayMetrics().density;
        // Dividing pixels by density gives dp, and the cast truncates: 1080 px at density 2.75 is
        // 392.7, so the banner width becomes 392.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void loadInterstitial() {
        loadInterstitialAd(new f_2.a_2().c());
    }

    /**
     * Passes the activity, the interstitial_id string and the request to a_2.b. The anonymous
     * l2.b_2 implements a(), which logs the l_2's c() text and clears interstitialAd, and b(),
     * which forwards its a_2 to onInterstitialLoaded.
     */
    private void loadInterstitialAd(f_2 adRequest) {
        a_2.b(
                this,
                getResources().getString(R.string.interstitial_id),
                adRequest,
                new l2.b_2() {
                    @Override
                    public void a(l_2 adError) {
                        Log.e("TAG", adError.c());
                        interstitialAd = null;
                    }

                    @Override
                    public void b(a_2 ad) {
                        onInterstitialLoaded(ad);
                    }

                    public void onInterstitialLoaded(a_2 ad) {
                        page_s4_1_5.this.interstitialAd = ad;
                        Log.e("TAG", "onAdLoaded");
                        // e() receives the activity itself, so it is skipped once the activity is
                        // finishing or destroyed. In that case only a debug line is logged and the
                        // ad stays in the field.
                        if (page_s4_1_5.this.interstitialAd != null && !isFinishing() && !isDestroyed()) {
                            page_s4_1_5.this.interstitialAd.e(page_s4_1_5.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }

                        // Of these callbacks only onAdShowedFullScreenContent changes state, by
                        // clearing interstitialAd; dismissal and show failure just log.
                        interstitialAd.c(
                                new FullScreenContentCallback() {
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
                                        page_s4_1_5.this.interstitialAd = null;
                                        Log.d("TAG", "The ad was shown.");
                                    }
                                });
                    }

                });

    }

    /**
     * Starts the banner with a request that has nothing set before c(), and the listener set in
     * onCreate then shows or hides adContainer. It needs bannerAdView to exist, which holds
     * because only the initialization callback at the end of onCreate calls it.
     */
    private void loadBannerAd() {
        f_2 adRequest =
                new f_2.a_2().c();

        // Start loading the banner ad.
        bannerAdView.loadAd(adRequest);
    }
    /**
     * onCreate and the native ad callback find webview, id_FrameLayout and my_template by id and
     * use them without null checks, so the active content must contain all three.
     */
    @Override
    public int getContentLayoutId() {
        return R.layout.page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String pagePath = "file:///android_asset/s4-1-5.html";
        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new web.PageWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(pagePath);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        adContainer = findViewById(R.id.id_FrameLayout);

        // Hidden from the start so that no empty strip takes space before a banner has loaded.
        adContainer.setVisibility(View.GONE);

        bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId(getString(R.string.admob_banner_id));
        bannerAdView.setAdSize(getAdSize());
        adContainer.addView(bannerAdView);


        // Sets the frame to VISIBLE on a loaded banner and GONE on a failure, so whichever
        // callback fires last decides whether the frame shows.
        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d("Banner", "Loading banner is failed");
                adContainer.setVisibility(View.GONE);
            }
            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                adContainer.setVisibility(View.VISIBLE);
            }
        });


        // This first initialization's completion listener is empty; loading is tied to the second
        // call below.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // --- Native Ad ---
        a2.e_2 adLoader = new a2.e_2.a_2(this, getString(R.string.admob_native_id))
                .c(new NativeAd.OnNativeAdLoadedListener() {

                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // An ad that arrives after destruction is released at once, since no
                        // template can show it and onDestroy has already run.
                        if (isDestroyed()) {
                            nativeAd.destroy();
                            return;
                        }

                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder()
                                .build();

                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);
                        // Only one native ad is kept. The old one is destroyed after the template
                        // has switched to the new one, and the field then points at the new ad for
                        // onDestroy.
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


                .withNativeAdOptions(new NativeAdOptions.Builder()

                        .build())

                .a();

        // Native loading starts here directly, without waiting for either initialization callback.
        adLoader.b(new f_2.a_2().c(), 3);

        MobileAds.initialize(
                this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                        // Runs after initialization completes: the interstitialAd request first,
                        // then the banner load.
                        loadInterstitial();
                        loadBannerAd();
                    }
                });
    }

    /**
     * Releases the banner and the current native ad before handing over to super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        bannerAdView.destroy();
        if (shownNativeAd != null) {
            shownNativeAd.destroy();
        }
        super.onDestroy();
    }
}
