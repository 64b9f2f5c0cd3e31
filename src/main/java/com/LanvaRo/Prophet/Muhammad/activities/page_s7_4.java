/*
 * Renders the packaged page s7-4.html in a WebView with banner, native and interstitial ads around
 * it. onCreate adds a code-built banner AdView to a FrameLayout that is hidden until the banner's
 * listener reports a load, then requests a native ad for my_template right away. The interstitial
 * and banner requests are made in the completion callback of the second MobileAds.initialize call.
 * bannerView and shownNativeAd persist across these callbacks until onDestroy releases them.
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
import android.webkit.WebViewClient;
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

public class page_s7_4 extends AbstractDrawerActivity {
    private WebView webView;
    private AdView bannerView;
    private NativeAd shownNativeAd;
    /**
     * Filled by the b method of the l2.b_2 callback in loadInterstitial, and reset to null by a on
     * failure or once the content has been shown.
     */
    private a_2 interstitialAd;
    private FrameLayout adContainer;

    /**
     * Divides the pixel width by density and drops the fraction to get dp; for 1080 px at density
     * 3.0 that is 360 dp for the anchored adaptive size.
     */
    private AdSize createAdSize() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        // Banner width in dp
        int adWidth = (int) (displayMetrics.widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void loadInterstitialAd() {
        f_2 adRequest = new f_2.a_2().c();
        loadInterstitial(adRequest);
    }

    /**
     * Hands this activity, the interstitial_id resource string, the request and a callback to
     * a_2.b. Completion is reported through the callback's a or b method later, not returned.
     */
    private void loadInterstitial(f_2 adRequest) {
        a_2.b(this, this.getResources().getString(R.string.interstitial_id), adRequest,
                new l2.b_2() {
                    @Override
                    public void a(l_2 loadAdError) {
                        // Handle the error code and any errors.
                        Log.e("TAG", loadAdError.c());
                        interstitialAd = null;
                    }

                    @Override
                    public void b(a_2 interstitialAd) {
                        page_s7_4.this.interstitialAd = interstitialAd;
                        Log.e("TAG", "onAdLoaded");
                        // Because the load may complete after the page has been closed, e is only
                        // called with this activity while it is not finishing or destroyed.
                        if (interstitialAd != null && !isFinishing() && !isDestroyed()) {
                            interstitialAd.e(page_s7_4.this);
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
                                // Clears the reference after the content is shown so the activity
                                // does not keep an already used object.
                                page_s7_4.this.interstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }
                });
    }
    /**
     * bannerView is guaranteed set here: the initialization callback is the only caller and is
     * registered after the view is created.
     */
    private void loadBannerAd() {
        f_2 adRequest = new f_2.a_2().c();
        bannerView.loadAd(adRequest);
    }

    /**
     * The page layout has to include webview, id_FrameLayout and my_template, which onCreate
     * dereferences directly.
     */
    @Override
    public int getContentLayoutId() {
        return R.layout.page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        webView = findViewById(R.id.webview);
        WebViewClient webViewClient = new PageWebViewClient();
        webView.setWebViewClient(webViewClient);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/s7-4.html");

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        adContainer = findViewById(R.id.id_FrameLayout);
        // Stays GONE until the banner listener reports a load, avoiding a blank strip; a failure
        // sets it back to GONE.
        adContainer.setVisibility(View.GONE);

        bannerView = new AdView(this);
        bannerView.setAdUnitId(getString(R.string.admob_banner_id));
        bannerView.setAdSize(createAdSize());

        adContainer.addView(bannerView);

        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d("Banner","Loading banner is failed");
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                Log.d("Banner","Banner is loaded");
                adContainer.setVisibility(View.VISIBLE);
            }
        });
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Native ads delivered to the listener passed to c go into my_template with default
        // styling. The AdListener passed to e ignores failures, so the template keeps whatever it
        // had.
        a2.e_2 adLoader = new a2.e_2.a_2(this, getString(R.string.admob_native_id))
                .c(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // A native ad delivered after destruction is destroyed on the spot, since
                        // its views are gone.
                        if (isDestroyed()) {
                            nativeAd.destroy();
                            return;
                        }
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);
                        // Freeing the older ad only after the template has the new one leaves
                        // shownNativeAd pointing at the single ad onDestroy releases.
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
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .a();
        // Load native ads
        adLoader.b(new f_2.a_2().c(), 3);
        // Unlike the native request, which does not wait, interstitial and banner loading run only
        // after this initialization completes, and bannerView is already assigned by then.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Ads are ready to be loaded, now you can call loadInterstitialAd() and loadBannerAd()
                loadInterstitialAd();
                loadBannerAd();
            }
        });

    }


    @Override
    protected void onDestroy() {
        // Releases the banner and the native ad on screen before the superclass teardown.
        bannerView.destroy();
        if (shownNativeAd != null) {
            shownNativeAd.destroy();
        }
        super.onDestroy();
    }
}
