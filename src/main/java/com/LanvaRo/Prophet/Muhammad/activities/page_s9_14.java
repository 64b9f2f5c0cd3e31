/*
 * Shows the bundled page s9-14.html in a WebView alongside three ads: an adaptive banner, a native
 * ad drawn in a template view, and an object loaded through a_2.b with a full-screen callback.
 * onCreate loads the page, prepares the hidden banner and starts the native loader. It requests
 * the interstitial and the banner only once the second MobileAds.initialize call completes.
 * onDestroy releases the banner and the native ad held in shownNativeAd.
 */
package com.LanvaRo.Prophet.Muhammad.activities;

import a2.e_2;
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

public class page_s9_14 extends AbstractDrawerActivity {
    private WebView webView;
    /**
     * Frame holding the banner; it stays GONE until a banner load succeeds.
     */
    private FrameLayout adContainer;
    private AdView bannerAd;
    /**
     * Native ad currently bound to the template, kept so the next arrival or onDestroy can destroy
     * it.
     */
    private NativeAd shownNativeAd;
    private a_2 interstitialAd;

    /**
     * Converts the screen width from pixels to dp and asks for an anchored banner sized for the
     * current orientation.
     */
    private AdSize createAdSize() {
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The int cast truncates: 1080 px at density 2.75 gives 392.7, so the banner is requested
        // at 392 dp.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void loadInterstitialAd() {
        f_2 adRequest = new f_2.a_2().c();
        loadInterstitial(adRequest);
    }

    private void loadInterstitial(f_2 adRequest) {
        // Loads asynchronously with the interstitial_id resource; override a receives the error
        // and override b the loaded object.
        a_2.b(
                this, getResources().getString(R.string.interstitial_id), adRequest,
                new l2.b_2() {
                    @Override
                    public void a(l_2 loadAdError) {
                        Log.e("TAG", loadAdError.c());
                        interstitialAd = null;
                    }

                    @Override
                    public void b(a_2 ad) {
                        interstitialAd = ad;
                        Log.e("TAG", "onAdLoaded");
                        // The loaded object goes to e with this activity only while the activity
                        // is neither finishing nor destroyed; otherwise only a debug line is
                        // logged.
                        if (interstitialAd != null && !isFinishing() && !isDestroyed()) {
                            interstitialAd.e(page_s9_14.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }

                        interstitialAd.c(new FullScreenContentCallback() {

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

                            // Dropping the reference once shown means the field never keeps an ad
                            // that has already been displayed.
                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                interstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }
                });
    }

    private void loadBannerAd() {
        f_2 adRequest = new f_2.a_2().c();
        bannerAd.loadAd(adRequest);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new web.PageWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // Loads s9-14.html from the app's bundled assets folder.
        webView.loadUrl("file:///android_asset/s9-14.html");

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        adContainer = findViewById(R.id.id_FrameLayout);
        adContainer.setVisibility(View.GONE);

        // Create a new ad view.
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.admob_banner_id));
        bannerAd.setAdSize(createAdSize());
        adContainer.addView(bannerAd);

        // Visibility follows the latest banner result: VISIBLE on success, GONE on failure.
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("Banner", "Loading banner is failed");
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                adContainer.setVisibility(View.VISIBLE);
            }
        });

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The listener handed to c binds each delivered ad; the handler handed to e is empty, so a
        // failed load leaves the template unchanged.
        e_2 adLoader = new e_2.a_2(page_s9_14.this, getString(R.string.admob_native_id))
                .c(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // A load can complete after the activity is gone; the arriving ad is then
                        // destroyed instead of bound.
                        if (isDestroyed()) {
                            nativeAd.destroy();
                            return;
                        }
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);
                        // The old ad is destroyed only after the template holds the new one, so
                        // the view is never left on a destroyed ad.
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

        // Sends a fresh request with the argument 3; results come back through the listeners set
        // above.
        adLoader.b(new f_2.a_2().c(), 3);

        // Interstitial and banner loads wait for this second initialization to report completion,
        // and the interstitial request is issued first.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                loadInterstitialAd();
                loadBannerAd();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // A native ad may never have arrived, hence the null check; both ads are released before
        // super.onDestroy.
        bannerAd.destroy();
        if (shownNativeAd != null) {
            shownNativeAd.destroy();
        }
        super.onDestroy();
    }
}
