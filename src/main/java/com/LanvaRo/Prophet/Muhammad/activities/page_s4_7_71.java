/*
 * Shows one bundled HTML page, s4-7-71.html from the app assets, in a WebView and surrounds it
 * with three kinds of ads. onCreate sets things up in order. The page is loaded first. The banner
 * is then built inside a container that stays hidden until a banner arrives. Native ads are then
 * requested into the template view. The interstitial and the banner are requested only from the
 * Mobile Ads initialization callback, so neither load starts before the SDK reports it is ready,
 * and the fields keep the ad objects between callbacks so onDestroy can release them.
 */
package com.LanvaRo.Prophet.Muhammad.activities;

import a2.f_2;
import a2.l_2;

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

public class page_s4_7_71 extends AbstractDrawerActivity {

    private WebView webView;
    /**
     * Created in onCreate and destroyed in onDestroy, which relies on onCreate having assigned it.
     */
    private AdView bannerView;
    /**
     * The native ad currently bound to the template view; it is destroyed when a newer one
     * replaces it and again in onDestroy.
     */
    private NativeAd shownNativeAd;
    /**
     * Holds the banner; the banner listener sets its visibility, and it stays GONE until a load
     * succeeds.
     */
    private FrameLayout adContainer;
    /**
     * Set when an interstitial load succeeds and cleared once that ad has been shown or when
     * loading fails.
     */
    private a_2 interstitialAd;

    // Banner size for the screen width in dp.
    private AdSize getAdSize() {
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts pixels to density-independent pixels with truncation: 1080 px at density 2.75
        // gives 392.7, so 392 dp becomes the banner width.
        int adWidth = (int) (widthPixels / density);
        // The returned size keeps that width, and the ads SDK picks a height suited to the current
        // orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void requestInterstitial() {
        // A new request object is built for every load instead of being reused.
        f_2 adRequest = new f_2.a_2().c();
        loadInterstitial(adRequest);
    }

    private void loadInterstitial(f_2 adRequest) {
        // Starts the load under the unit id from the interstitial_id string resource. The
        // anonymous callback gets the result: b receives the loaded object and a receives an error
        // object.
        a_2.b(this,
                getResources().getString(R.string.interstitial_id),
                adRequest, new l2.b_2() {
                    // The interstitial is shown as soon as it has loaded.
                    @Override
                    public void b(a_2 fullScreenAd) {
                        interstitialAd = fullScreenAd;
                        Log.e("TAG", "onAdLoaded");

                        // Shows the ad only while the activity is alive. If loading finishes after
                        // the user has left or during teardown, nothing is displayed and the
                        // reason is logged.
                        if (interstitialAd != null && !isFinishing() && !isDestroyed()) {
                            interstitialAd.e(page_s4_7_71.this);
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
                                // Clearing the field once the ad is on screen means this activity
                                // keeps no reference to an ad that has already been used.
                                interstitialAd = null;
                                Log.d("TAG", "The ad was shown.");

                            }
                        });

                    }


                    @Override
                    public void a(l_2 loadAdError) {
                        // Logs the error text and drops the reference. No retry is made, so no
                        // interstitial appears during this activity instance.
                        Log.e("TAG", loadAdError.c());
                        interstitialAd = null;
                    }
                });
    }

    private void loadBanner() {
        f_2 adRequest = new f_2.a_2().c();
        // Runs only after SDK initialization completes; the listener set in onCreate then decides
        // whether the container becomes visible.
        bannerView.loadAd(adRequest);
    }

    @Override
    public int getContentLayoutId() {
        // Returns the shared page layout, which must hold the webview, id_FrameLayout and
        // my_template views this class looks up, or those lookups return null.
        return R.layout.page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new web.PageWebViewClient());


        webView.getSettings().setJavaScriptEnabled(true);
        // The asset path is what ties this activity to its page content.
        webView.loadUrl("file:///android_asset/s4-7-71.html");

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // DOM storage lets the page's scripts use localStorage and sessionStorage.
        webSettings.setDomStorageEnabled(true);


        adContainer = findViewById(R.id.id_FrameLayout);
        // Hidden up front so an empty strip is not shown before a banner arrives, or when none
        // does.
        adContainer.setVisibility(View.GONE);

        bannerView = new AdView(this);
        bannerView.setAdUnitId(getString(R.string.admob_banner_id));
        // The size must be set before the first loadAd call; it is fixed once here from the screen
        // width at creation time.
        bannerView.setAdSize(getAdSize());
        adContainer.addView(bannerView);

        bannerView.setAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("Banner", "Loading banner is failed");
                // Hides the container again so a failed load leaves no blank space.
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                adContainer.setVisibility(View.VISIBLE);
            }
        });


        MobileAds.initialize(
                this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                });

        // The builder works under the unit id from the admob_native_id resource. The chained calls
        // below attach the listeners and options, then pass a request together with the count.
        a2.e_2.a_2 builder = new a2.e_2.a_2(this, getString(R.string.admob_native_id));

        // Native ads go into the template view; three are requested.
        builder.c(
                        new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd nativeAd) {
                                // The load can finish after the activity is gone. The ad is then
                                // destroyed at once, so it is not left unreleased and no view is
                                // touched.
                                if (isDestroyed()) {
                                    nativeAd.destroy();
                                    return;
                                }
                                NativeTemplateStyle styles =
                                        new NativeTemplateStyle.Builder().build();


                                TemplateView template = findViewById(R.id.my_template);
                                template.setStyles(styles);
                                // The new ad is bound before the old one is destroyed, so the
                                // template never points at an ad that has already been destroyed.
                                template.setNativeAd(nativeAd);
                                if (shownNativeAd != null) {
                                    shownNativeAd.destroy();
                                }
                                // With three requested, this listener can run up to three times;
                                // each run replaces the previous ad, and the last one to arrive
                                // stays shown.
                                shownNativeAd = nativeAd;
                            }
                        })
                .e(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .a()
                .b(new f_2.a_2().c(), 3);


        MobileAds.initialize(
                this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                        // Both loads wait for this callback, so no ad request is sent before
                        // initialization finishes; the interstitial is requested first.
                        requestInterstitial();
                        loadBanner();
                    }
                });


    }

    @Override
    protected void onDestroy() {
        // Releases the banner, then the current native ad, then calls the base class; a native ad
        // that never loaded leaves the field null, hence the check.
        bannerView.destroy();
        if (shownNativeAd != null) {
            shownNativeAd.destroy();
        }
        super.onDestroy();
    }
}
