/*
 * Presents a menu whose items each open one page_s6_N activity, with the same banner and native
 * ads as the detail pages but no interstitial. onCreate builds an adaptive banner in a container
 * kept hidden until it loads. It attaches PageWebViewClient to the layout's WebView without
 * loading anything into it, gets the FirebaseAnalytics instance and starts up to three native ad
 * loads. The banner request waits for MobileAds initialization, and onDestroy releases the banner
 * and the last native ad.
 */
package com.LanvaRo.Prophet.Muhammad.activities;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.LanvaRo.Prophet.Muhammad.R;
import com.LanvaRo.Prophet.Muhammad.activities.base.AbstractDrawerActivity;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

import web.PageWebViewClient;

public class page_s6 extends AbstractDrawerActivity {


    private FirebaseAnalytics firebaseAnalytics;
    private WebView webView;

    /**
     * Hidden with GONE until the banner listener reports a load, and hidden again on failure, so
     * no empty strip shows when no banner is served.
     */
    private FrameLayout adContainer;
    private AdView bannerAdView;
    /**
     * The native ad currently bound to the template. Each new ad replaces and destroys the
     * previous one, so only this one is left to destroy in onDestroy.
     */
    private NativeAd shownNativeAd;


    /**
     * Converts the screen width from pixels to dp for an anchored adaptive banner in the current
     * orientation. For example, 720 pixels at density 2.0 gives 360 dp, and 1080 at 2.75 gives
     * 392.7, which the int cast truncates to 392.
     */
    private AdSize getAdSize() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        int widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;

        // Banner width in dp
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    /**
     * Called only from the initialization callback at the end of onCreate, after bannerAdView has
     * been created, sized and attached.
     */
    private void loadBanner() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        bannerAdView.loadAd(adRequest);
    }

    @Override
    public int getContentLayoutId() {
        // This layout must provide id_FrameLayout, webview, my_template and the id_s6_* items that
        // onClick handles.
        return R.layout.pages6;
    }


    /**
     * Public with a single View parameter, the signature that android:onClick in a layout calls.
     * It maps the clicked view's id to the page activity to open.
     */
    public void onClick(View view) {
        Intent intent;

        switch (view.getId()) {
            case R.id.id_s6_1:
                intent = new Intent(getApplicationContext(), page_s6_1.class);
                break;
            case R.id.id_s6_2:
                intent = new Intent(getApplicationContext(), page_s6_2.class);
                break;
            case R.id.id_s6_3:
                intent = new Intent(getApplicationContext(), page_s6_3.class);
                break;
            case R.id.id_s6_4:
                intent = new Intent(getApplicationContext(), page_s6_4.class);
                break;
            case R.id.id_s6_5:
                intent = new Intent(getApplicationContext(), page_s6_5.class);
                break;
            case R.id.id_s6_6:
                intent = new Intent(getApplicationContext(), page_s6_6.class);
                break;
            case R.id.id_s6_7:
                intent = new Intent(getApplicationContext(), page_s6_7.class);
                break;
            case R.id.id_s6_8:
                intent = new Intent(getApplicationContext(), page_s6_8.class);
                break;
            case R.id.id_s6_9:
                intent = new Intent(getApplicationContext(), page_s6_9.class);
                break;
            case R.id.id_s6_10:
                intent = new Intent(getApplicationContext(), page_s6_10.class);
                break;
            case R.id.id_s6_11:
                intent = new Intent(getApplicationContext(), page_s6_11.class);
                break;
            case R.id.id_s6_13:
                intent = new Intent(getApplicationContext(), page_s6_13.class);
                break;
            case R.id.id_s6_14:
                intent = new Intent(getApplicationContext(), page_s6_14.class);
                break;
            case R.id.id_s6_15:
                intent = new Intent(getApplicationContext(), page_s6_15.class);
                break;
            case R.id.id_s6_16:
                intent = new Intent(getApplicationContext(), page_s6_16.class);
                break;
            case R.id.id_s6_17:
                intent = new Intent(getApplicationContext(), page_s6_17.class);
                break;
            // Any other id returns before startActivity, so a click from an unlisted view opens
            // nothing.
            default:
                return;
        }
        // The intent takes its component from the application context, but startActivity runs on
        // this activity, so the page opens in the current task.
        startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adContainer = findViewById(R.id.id_FrameLayout);
        adContainer.setVisibility(View.GONE);
        // Create Ad view
        bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId(getString(R.string.admob_banner_id));
        bannerAdView.setAdSize(getAdSize());
        adContainer.addView(bannerAdView);
        // Create ad load/fail listener
        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d("Banner", "Loading banner is failed");
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                adContainer.setVisibility(View.VISIBLE);
            }
        });

        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new PageWebViewClient());
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // Requests up to three native ads. Each arrival is bound to the same template, so the last
        // one to arrive is the one that stays visible.
        new AdLoader.Builder(this, getString(R.string.admob_native_id))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                        // A load that completes after the activity is destroyed is released at
                        // once instead of being bound to views that are gone.
                        if (isDestroyed()) {
                            unifiedNativeAd.destroy();
                            return;
                        }
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                        // Looked up on every callback, so pages6 must contain my_template or
                        // setStyles throws.
                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setNativeAd(unifiedNativeAd);
                        // The old ad is destroyed only after the new one is bound, so the template
                        // never points at a destroyed ad.
                        if (shownNativeAd != null) {
                            shownNativeAd.destroy();
                        }
                        shownNativeAd = unifiedNativeAd;
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .build())
                .build().loadAds(new AdRequest.Builder().build(), 3);

        // The banner load waits for this callback so the SDK is ready first; the empty first
        // initialize above triggers nothing.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                loadBanner();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Replaced native ads were already destroyed when they were swapped out, so only the
        // current one and the banner need releasing here.
        bannerAdView.destroy();
        if (shownNativeAd != null) {
            shownNativeAd.destroy();
        }
        super.onDestroy();
    }
}
