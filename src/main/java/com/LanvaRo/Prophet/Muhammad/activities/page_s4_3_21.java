/*
 * Shows the bundled page s4-3-21.html in a WebView inside the drawer base activity, with ads from
 * the Mobile Ads library around it. onCreate loads the page and builds an adaptive banner inside a
 * container that stays hidden until a banner arrives. It then starts a native ad request whose
 * results are drawn into a template view. When the second MobileAds.initialize call reports
 * completion, requestInterstitial and loadBanner run, so both depend on the banner view created
 * earlier in onCreate. The activity keeps the banner and the latest native ad and destroys both in
 * onDestroy.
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

public class page_s4_3_21 extends AbstractDrawerActivity {
    private WebView webView;
    /**
     * Set by the load callback in loadInterstitial and set back to null once the ad reports being
     * shown or the load fails.
     */
    private a_2 interstitialAd;

    private AdView bannerAdView;
    /**
     * The native ad currently bound to the template; the activity owns it and destroys it when a
     * newer one replaces it or in onDestroy.
     */
    private NativeAd shownNativeAd;
    /**
     * Wraps the banner; this container's visibility decides whether the ad strip takes up space on
     * the page.
     */
    private FrameLayout adContainer;

    /**
     * Points the base activity at the page layout, which must contain the webview, id_FrameLayout
     * and my_template ids, because onCreate and the native listener use what findViewById returns
     * without null checks.
     */
    @Override
    public int getContentLayoutId() { return R.layout.page; }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new web.PageWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);

        String url = "s4-3-21.html";
        webView.loadUrl("file:///android_asset/" + url);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // DOM storage lets the page's scripts use localStorage; JavaScript is already on from the
        // call above.
        settings.setDomStorageEnabled(true);
        //ADMOB
        adContainer = findViewById(R.id.id_FrameLayout);
        // Starts hidden so no blank strip shows before a banner arrives.
        adContainer.setVisibility(View.GONE); // Hide
        bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId(getString(R.string.admob_banner_id));
        // The adaptive size is fixed here, before loadBanner can run from the initialization
        // callback.
        AdSize adSize = computeAdSize();
        bannerAdView.setAdSize(adSize);
        adContainer.addView(bannerAdView); // Add bannerAdView to the frameLayout
        // Attached before any load starts, so the first result already toggles the container:
        // shown on success, hidden again on failure.
        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) { // Called when an ad request failed
                Log.d("Banner", "Loading banner is failed");
                adContainer.setVisibility(View.GONE); // Hide
            }
            @Override
            public void onAdLoaded() { // Called when the banner ad has loaded
                Log.d("Banner", "Banner is loaded");
                adContainer.setVisibility(View.VISIBLE);
            }

        });

        //Native ad


        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus){ }
        });

        // Uses the admob_native_id unit string; the AdListener in this chain has an empty failure
        // method, so a failed native load leaves the template as it was.
        a2.e_2 adLoader = new a2.e_2.a_2(this, getString(R.string.admob_native_id))
                .c(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // If the activity was destroyed while the request was pending, the ad is
                        // released at once instead of being bound to views that are gone.
                        if (isDestroyed()) {
                            nativeAd.destroy();
                            return;
                        }
                        // Default template style
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);
                        // The old ad is destroyed only after the template holds the new one, so
                        // when several ads arrive each replaces the last and only the newest is
                        // kept.
                        if (shownNativeAd != null) {
                            shownNativeAd.destroy();
                        }
                        shownNativeAd = nativeAd;

                    }
                }).e(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {

                    }
                }).withNativeAdOptions(new NativeAdOptions.Builder().build())
                .a();

        // Load up to 3 ads from this ad loader call
        adLoader.b(new f_2.a_2().c(), 3);
        // Only this second initialization callback starts loading, because the first one's
        // listener is empty; by now the banner view and its listener already exist.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // As ad SDK is initialized, load an interstitial ad
                requestInterstitial();

                //After ad SDK is initialized call loadAd() to load an Ad //Banner
                loadBanner();
            }
        });


    }

    /**
     * Converts screen width from pixels to dp: int divided by float gives a float and the cast
     * truncates, so 1080 px at density 2.625 gives 411.43, then 411 dp.
     */
    private AdSize computeAdSize(){
        //Determine the screen width to use for the ad width.
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        float density = getResources().getDisplayMetrics().density;
        int adWidth = (int) (widthPixels/density);
        //Return ad size for this width
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Called only from the initialization callback; each call builds a new request with new
     * f_2.a_2().c().
     */
    private void requestInterstitial() {
        // Request an interstitial ad
        f_2 adRequest = new f_2.a_2().c();
        loadInterstitial(adRequest);

    }

    private void loadInterstitial(f_2 interstitialRequest) {
        // The anonymous l2.b_2 overrides b and a; onAdLoaded has no @Override and is reached only
        // through b.
        a_2.b(this,getResources().getString(R.string.interstitial_id), interstitialRequest, new l2.b_2() {

            @Override
            public void b(Object ad) {
                // The result arrives untyped and is cast to a_2; any other type would throw
                // ClassCastException here.
                onAdLoaded((a_2) ad);
            }

            public void onAdLoaded(a_2 interstitialAd) {
                // Stored first so the show guard and the callback below both work on the field.
                page_s4_3_21.this.interstitialAd = interstitialAd;
                Log.e("TAG", "onAdLoaded");

                // Show the ad as soon as it is loaded
                if (page_s4_3_21.this.interstitialAd != null && !isFinishing() && !isDestroyed()) {
                    // Shown straight away, but only while the activity is neither finishing nor
                    // destroyed; otherwise the ad stays stored and only a debug line is logged.
                    page_s4_3_21.this.interstitialAd.e(page_s4_3_21.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                // Of the three FullScreenContentCallback methods, only the showed one changes
                // state; dismissal and show failure just log.
                page_s4_3_21.this.interstitialAd.c(new FullScreenContentCallback() {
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
                        // Clearing the field once the ad is shown means the activity stops holding
                        // an ad that has been used.
                        page_s4_3_21.this.interstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });

            }

            @Override
            public void a(l_2 loadAdError) {
                // Logs the string from the failure object's c() and clears the field so no earlier
                // ad remains stored.
                Log.e("TAG", loadAdError.c());
                page_s4_3_21.this.interstitialAd = null;
            }
        });
    }

    /**
     * Relies on onCreate having already set bannerAdView, its size and its listener.
     */
    private void loadBanner(){
        f_2 adRequest = new f_2.a_2().c();
        bannerAdView.loadAd(adRequest);// Start loading the banner
    }

    @Override
    protected void onDestroy() {
        // Banner and native ad are released before super.onDestroy; bannerAdView is non-null here
        // because onCreate creates it unconditionally.
        bannerAdView.destroy();
        if (shownNativeAd != null) {
            shownNativeAd.destroy();
        }
        super.onDestroy();
    }
}
