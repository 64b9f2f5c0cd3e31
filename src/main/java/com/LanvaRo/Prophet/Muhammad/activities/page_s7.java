/*
 * Shows a section menu that opens one of thirteen detail activities on tap, and adds ads around
 * it. onCreate sets up the WebView, a hidden FrameLayout holding an adaptive banner, and a
 * native-ad loader whose ads are drawn into a template view. The banner request waits for the
 * Mobile Ads initialization callback. The native requests go out at once. The banner view and the
 * latest native ad are kept in fields so onDestroy can release both.
 */
package com.LanvaRo.Prophet.Muhammad.activities;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import android.content.Intent;
import android.net.Uri;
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
import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import web.PageWebViewClient;

public class page_s7 extends AbstractDrawerActivity {

    private WebView webView;
    private FirebaseAnalytics analytics;
    private FrameLayout frameLayout;
    private AdView bannerView;
    /**
     * Holds the native ad currently bound to the template. A newer ad replaces and destroys it,
     * and onDestroy destroys it again, so at most one accepted native ad is kept alive.
     */
    private NativeAd shownNativeAd;

    @Override
    public int getContentLayoutId() {
        return R.layout.pages7;
    }

    /**
     * Maps each of the thirteen item ids to its page_s7_N activity and starts it. The intent is
     * built from the application context, not from this activity.
     */
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.id_s7_1:
                intent = new Intent(getApplicationContext(), page_s7_1.class);
                break;

            case R.id.id_s7_2:
                intent = new Intent(getApplicationContext(), page_s7_2.class);
                break;

            case R.id.id_s7_3:
                intent = new Intent(getApplicationContext(), page_s7_3.class);
                break;

            case R.id.id_s7_4:
                intent = new Intent(getApplicationContext(), page_s7_4.class);
                break;

            case R.id.id_s7_5:
                intent = new Intent(getApplicationContext(), page_s7_5.class);
                break;

            case R.id.id_s7_6:
                intent = new Intent(getApplicationContext(), page_s7_6.class);
                break;

            case R.id.id_s7_7:
                intent = new Intent(getApplicationContext(), page_s7_7.class);
                break;

            case R.id.id_s7_8:
                intent = new Intent(getApplicationContext(), page_s7_8.class);
                break;

            case R.id.id_s7_9:
                intent = new Intent(getApplicationContext(), page_s7_9.class);
                break;

            case R.id.id_s7_10:
                intent = new Intent(getApplicationContext(), page_s7_10.class);
                break;

            case R.id.id_s7_11:
                intent = new Intent(getApplicationContext(), page_s7_11.class);
                break;

            case R.id.id_s7_12:
                intent = new Intent(getApplicationContext(), page_s7_12.class);
                break;

            case R.id.id_s7_13:
                intent = new Intent(getApplicationContext(), page_s7_13.class);
                break;

            // Any other view id returns here, so startActivity below only ever receives a non-null
            // intent.
            default:
                return;
        }
        startActivity(intent);
    }

    /**
     * Converts the screen width from pixels to dp and asks for an anchored adaptive banner of that
     * width. For example, 1080 px at density 2.75 gives 392.7, which becomes 392 dp.
     */
    private AdSize buildAdSize() {
        // Determine the screen width in dp to use for the ad width.
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The int cast truncates, so the requested width never exceeds the screen's real width in
        // dp.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Builds a fresh default request on each call. bannerView must already exist; onCreate creates
     * it before registering the callback that calls this.
     */
    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerView.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new PageWebViewClient());
        webView.loadUrl("");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        analytics=FirebaseAnalytics.getInstance(this);
        Intent appLinkIntent=getIntent();
        String appLinkAction=appLinkIntent.getAction();
        Uri appLinkData=appLinkIntent.getData();

        // Starts hidden and is shown only by the banner listener, so no empty strip appears while
        // loading or after a failed load.
        frameLayout = findViewById(R.id.id_FrameLayout);
        frameLayout.setVisibility(View.GONE);

        // Create a new ad view.
        bannerView = new AdView(this);
        bannerView.setAdUnitId(getString(R.string.admob_banner_id));
        bannerView.setAdSize(buildAdSize());

        // Add the ad view to its container.
        frameLayout.addView(bannerView);
        // A failed load hides the container again and a successful load reveals it; nothing here
        // retries.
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

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Runs once for each native ad the loader delivers; each ad is either discarded or takes
        // over the template.
        NativeAd.OnNativeAdLoadedListener listener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // An ad that arrives after the activity is destroyed is released at once and never
                // bound to the dead view.
                if (isDestroyed()) {
                    nativeAd.destroy();
                    return;
                }
                // Show the ad.
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                TemplateView template = findViewById(R.id.my_template);
                template.setStyles(styles);
                template.setNativeAd(nativeAd);
                // The old ad is destroyed only after the template has switched to the new one, so
                // the template never holds a released ad.
                if (shownNativeAd != null) {
                    shownNativeAd.destroy();
                }
                shownNativeAd = nativeAd;

            }
        };

        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.admob_native_id))
                .forNativeAd(listener)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();

        AdRequest adRequest = new AdRequest.Builder().build();

        // Requests up to three native ads. If all three arrive, the first two are each shown and
        // then destroyed when the next one replaces them, leaving the third in shownNativeAd.
        adLoader.loadAds(adRequest, 3);


        // The banner load runs only after the SDK finishes initializing, unlike the native loads
        // above.
        MobileAds.initialize(
                this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                        loadBannerAd();
                    }
                });




    }

    @Override
    protected void onDestroy() {
        // Releases the banner and the last native ad before calling the superclass. shownNativeAd
        // is still null if no native ad was ever accepted.
        bannerView.destroy();
        if (shownNativeAd != null) {
            shownNativeAd.destroy();
        }
        super.onDestroy();
    }
}
