/*
 * Shows one bundled HTML page in a WebView and places three ad formats around it: an adaptive
 * banner, a native ad bound into a template view, and a fullscreen ad held in a field of type a_2.
 * onCreate sets up the page, the banner view and the native loader, and sends the native request
 * at once. The fullscreen and banner requests wait for the second Mobile Ads initialization
 * callback. The ad fields carry objects across these asynchronous callbacks, and onDestroy
 * releases the banner and any native ad still held.
 */
package com.LanvaRo.Prophet.Muhammad.activities;

import a2.f_2;
import a2.l_2;

import android.annotation.SuppressLint;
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

public class page_s4_3_24 extends AbstractDrawerActivity {

    private WebView webView;

    /**
     * Parent of the banner; it is GONE until a banner loads, so an empty strip takes no space.
     */
    private FrameLayout adContainer;
    private AdView bannerView;
    /**
     * Native ad currently bound to the template, kept so it can be destroyed when it is replaced
     * or in onDestroy; null until the first load.
     */
    private NativeAd shownNativeAd;

    /**
     * Set when a load succeeds, cleared when a load fails and once its fullscreen content shows.
     */
    private a_2 interstitialAd;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        webView= (WebView) findViewById(R.id.webview);
        webView.setWebViewClient(new web.PageWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/s4-3-24.html");
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true); // enable javascript
        settings.setDomStorageEnabled(true);

        adContainer=findViewById(R.id.id_FrameLayout);
        adContainer.setVisibility(View.GONE);
        // Prepare the Banner Ad View
        bannerView = new AdView(this);
        bannerView.setAdUnitId(getString(R.string.admob_banner_id));
        // Unit id and size are set here, before the first loadAd call in loadBannerAd.
        bannerView.setAdSize(getAdSize());
        // Add the AdView to the view hierarchy.
        adContainer.addView(bannerView);

        // A failed load hides the container again and a successful one shows it, so visibility
        // follows the latest banner result.
        bannerView.setAdListener(new AdListener() {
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


        // This call's callback is empty; the second initialize call below is the one that starts
        // the fullscreen and banner requests.
        MobileAds.initialize(page_s4_3_24.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        a2.e_2 adLoader = new a2.e_2.a_2(this, getString(R.string.admob_native_id))
                .c(new NativeAd.OnNativeAdLoadedListener() {

                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // A load can finish after the activity is destroyed; the ad is then
                        // destroyed unused instead of being bound to a dead view.
                        if (isDestroyed()) {
                            nativeAd.destroy();
                            return;
                        }
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);
                        // Destroying the previous ad before storing the new one means at most one
                        // native ad is held at a time.
                        if (shownNativeAd != null) {
                            shownNativeAd.destroy();
                        }
                        shownNativeAd = nativeAd;
                    }

                }).e(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                }).withNativeAdOptions(new NativeAdOptions.Builder()
                        .build())
                .a();

        // Sent right away, without waiting for either initialize callback.
        adLoader.b(new f_2.a_2().c(),3);
        // By the time this fires, bannerView already has its unit id, size and listener from
        // earlier in onCreate.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                requestInterstitialAd();
                loadBannerAd();
            }
        });

    }

    @Override
    public int getContentLayoutId() {

        return R.layout.page;
    }

    /**
     * Screen width in pixels divided by density gives dp, and the int cast truncates it. For
     * example, 1080 px at density 2.75 gives 392.7, so an anchored adaptive banner 392 dp wide is
     * requested for the current orientation.
     */
    private AdSize getAdSize() {
        // Ad View width should be determined with density independent dimensions
        float width = getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density;

        // get the Ad View size based on the device's full-width
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) width);
    }

    private void requestInterstitialAd() {
        f_2 adRequest = new f_2.a_2().c();
        loadInterstitialAd(adRequest);
    }

    /**
     * Passes the interstitial_id string and the request to a_2.b with a b_2 callback. Its a method
     * receives the error, and its b method receives the loaded ad as an Object, which is cast to
     * a_2.
     */
    private void loadInterstitialAd(f_2 adRequest) {
        a_2.b(
                this,
                getResources().getString(R.string.interstitial_id),
                adRequest,
                new l2.b_2() {

                    @Override
                    public void a(l_2 loadAdError) {
                        // Clears the field so no earlier ad stays referenced after a failed load.
                        Log.e("TAG", loadAdError.c());
                        interstitialAd = null;
                    }

                    @Override
                    public void b(Object ad) {
                        onInterstitialAdLoaded((a_2) ad);
                    }

                    // Shows the loaded interstitial right away and watches its fullscreen events.
                    public void onInterstitialAdLoaded(final a_2 ad) {
                        interstitialAd = ad;
                        Log.e("TAG", "onAdLoaded");
                        // e is called with this activity only while it is neither finishing nor
                        // destroyed; otherwise the ad just stays in the field.
                        if (interstitialAd != null && !isFinishing() && !isDestroyed()) {
                            interstitialAd.e(page_s4_3_24.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
                        // These callbacks only log, except the shown callback, which clears the
                        // field; a dismissal or a failed show leaves it set.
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

    /**
     * Each call builds a fresh request, and the result reaches the AdListener set in onCreate,
     * which toggles adContainer.
     */
    private void loadBannerAd() {
        f_2 adRequest = new f_2.a_2().c();

        bannerView.loadAd(adRequest);
    }

    @Override
    protected void onDestroy() {
        // Releases the banner and any native ad still held before the superclass teardown.
        bannerView.destroy();
        if (shownNativeAd != null) {
            shownNativeAd.destroy();
        }
        super.onDestroy();
    }
}
