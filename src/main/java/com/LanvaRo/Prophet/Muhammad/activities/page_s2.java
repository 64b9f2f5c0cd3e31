/*
 * Routes taps on three views to three other activities by view id, and in onCreate sets up a
 * WebView, a banner and a native ad. The banner lives in a container that stays GONE until its
 * listener reports a successful load. The banner request itself is sent only when the second
 * MobileAds.initialize call completes. The native ad is shown in the my_template view and kept in
 * shownNativeAd, so a later ad or onDestroy can destroy it. onDestroy also destroys the banner.
 */
package com.LanvaRo.Prophet.Muhammad.activities;

import a2.f_2;
import a2.l_2;

import android.content.Intent;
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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

public class page_s2 extends AbstractDrawerActivity {


    private WebView webView;
    private FirebaseAnalytics mFirebaseAnalytics;


    /**
     * Hidden in onCreate and made visible only from the banner's onAdLoaded callback.
     */
    private FrameLayout bannerContainer; // Yeh apne XML layout se match hona chahiye
    /**
     * Created in onCreate and destroyed in onDestroy without a null check, so onDestroy relies on
     * onCreate having built it.
     */
    private AdView bannerView;
    /**
     * Holds at most one native ad. A newer ad replaces it only after the old one is destroyed, and
     * onDestroy releases whatever remains.
     */
    private NativeAd shownNativeAd;


    private AdSize createAdSize() {
        // Get screen width in DP (density-independent pixels)
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        float density = getResources().getDisplayMetrics().density;
        // The integer cast truncates. For example, 1440 px at density 3.5 gives 411.4, which
        // becomes 411 dp, and 720 px at density 2.0 gives exactly 360 dp.
        int adWidth = (int) (widthPixels / density);
        // Get the proper AdSize for this device
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Needs bannerView already created. It runs only from the initialization listener, which is
     * registered after the banner is built.
     */
    private void loadBannerAd() {
        f_2 adRequest = new f_2.a_2().c();
        bannerView.loadAd(adRequest);
    }


    @Override
    public int getContentLayoutId() {
        // Uses a different layout from the detail pages. onCreate still looks up webview,
        // id_FrameLayout and my_template, so the layout in place after super.onCreate must provide
        // them.
        return R.layout.pages2;
    }


    /**
     * Maps id_s2_1, id_s2_2 and id_s2_3 to page_s2_1, page_s2_2 and page_s2_3. Any other view id
     * returns without starting anything.
     */
    public void onClick(View v) {
        Intent i = null;
        switch (v.getId()) {
            case R.id.id_s2_1:
                // The Intent is built on the application context, while the activity itself makes
                // the startActivity call below.
                i = new Intent(getApplicationContext(), page_s2_1.class);


                break;

            case R.id.id_s2_2:
                i = new Intent(getApplicationContext(), page_s2_2.class);


                break;
            case R.id.id_s2_3:
                i = new Intent(getApplicationContext(), page_s2_3.class);


                break;
            default:
                return;

        }
        // i is never null here, because the default branch returns before this line.
        startActivity(i);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new web.PageWebViewClient());
        webView.loadUrl("");


        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // DOM storage lets page scripts use localStorage and sessionStorage.
        webSettings.setDomStorageEnabled(true);


        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        Intent intent = getIntent();
        intent.getAction();
        intent.getData();


        // 1. Apne layout se system FrameLayout dhoondhein
        bannerContainer = findViewById(R.id.id_FrameLayout);
        bannerContainer.setVisibility(View.GONE); // Isko pehle hide kar dein

        // 2. Dynamic Banner View Create Karein
        bannerView = new AdView(this);
        bannerView.setAdUnitId(getString(R.string.admob_banner_id)); // इसमें तुम्हारा Banner Ad Unit ID होगा
        bannerView.setAdSize(createAdSize());
        // The banner is a child of the container, so the container's visibility decides whether
        // the ad is seen.
        bannerContainer.addView(bannerView);

        // बैनर लोड होने पर system FrameLayout को दिखाएं
        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                // The container becomes visible only once a banner has actually loaded.
                bannerContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("Banner", "Loading banner is failed");
                // On failure the container stays at, or returns to, GONE.
                bannerContainer.setVisibility(View.GONE);
            }
        });


        // Initialize Mobile Ads SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // Completion is ignored here. The banner request waits for the second initialize call
            // below.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // SDK is initialized
            }
        });

        // Loading of Admob native .....................

        new a2.e_2.a_2(this, getString(R.string.admob_native_id)).c(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // The ad may arrive after the activity has been destroyed. It is destroyed
                        // at once because no view or field will hold it.
                        if (isDestroyed()) {
                            nativeAd.destroy();
                            return;
                        }
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);
                        // The earlier ad is destroyed before the reference is replaced, keeping
                        // only one native ad alive.
                        if (shownNativeAd != null) {
                            shownNativeAd.destroy();
                        }
                        shownNativeAd = nativeAd;


                    }
                })
                .e(new AdListener() {
                    // Native load failures are ignored, with no retry and no layout change.
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                    }
                }).withNativeAdOptions(new NativeAdOptions.Builder().build())
                .a()
                .b(new f_2.a_2().c(), 3);


        // Only the banner is requested on this screen, and only after the SDK reports
        // initialization complete.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Load the banner after the ads are initialized
                loadBannerAd();
            }
        });

    }





    @Override
    protected void onDestroy() {
        // Releases the banner and the last native ad before super.onDestroy runs.
        bannerView.destroy();
        if (shownNativeAd != null) {
            shownNativeAd.destroy();
        }
        super.onDestroy();
    }
}
