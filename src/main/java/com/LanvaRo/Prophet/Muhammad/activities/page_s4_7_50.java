/*
 * Shows one bundled HTML page in a WebView and surrounds it with banner, native and interstitial
 * ads. onCreate wires the WebView, creates a hidden adaptive banner, requests a native ad for the
 * template view, and starts the interstitial and banner loads once SDK initialization completes.
 * The fields carry ad state between those callbacks, and onDestroy releases the banner and the
 * native ad.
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

public class page_s4_7_50 extends AbstractDrawerActivity {

    @Override
    public int getContentLayoutId() {
        return R.layout.page;
    }

    private WebView webView;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new web.PageWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/s4-7-50.html");
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        bannerContainer = findViewById(R.id.id_FrameLayout);
        // The frame starts hidden so no empty space is reserved; the banner listener shows it only
        // after a load succeeds and hides it again on failure.
        bannerContainer.setVisibility(View.GONE);

        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner_id));
        adView.setAdSize(getAdSize());
        bannerContainer.addView(adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                bannerContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d("Banner", "Loading banner is failed");
                bannerContainer.setVisibility(View.GONE);
            }

        });



        // This initialization registers a listener that does nothing; ad loading starts from the
        // second initialize call further down.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });


        // Builder for native ads under the native unit id; the loaded-ad listener below binds each
        // delivered ad to the template view.
        a2.e_2.a_2 builder = new a2.e_2.a_2(this, getString(R.string.admob_native_id));
        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd ad) {
                // An ad can arrive after the activity is torn down; it is then destroyed at once
                // instead of being bound to a view that is gone, and shownNativeAd stays
                // untouched.
                if (isDestroyed()) {
                    ad.destroy();
                    return;
                }

                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                TemplateView template = findViewById(R.id.my_template);
                template.setStyles(styles);
                template.setNativeAd(ad);
                // The previous ad is destroyed before the field is replaced, so at most one native
                // ad stays referenced and onDestroy can release it.
                if (shownNativeAd != null) {
                    shownNativeAd.destroy();
                }
                shownNativeAd = ad;
            }
        });
        a2.e_2 adLoader = builder.e(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
            }
        }).withNativeAdOptions(new NativeAdOptions.Builder().build()).a();
        adLoader.b(new f_2.a_2().c(),3);


        // Interstitial and banner requests are sent only after initialization completes,
        // interstitial first; the banner view was already sized and attached above.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                loadInterstitial();
                loadBannerAd();
            }
        });

    }
    private FrameLayout bannerContainer;
    private AdView adView;
    /**
     * Native ad currently bound to the template; null until the first load, owned by this activity
     * and destroyed on replacement or in onDestroy.
     */
    private NativeAd shownNativeAd;

    /**
     * Converts the screen width from pixels to dp for the adaptive banner; the cast truncates,
     * e.g. 1080 px at density 2.75 gives 392.7, so 392 dp.
     */
    private AdSize getAdSize() {
        float widthPixels = getResources().getDisplayMetrics().widthPixels;
        float density = getResources().getDisplayMetrics().density;

        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    private void loadInterstitial() {
        f_2 adRequest = new f_2.a_2().c();
        loadInterstitialAd(adRequest);
    }
    /**
     * Last delivered interstitial; cleared once it has been shown or when a load fails.
     */
    private a_2 interstitialAd;
    private void loadInterstitialAd(f_2 adRequest) {
        // The callback's b receives the loaded object untyped and casts it to a_2 before handing
        // it to onInterstitialLoaded.
        a_2.b(page_s4_7_50.this, getResources().getString(R.string.interstitial_id), adRequest, new l2.b_2() {
            @Override
            public void b(Object ad) {
                onInterstitialLoaded((a_2) ad);
            }

            public void onInterstitialLoaded(a_2 ad) {
                interstitialAd = ad;
                Log.e("TAG", "onAdLoaded");
                // The activity is passed to e only while it is neither finishing nor destroyed;
                // otherwise the ad is just kept in the field.
                if (interstitialAd != null && !isFinishing() && !isDestroyed()) {
                    interstitialAd.e(page_s4_7_50.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

                // Full-screen events are only logged, except that a shown ad clears the field so
                // the same instance is not reused.
                interstitialAd.c(new FullScreenContentCallback(){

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

            // On a failed load the error text is logged and the field cleared, so no earlier ad
            // remains referenced.
            @Override
            public void a(l_2 loadAdError) {
                // Handle the error
                Log.e("TAG", loadAdError.c());

                interstitialAd = null;
            }
        });
    }

    private void loadBannerAd() {

        f_2 adRequest = new f_2.a_2().c();
        adView.loadAd(adRequest);
    }

    @Override
    protected void onDestroy() {
        // Banner and native ad are released before super.onDestroy; the native ad only if one was
        // ever bound.
        adView.destroy();
        if (shownNativeAd != null) {
            shownNativeAd.destroy();
        }
        super.onDestroy();
    }
}
