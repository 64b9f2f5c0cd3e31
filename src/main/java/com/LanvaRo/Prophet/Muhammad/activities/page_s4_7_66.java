/*
 * Shows one bundled HTML page in a JavaScript-enabled WebView and places a banner, a native ad
 * template and an interstitial around it. onCreate loads the page, builds the banner inside a
 * hidden container and starts the native ad load at once. The interstitial and banner requests
 * wait for the Mobile Ads initialization callback. shownNativeAd holds the ad bound to the
 * template until a newer one replaces it or onDestroy releases it.
 */
package com.LanvaRo.Prophet.Muhammad.activities;

import ads.AdEventListener;
import ads.BannerSize;
import ads.BannerView;
import ads.FullScreenCallback;
import ads.LoadError;
import ads.LoadRequest;
import ads.NativeLoader;
import ads.ShowError;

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
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;

import initialization.InitListener;
import initialization.InitStatus;
import interstitialad.Interstitial;
import interstitialad.InterstitialLoadCallback;
import options.NativeLoadOptions;
import templates.TemplateStyle;
import web.PageWebViewClient;

public class page_s4_7_66 extends AbstractDrawerActivity {

    private WebView webView;
    private FrameLayout fl;
    private BannerView adView;
    /**
     * This is the native ad bound to the template. It is kept so it can be destroyed when a newer
     * ad replaces it or when the activity is destroyed.
     */
    private NativeAd shownNativeAd;
    private Interstitial interstitial;

    /**
     * onCreate looks up webview, id_FrameLayout and my_template by id, so this shared layout must
     * contain all three.
     */
    @Override
    public int getContentLayoutId() { return R.layout.page; }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        webView = (WebView) findViewById(R.id.webview);
        webView.setWebViewClient(new PageWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true); 
        webView.loadUrl("file:///android_asset/s4-7-66.html");

        final WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);


        /* BANNER ADS*/

        fl = (FrameLayout) findViewById(R.id.id_FrameLayout);
        // GONE makes the container take no space until the banner listener reports a successful
        // load.
        fl.setVisibility(View.GONE);
        //admob adview
        adView = new BannerView(this);
        adView.setAdUnitId(getString(R.string.admob_banner_id));
        adView.setAdSize(createAdSize());
        fl.addView(adView);
        // After setup, only this listener changes the container's visibility: it is shown on load
        // and hidden again on failure.
        adView.setAdListener(new AdEventListener() {
            @Override
            public void onLoadFailed(LoadError loadAdError) {
                Log.d("Banner","Loading banner is failed");
                fl.setVisibility(View.GONE);
            }
            @Override
            public void onLoaded() {
                Log.d("Banner", "Banner is loaded");
                fl.setVisibility(View.VISIBLE);
            }
        });

        MobileAds.initialize(this, new InitListener() {
            @Override
            public void onInitialized(InitStatus initializationStatus) {

            }
        });

        //for advance native ad
        NativeLoader.Builder builder = new NativeLoader.Builder(page_s4_7_66.this, getString(R.string.admob_native_id));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // An ad can arrive after the activity is gone. It is then destroyed at once and
                // never bound to the template of a destroyed activity.
                if (isDestroyed()) {
                    nativeAd.destroy();
                    return;
                }
                TemplateStyle styles = new TemplateStyle.Builder().build();
                TemplateView template = findViewById(R.id.my_template);
                template.setStyles(styles);
                template.setNativeAd(nativeAd);
                // The new ad is bound before the older one is destroyed, so the template never
                // holds a released ad. This also covers the listener running more than once.
                if (shownNativeAd != null) {
                    shownNativeAd.destroy();
                }
                shownNativeAd = nativeAd;

            }
        });

        NativeLoader adLoader = builder.withAdListener(new AdEventListener() {
            @Override
            public void onLoadFailed(LoadError adError) {
            }
        }).withOptions(new NativeLoadOptions.Builder().build()).build();

        // The native request starts right away, without waiting for either initialization
        // callback. The second argument asks for 3 ads.
        adLoader.loadAds(new LoadRequest.Builder().build(), 3);

        //for build requet and load adview

        MobileAds.initialize(this, new InitListener() {
            // Interstitial and banner requests are made only here, after the SDK reports it is
            // initialized.
            @Override
            public void onInitialized(InitStatus initializationStatus) {
                requestInterstitial();
                loadBanner();
            }
        });
    }

    private BannerSize createAdSize() {
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts pixels to dp and truncates: 1080 px at density 2.75 gives 392.7, which is cast
        // to 392 dp.
        int adWidth = (int) (widthPixels / density);
        return BannerSize.forWidth(this, adWidth);
    }

    private void requestInterstitial() {
        LoadRequest request = new LoadRequest.Builder().build();
        loadInterstitial(request);
    }

    private void loadInterstitial(LoadRequest request) {
        Interstitial.load(this,
                getResources().getString(R.string.interstitial_id), request,
                new InterstitialLoadCallback() {

                    @Override
                    public void onLoadFailed(LoadError adError) {
                        Log.e("TAG", adError.getMessage());
                        interstitial = null;
                    }

                    @Override
                    public void onLoaded(Interstitial interstitialAd) {
                        // If the activity is finishing or destroyed, the check below skips showing
                        // the ad and only logs, leaving it in the field.
                        interstitial = interstitialAd;
                        Log.e("TAG", "onAdLoaded");
                        // the interstitial is shown as soon as it has loaded
                        if (interstitial != null && !isFinishing() && !isDestroyed()) {
                            interstitial.show(page_s4_7_66.this);
                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
                        // Only onShown changes state; it clears the field so the shown ad is not
                        // held. Dismissal and show failure just log.
                        interstitial.setFullScreenCallback(new FullScreenCallback() {
                            @Override
                            public void onDismissed() {
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onFailedToShow(ShowError adError) {
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onShown() {
                                interstitial = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }
                });
    }

    private void loadBanner() {
        LoadRequest adRequest = new LoadRequest.Builder().build();
        adView.load(adRequest);
    }

    /**
     * Releases the banner and the held native ad before the base teardown. A native ad that
     * arrives later is caught by the isDestroyed check in its listener.
     */
    @Override
    protected void onDestroy() {
        adView.destroy();
        if (shownNativeAd != null) {
            shownNativeAd.destroy();
        }
        super.onDestroy();
    }
}
