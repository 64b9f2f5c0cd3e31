/*
 * Shows the bundled page s4-5-6.html in a WebView inside the drawer activity, with a banner, a
 * native template ad and an interstitial around it. onCreate sets up the WebView and builds the
 * banner AdView in a hidden container. It then sends the native ad request at once and calls
 * MobileAds.initialize twice, and only the second call's listener starts the interstitial and
 * banner loads. The banner's listener shows or hides its container, the native ad is bound to
 * my_template and kept in shownNativeAd, and onDestroy releases the banner and that native ad.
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
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import l2.a_2;

public class page_s4_5_6 extends AbstractDrawerActivity {
    /**
     * The ids looked up later (webview, id_FrameLayout, my_template) must exist in this layout, or
     * findViewById returns null and the next call on that view throws.
     */
    @Override
    public int getContentLayoutId() {
        return R.layout.page;
    }

    private WebView webView;
    private FrameLayout bannerContainer;
    /**
     * Assigned in onCreate before either initialize call, so loadBannerAd, which runs from the
     * second initialization listener, finds it set.
     */
    private AdView bannerAdView;
    /**
     * The native ad now bound to the template, or null before one arrives; it is destroyed when a
     * newer ad replaces it and in onDestroy.
     */
    private NativeAd shownNativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialize WebView and load HTML content
        webView = (WebView) findViewById(R.id.webview);
        // Set before loadUrl so the client is already in place for the first page load.
        webView.setWebViewClient(new web.PageWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/s4-5-6.html");

        // Configure WebView settings
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true);

        // Banner initialization
        bannerContainer = (FrameLayout) findViewById(R.id.id_FrameLayout);
        // Stays hidden until the banner listener's onAdLoaded() reports a load, so a slow or failed
        // banner leaves no empty strip. onAdFailedToLoad() hides it again.
        bannerContainer.setVisibility(View.GONE);
        bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId(getString(R.string.admob_banner_id));
        // Size and ad unit id are set here, before any loadAd call, as AdView requires; the load
        // itself waits for the second initialization listener.
        bannerAdView.setAdSize(getAdSize());
        bannerContainer.addView(bannerAdView);
        bannerAdView.setAdListener(new AdListener() {
            public void onAdFailedToLoad(LoadAdError i) {
                Log.d("Banner", "Loading banner is failed");
                bannerContainer.setVisibility(View.GONE);
            }

            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                bannerContainer.setVisibility(View.VISIBLE);
            }
        });

        // Initialize Mobile Ads SDK
        OnInitializationCompleteListener listener = new OnInitializationCompleteListener() {
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        };
        // This listener does nothing; the ad loads are driven by the listener given to the second
        // initialize call below.
        com.google.android.gms.ads.MobileAds.initialize(this, listener);

        // Initialize and load native ad
        a2.e_2.a_2 builder = new a2.e_2.a_2(this, getString(R.string.admob_native_id));
        // The native request goes out right away and does not wait for any initialization callback,
        // unlike the interstitial and banner.
        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            public void onNativeAdLoaded(NativeAd nativead) {
                // The ad can arrive after the activity is torn down; it is then destroyed instead
                // of being bound to views that are gone.
                if (isDestroyed()) {
                    nativead.destroy();
                    return;
                }
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                TemplateView template = findViewById(R.id.my_template);
                template.setStyles(styles);
                template.setNativeAd(nativead);
                // The old ad is destroyed only after the template holds the new one, so at most
                // one native ad is kept alive at a time.
                if (shownNativeAd != null) {
                    shownNativeAd.destroy();
                }
                shownNativeAd = nativead;
            }
        }).e(new AdListener() {
            // Empty handler: a failed native load leaves the template and shownNativeAd as they
            // were.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        }).withNativeAdOptions(new NativeAdOptions.Builder().build()).a().b(new f_2.a_2().c(), 3);

        OnInitializationCompleteListener listener2 = new OnInitializationCompleteListener() {
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                loadInterstitial();
                loadBannerAd();
            }
        };
        // Once initialization reports complete, its listener starts the interstitial load first
        // and then the banner load.
        com.google.android.gms.ads.MobileAds.initialize(this, listener2);
    }

    private AdSize getAdSize() {
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Width in dp; for example 1080 px at density 2.75 gives 392.72, which the int cast
        // truncates to 392.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Holds the interstitial from its load callback until it reports being shown; null before
     * loading, after a failed load and after showing.
     */
    private a_2 interstitialAd;

    private void loadInterstitial() {
        f_2 adRequest = new f_2.a_2().c();
        loadInterstitialAd(adRequest);
    }

    /**
     * Passes the unit id, request and a callback to a_2.b; the callback's a() handles a failed
     * load and b() hands the loaded object on.
     */
    private void loadInterstitialAd(f_2 adRequest) {
        String adUnitId = getResources().getString(R.string.interstitial_id);
        a_2.b(this, adUnitId, adRequest, new l2.b_2() {
            @Override
            public void a(l_2 loadAdError) {
                // Logs the error text and clears the field so no earlier interstitial survives a
                // failed load.
                Log.e("TAG", loadAdError.c());
                interstitialAd = null;
            }

            @Override
            public void b(Object ad) {
                // The loaded object arrives as Object; the cast throws ClassCastException if it is
                // not an a_2.
                onInterstitialLoaded((a_2) ad);
            }

            public void onInterstitialLoaded(a_2 ad) {
                interstitialAd = ad;

                Log.e("TAG", "onAdLoaded");
                // Shows it only while the activity is neither finishing nor destroyed; otherwise
                // the ad stays in the field and a log line is written.
                if (interstitialAd != null && !isFinishing() && !isDestroyed()) {
                    interstitialAd.e(page_s4_5_6.this); // Show the interstitial ad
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
                        // Clearing the field drops the activity's reference to an interstitial
                        // that has already been shown.
                        interstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }
        });
    }

    private void loadBannerAd() {
        f_2 adRequest = new f_2.a_2().c();
        bannerAdView.loadAd(adRequest);
    }

    @Override
    protected void onDestroy() {
        // Releases the banner and the held native ad before the base class's onDestroy;
        // shownNativeAd is null if no native ad ever arrived.
        bannerAdView.destroy();
        if (shownNativeAd != null) {
            shownNativeAd.destroy();
        }
        super.onDestroy();
    }
}
