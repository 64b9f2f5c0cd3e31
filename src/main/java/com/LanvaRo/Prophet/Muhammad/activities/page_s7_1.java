/*
 * Displays one bundled HTML page in a WebView and adds three kinds of ads around it. These are an
 * adaptive banner in a FrameLayout that stays hidden until it loads, native ads drawn into a
 * template view, and an interstitial shown as soon as it arrives. onCreate wires the views and
 * starts the native load immediately. The interstitial and banner requests wait for the Mobile Ads
 * initialization callback. The banner view, the shown native ad and the interstitial live in
 * fields shared by the callbacks and onDestroy.
 */
package com.LanvaRo.Prophet.Muhammad.activities;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.LanvaRo.Prophet.Muhammad.R;
import com.LanvaRo.Prophet.Muhammad.activities.base.AbstractDrawerActivity;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import web.PageWebViewClient;

public class page_s7_1 extends AbstractDrawerActivity {

    /**
     * Set in the load callback and reset to null when loading fails or the ad is shown. It is read
     * only inside that callback chain.
     */
    private InterstitialAd interstitialAd;
    private WebView webView;
    private FrameLayout frameLayout;
    private AdView bannerView;
    /**
     * The native ad currently bound to the template. Replacing it destroys the older ad, so no
     * more than one accepted ad is held.
     */
    private NativeAd shownNativeAd;


    @Override
    public int getContentLayoutId() {
        return R.layout.page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new PageWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);

        // Loads this entry's page from the app's bundled assets. JavaScript was already switched
        // on just above, before the load starts.
        webView.loadUrl("file:///android_asset/s7-1.html");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        frameLayout = findViewById(R.id.id_FrameLayout);
        // Stays GONE until the banner listener reports a successful load, so a missing banner
        // leaves no blank gap.
        frameLayout.setVisibility(View.GONE);

        // Create a new ad view.
        bannerView = new AdView(this);
        bannerView.setAdUnitId(getString(R.string.admob_banner_id));
        bannerView.setAdSize(buildAdSize());

        frameLayout.addView(bannerView);
        // A failure hides the container again and a success reveals it; the banner is requested
        // only once.
        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("Banner","Loading banner is failed");
                frameLayout.setVisibility(View.GONE);
            }
            @Override
            public void onAdLoaded() {
                Log.d("Banner","Banner is loaded");
                frameLayout.setVisibility(View.VISIBLE);
            }
        });

        com.google.android.gms.ads.MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.admob_native_id));
        builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // Ads delivered after the activity is destroyed are released straight away
                        // and never bound.
                        if (isDestroyed()) {
                            nativeAd.destroy();
                            return;
                        }
                        // Show the ad.
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);
                        // The template already shows the new ad when the old one is destroyed, so
                        // it never points at a released ad.
                        if (shownNativeAd != null) {
                            shownNativeAd.destroy();
                        }
                        shownNativeAd = nativeAd;
                    }
                });

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
            }
        }).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();

        AdRequest adRequest = new AdRequest.Builder().build();
        // Asks for up to three native ads. With all three delivered, the template ends on the
        // third ad, and the first two are destroyed as each is replaced.
        adLoader.loadAds(adRequest, 3);


        com.google.android.gms.ads.MobileAds.initialize(
                this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                        // Both requests wait for the SDK to finish initializing, and the
                        // interstitial request is issued first. The native loads above do not
                        // wait.
                        loadInterstitialAd();
                        loadBannerAd();

                    }
                });


    }





    /**
     * For example, 1440 px wide at density 3.5 gives 411.43, which is truncated to 411 dp and used
     * as the anchored adaptive width for the current orientation.
     */
    private AdSize buildAdSize() {
        // Determine the screen width in dp to use for the ad width.
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The cast drops the fraction, keeping the requested width at or below the screen's dp
        // width.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Wraps a default request and hands it on, so loadInterstitialAdWithRequest is the single
     * place the interstitial load is issued.
     */
    private void loadInterstitialAd() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        loadInterstitialAdWithRequest(adRequest);
    }

    private void loadInterstitialAdWithRequest(AdRequest adRequest) {


        // The unit id comes from string resources. The loaded ad arrives later through the
        // callback below, not as a return value.
        InterstitialAd.load(
                this,
                this.getResources().getString(R.string.interstitial_id),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e("TAG", loadAdError.getMessage());
                        // After a failed load the field stays null, so no ad is shown or kept.
                        interstitialAd = null;

                    }
                    @Override
                    public void onLoaded(Object ad) {
                        // Casts the delivered object and forwards it, so this entry point reaches
                        // the same handling as onAdLoaded.
                        onAdLoaded((InterstitialAd) ad);
                    }

                    public void onAdLoaded(InterstitialAd i_Ad) {
                        interstitialAd = i_Ad;
                        Log.e("TAG", "onAdLoaded");
                        // The ad is shown immediately, but only while the activity is neither
                        // finishing nor destroyed; otherwise it is only stored and logged.
                        if (interstitialAd != null && !isFinishing() && !isDestroyed()) {
                            interstitialAd.show(page_s7_1.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }


                        FullScreenContentCallback fullScreenContentCallback =
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when fullscreen content is dismissed.
                                        Log.d("TAG", "The ad was dismissed.");
                                    }


                                    // This clears interstitialAd, so the field never keeps
                                    // an ad that has already been displayed.
                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when the ad is shown.
                                        interstitialAd = null;
                                        Log.d("TAG", "The ad was shown.");
                                    }


                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // Called when ad fails to show.
                                        Log.d("TAG", "The ad failed to show.");

                                    }
                                };
                        // The callback is attached to the stored ad at the end of this handler,
                        // after the show branch has run.
                        interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
                    }


                });


    }

    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Builds a fresh default request. bannerView exists by now because onCreate creates it
        // before registering the initialization callback.
        bannerView.loadAd(adRequest);
    }


    @Override
    protected void onDestroy() {
        // Releases the banner and the native ad before super.onDestroy; shownNativeAd is null if
        // no native ad was accepted. The interstitial field is not touched here.
        bannerView.destroy();
        if (shownNativeAd != null) {
            shownNativeAd.destroy();
        }
        super.onDestroy();
    }
}
