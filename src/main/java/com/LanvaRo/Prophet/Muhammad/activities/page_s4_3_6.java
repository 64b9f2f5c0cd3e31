/*
 * Shows the bundled page s4-3-6.html from the app assets in a WebView and places three AdMob ads
 * around it: an adaptive banner in a frame that stays hidden until an ad arrives, a native ad in a
 * template view, and a full-screen ad requested with the interstitial_id unit. onCreate sets
 * things up in order: the WebView, then the banner view and its listener, then the native ad
 * loader, then an SDK start-up whose completion callback requests the full-screen ad and the
 * banner. The fields hold the views and ads that later callbacks and onDestroy must reach, and
 * onDestroy releases the banner and whichever native ad is on screen.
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

import androidx.annotation.NonNull;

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

public class page_s4_3_6 extends AbstractDrawerActivity {

    private WebView webView;
    /**
     * Hosts the banner; its visibility tracks the last banner result, GONE from onCreate until
     * onAdLoaded and again after any failed load.
     */
    private FrameLayout frameLayout;

    private AdView bannerView;
    /**
     * The native ad now bound to the template, null until the first one arrives; kept so it can be
     * destroyed when a newer ad replaces it or when the activity ends.
     */
    private NativeAd shownNativeAd;
    /**
     * Holds the full-screen ad from its load callback until it is shown; reset to null once shown
     * or when loading fails.
     */
    private a_2 interstitialAd;


    /**
     * The adaptive banner call expects a width in dp, so the pixel width is divided by the screen
     * density first; the library picks a matching height for the current orientation.
     */
    private AdSize buildAdSize() {
        float widthPixels = getResources().getDisplayMetrics().widthPixels;
        float density = getResources().getDisplayMetrics().density;
        // The int cast truncates: a 1080 px wide screen at density 2.625 gives 411.43, so the
        // banner is asked for 411 dp.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Builds a request from a bare f_2.a_2 builder, with nothing set before c; reached only from
     * the second initialization callback in onCreate.
     */
    private void requestInterstitial() {
        f_2 adRequest = new f_2.a_2().c();
        loadInterstitial(adRequest);
    }

    private void loadInterstitial(f_2 adRequest) {
        // This activity is the context and the interstitial_id string resource is the unit id;
        // results come back only through the anonymous l2.b_2 object passed last.
        a_2.b(this, getResources()
                        .getString(R.string.interstitial_id),
                adRequest, new l2.b_2() {
                    // Receives the ad as a plain Object and casts it to a_2, so any other type
                    // here throws ClassCastException; all handling is in onAdLoaded.
                    @Override
                    public void b(Object ad) {
                        onAdLoaded((a_2) ad);
                    }

                    // Not an override, reached only through b; it stores the ad in the field first
                    // so the FullScreenContentCallback below can clear it after showing.
                    public void onAdLoaded(
                            @NonNull a_2 ad) {
                        interstitialAd = ad;
                        Log.e("TAG", "onAdLoaded");
                        // By the time a load completes the user may have left this page, so the ad
                        // is passed to e only while the activity is neither finishing nor
                        // destroyed.
                        if (interstitialAd != null && !isFinishing() && !isDestroyed()) {
                            interstitialAd.e(page_s4_3_6.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }

//                           When you're close Interstitial Ads
                        interstitialAd.c(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Of the three FullScreenContentCallback methods only this one
                                // changes state; clearing the field here drops the reference to an
                                // ad that has already been on screen.
                                interstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    // Failure path: logs the text from loadAdError.c() and clears the field so no
                    // stale ad is kept.
                    @Override
                    public void a(@NonNull l_2 loadAdError) {
                        Log.e("TAG", loadAdError.c());
                        interstitialAd = null;
                    }
                });
    }

    /**
     * Needs bannerView, which onCreate creates, sizes, attaches and gives its listener before this
     * can be reached.
     */
    private void loadBannerAd() {
        f_2 adRequest = new f_2.a_2().c();
        bannerView.loadAd(adRequest);
    }


    /**
     * onCreate and the native ad listener look up webview, id_FrameLayout and my_template, so the
     * content in place after super.onCreate must contain all three.
     */
    @Override
    public int getContentLayoutId() {
        return R.layout.page;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

//       Create WebView
        webView = (WebView) findViewById(R.id.webview);
        // Page loads go through web.PageWebViewClient rather than the default client, and
        // JavaScript is switched on before the page is requested.
        webView.setWebViewClient(new web.PageWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/s4-3-6.html");


        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        // DOM storage gives the page's scripts access to localStorage and sessionStorage.
        webSetting.setDomStorageEnabled(true);


        frameLayout = (FrameLayout) findViewById(R.id.id_FrameLayout);
        // Hidden from the start so no empty strip shows before a banner loads; only the banner
        // listener makes it visible.
        frameLayout.setVisibility(View.GONE);
        // The banner view is built in code, and its unit id and size are set before it is added to
        // the frame and before any load request.
        bannerView = new AdView(this);
        bannerView.setAdUnitId(getString(R.string.admob_banner_id));
        bannerView.setAdSize(buildAdSize());
        frameLayout.addView(bannerView);
        // The listener is attached before loadBannerAd can run, so the first load's outcome
        // reaches it.
        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                Log.d("Banner", "Loading banner is failed");
                // A failed load hides the frame again, which also covers a failure after an
                // earlier success.
                frameLayout.setVisibility(View.GONE);

            }

            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                frameLayout.setVisibility(View.VISIBLE);

            }
        });


// Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // This first initialization callback does nothing; the ad requests wait for the second
            // initialize call further down.
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
            }
        });


//       Show native ad
        a2.e_2 adLoader = new a2.e_2.a_2(this, getString(R.string.admob_native_id))
                .c(new NativeAd.OnNativeAdLoadedListener() {
                    // The native loader is started straight away without waiting for
                    // initialization; this listener may run more than once, so each new ad
                    // replaces and destroys the one shown before.
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd NativeAd) {
                        // If the activity was destroyed before the ad arrived, the ad is destroyed
                        // at once and never bound, since onDestroy has already run and will not
                        // release it.
                        if (isDestroyed()) {
                            NativeAd.destroy();
                            return;
                        }

                        // A Builder with no options set, so the template keeps its own styling.
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder()
                                .build();
                        // my_template must be in the content layout; a null here would throw on
                        // setStyles.
                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setNativeAd(NativeAd);
                        // The old ad is destroyed only after the template has been handed the new
                        // one, so the template never holds a destroyed ad.
                        if (shownNativeAd != null) {
                            shownNativeAd.destroy();
                        }
                        shownNativeAd = NativeAd;
                    }
                })
                .e(new AdListener() {
                    // Native load failures are ignored: nothing is logged and no field changes.
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {

                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .a();

        // The request comes from a bare f_2.a_2 builder, like the other requests in this class.
        adLoader.b(new f_2.a_2().c(), 3);


        // Second initialization: its completion callback is where the full-screen ad and the
        // banner are requested, so both wait for the SDK to report its start-up.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                // The full-screen request is issued before the banner one, and each reports back
                // through its own callback.
                requestInterstitial();
                loadBannerAd();
            }
        });
    }

    /**
     * bannerView is set in onCreate before any ad callback, so it needs no null check; the native
     * ad may never have loaded, so it is checked.
     */
    @Override
    protected void onDestroy() {
        // Ads are released before super.onDestroy, while the activity is still alive.
        bannerView.destroy();
        if (shownNativeAd != null) {
            shownNativeAd.destroy();
        }
        super.onDestroy();
    }
}
