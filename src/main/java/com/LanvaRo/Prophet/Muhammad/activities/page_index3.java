/*
 * The third index screen matches the other index pages in structure. It loads a WebView, builds a
 * hidden banner that appears only when filled, and binds native ads into a template as they
 * arrive. The banner is requested only from the SDK-initialisation callback, while the native load
 * starts straight away in onCreate. Its click handler sends each of the id_s1 to id_s9 views to
 * its own page activity. onDestroy releases both kinds of ad.
 */
package com.LanvaRo.Prophet.Muhammad.activities;

import android.annotation.SuppressLint;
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
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

import web.PageWebViewClient;

public class page_index3 extends AbstractDrawerActivity {

    /**
     * The page3 layout must include the webview, id_FrameLayout and my_template views, and the
     * clickable id_s1 to id_s9 views.
     */
    @Override
    public int getContentLayoutId() {
        return R.layout.page3;
    }


    /**
     * Assigned in onCreate through FirebaseAnalytics.getInstance.
     */
    private  FirebaseAnalytics analytics;
    private WebView webView;
    private AdView bannerAdView;
    /**
     * The native ad bound to the template; a later ad replaces it, and onDestroy frees it.
     */
    private NativeAd shownNativeAd;
    /**
     * Stays GONE unless a banner loads.
     */
    private FrameLayout bannerContainer;

    /**
     * Computes a full-width anchored adaptive banner size for the current orientation, measured in
     * dp.
     */
    private AdSize getBannerAdSize() {
        // Determine the screen width in dp to use for the ad width.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;

        // Width in dp, truncated; for example, 1200 px at density 2.625 is about 457.1, which
        // becomes 457.
        int adWidth = (int) (widthPixels / density);

        // Ad size for that width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Issues the banner request; the unit id and size must already be set, which onCreate handles
     * before the SDK callback fires.
     */
    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        bannerAdView.loadAd(adRequest);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Load Web View
        webView = (WebView) findViewById(R.id.webview);
        webView.setWebViewClient(new PageWebViewClient());
        // Installs the custom WebView client and then loads an empty URL string.
        webView.loadUrl("");

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        //GOOGLE ANALYTICS
        analytics = FirebaseAnalytics.getInstance(this);

        // The launch intent's action and data are copied into locals here.
        Intent appLinkIntent = getIntent();
        String appLinkAction = appLinkIntent.getAction();
        Uri appLinkData = appLinkIntent.getData();

        //Admob Banner
        bannerContainer = findViewById(R.id.id_FrameLayout);
        // The banner area is collapsed before any ad exists.
        bannerContainer.setVisibility(View.GONE);
        bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId(getString(R.string.admob_banner_id));
        // The size is fixed before adding the view, since it is needed when the banner is first
        // requested.
        bannerAdView.setAdSize(getBannerAdSize());
        bannerContainer.addView(bannerAdView);
        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Log.d("Banner", "Banner is loaded");
                // Makes the filled banner visible.
                bannerContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Code to be executed when an ad request fails.
                Log.d("Banner", "Loading banner is failed");
                // A failed request leaves the area collapsed.
                bannerContainer.setVisibility(View.GONE);
            }
        });

        //Admob Medium Native Ad
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }

        });

        // Native loader for the native unit id that asks for up to 3 ads; every delivered ad goes
        // to the template, and failed loads are not handled.
        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this, getString(R.string.admob_native_id));
        adLoaderBuilder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                // A late ad that arrives after destruction is released and not bound to any view.
                if (isDestroyed()) {
                    unifiedNativeAd.destroy();
                    return;
                }

                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                TemplateView template = findViewById(R.id.my_template);
                template.setStyles(styles);
                template.setNativeAd(unifiedNativeAd);
                // Destroys the ad being replaced, so the activity holds only the latest one.
                if (shownNativeAd != null) {
                    shownNativeAd.destroy();
                }
                shownNativeAd = unifiedNativeAd;


            }
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Failures are ignored.
            }
        }).withNativeAdOptions(new NativeAdOptions.Builder()
                .build()).build().loadAds(new AdRequest.Builder().build(), 3);

        // initialize the AdMob SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // When SDK start-up completes, only the banner is loaded; no interstitial is involved
            // here.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

                // Load Admob Banner
                loadBannerAd();
            }
        });
    }

    /**
     * Resolves the clicked view's id to one of nine page_s* activities and starts it. Unknown ids
     * hit the default branch and return, so startActivity only ever receives a real intent.
     */
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {

            case (R.id.id_s1):
                intent = new Intent(getApplicationContext(), page_s1.class);
                break;
            case (R.id.id_s2):
                intent = new Intent(getApplicationContext(), page_s2.class);
                break;
            case (R.id.id_s3):
                intent = new Intent(getApplicationContext(), page_s3.class);
                break;
            case (R.id.id_s4):
                intent = new Intent(getApplicationContext(), page_s4.class);
                break;
            case (R.id.id_s5):
                intent = new Intent(getApplicationContext(), page_s5.class);
                break;
            case (R.id.id_s6):
                intent = new Intent(getApplicationContext(), page_s6.class);
                break;
            case (R.id.id_s7):
                intent = new Intent(getApplicationContext(), page_s7.class);
                break;
            case (R.id.id_s8):
                intent = new Intent(getApplicationContext(), page_s8.class);
                break;
            case (R.id.id_s9):
                intent = new Intent(getApplicationContext(), page_s9.class);
                break;

            default:
                return;
        }
        startActivity(intent);
    }

    /**
     * Releases the banner and any held native ad before the superclass's onDestroy.
     */
    @Override
    protected void onDestroy() {
        bannerAdView.destroy();
        if (shownNativeAd != null) {
            shownNativeAd.destroy();
        }
        super.onDestroy();
    }
}
