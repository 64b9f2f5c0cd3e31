/*
 * Shows the bundled page s4-3-10.html in a WebView with JavaScript and DOM storage on, inside the
 * drawer activity base, and adds three kinds of Mobile Ads content around it. onCreate sets up the
 * page and a banner in a FrameLayout that stays hidden until a banner loads. It also builds a
 * native-ad loader that fills the template view. The request whose result is kept in
 * interstitialAd and the banner request are sent only from the completion callback of the second
 * MobileAds.initialize call. onDestroy releases the banner and the last native ad.
 */
package com.LanvaRo.Prophet.Muhammad.activities;

import a2.f_2;
import a2.l_2;

import android.annotation.SuppressLint;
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

public class page_s4_3_10 extends AbstractDrawerActivity {

    private AdView bannerAdView;
    /**
     * The native ad bound to the template. It is null until one arrives, is replaced and destroyed
     * when a newer one is delivered, and is destroyed in onDestroy.
     */
    private NativeAd shownNativeAd;
    /**
     * Set when the load callback delivers an ad. It goes back to null when that load fails or
     * after the full-screen content has shown.
     */
    private a_2 interstitialAd;
    private FrameLayout adContainer;

    /**
     * Converts the screen width from pixels to density-independent units for the adaptive banner,
     * with no margin subtracted. For example, 1080 px at density 2.625 gives 411.43, which the int
     * cast truncates to 411.
     */
    private AdSize createAdSize() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        float adWidthPixels = widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void requestInterstitial() {
        f_2 adRequest = new f_2.a_2().c();
        loadInterstitial(adRequest);
    }

    private void loadInterstitial(f_2 adRequest) {
        // In the anonymous callback, a(...) logs the text from its argument's c() and clears the
        // field. b(...) casts its argument to a_2 and passes it to onInterstitialLoaded.
        a_2.b(page_s4_3_10.this, getResources().getString(R.string.interstitial_id), adRequest, new l2.b_2() {
            @Override
            public void a(l_2 loadAdError) {
                Log.e("TAG", loadAdError.c());
                interstitialAd = null;
            }

            // Forwards the loaded ad to the typed handler.
            @Override
            public void b(Object interstitialAd) {
                onInterstitialLoaded((a_2) interstitialAd);
            }

            public void onInterstitialLoaded(a_2 interstitialAd) {
                // The field holds the ad until onAdShowedFullScreenContent below resets it to null.
                page_s4_3_10.this.interstitialAd = interstitialAd;
                Log.e("TAG", "onAdLoaded");
                // The ad is shown as soon as it loads, but only while the activity is neither
                // finishing nor destroyed. Otherwise it stays in the field without being shown.
                if (interstitialAd != null && !isFinishing() && !isDestroyed()) {
                    interstitialAd.e(page_s4_3_10.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                // Only the shown hook changes state, because dismissal and a failed show just log.
                // After a failed show the field therefore still holds the ad.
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
                        page_s4_3_10.this.interstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }
        });
    }

    /**
     * Must run after onCreate has created bannerAdView, set its size and unit id, and attached the
     * listener that shows or hides adContainer.
     */
    private void loadBanner() {
        // Create an ad request.
        f_2 adRequest = new f_2.a_2().c();

        // Start loading the ad in the background.
        bannerAdView.loadAd(adRequest);

    }

    /**
     * onCreate looks up webview, id_FrameLayout and my_template, so the layout returned here has
     * to provide all three.
     */
    @Override
    public int getContentLayoutId() {
        return R.layout.page;
    }

    private WebView webView;
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new web.PageWebViewClient());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/s4-3-10.html");
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        adContainer = findViewById(R.id.id_FrameLayout);
        // Starts hidden so that no empty slot takes up space before any banner result arrives.
        adContainer.setVisibility(View.GONE);

        // The banner is built in code. The Mobile Ads SDK needs the unit id and size set before
        // loadAd, which loadBanner calls later.
        bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId(getString(R.string.admob_banner_id));
        bannerAdView.setAdSize(createAdSize());
        adContainer.addView(bannerAdView);

        // onAdLoaded() reveals the container and onAdFailedToLoad() hides it, so visibility follows
        // the last banner result.
        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("Banner", "Loading banner is failed");
                adContainer.setVisibility(View.GONE);
            }
        });

        // This initialization's completion callback is empty. The requests start from the second
        // initialize call further down.
        MobileAds.initialize(page_s4_3_10.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        a2.e_2.a_2 builder = new a2.e_2.a_2(page_s4_3_10.this, getString(R.string.admob_native_id));

        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                // An ad delivered after destruction is destroyed at once instead of being bound to
                // views that are gone.
                if (isDestroyed()) {
                    unifiedNativeAd.destroy();
                    return;
                }
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                TemplateView template = findViewById(R.id.my_template);
                template.setStyles(styles);
                template.setNativeAd(unifiedNativeAd);
                // Destroying the previous ad before storing the new one means shownNativeAd holds
                // at most one native ad.
                if (shownNativeAd != null) {
                    shownNativeAd.destroy();
                }
                shownNativeAd = unifiedNativeAd;
            }
        });

        a2.e_2 adLoader = builder.e(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

            }
        }).withNativeAdOptions(new NativeAdOptions.Builder().build()).a();
        adLoader.b(new f_2.a_2().c(), 3);

        // Load the Google Mobile Ads Plugin.
        MobileAds.initialize(page_s4_3_10.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                requestInterstitial();

                loadBanner(); // Load an ad into the banner view
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the banner and the last native ad before the base class runs its own teardown.
        // shownNativeAd is null when no native ad ever arrived, hence the check.
        bannerAdView.destroy();
        if (shownNativeAd != null) {
            shownNativeAd.destroy();
        }
        super.onDestroy();
    }
}
