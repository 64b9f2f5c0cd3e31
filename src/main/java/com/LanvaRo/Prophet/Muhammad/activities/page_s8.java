/*
 * Acts as the section 8 menu. Taps on the buttons in the pages8 layout go to onClick, which opens
 * the matching detail activity. The screen also carries a WebView, an adaptive banner shown only
 * after it loads, and a native ad in a template view, all set up in onCreate. Unlike the detail
 * pages, there is no interstitial here: the second MobileAds.initialize callback only starts the
 * banner load. onCreate also obtains a FirebaseAnalytics instance and reads the launching intent,
 * and onDestroy releases the banner and the current native ad.
 */
package com.LanvaRo.Prophet.Muhammad.activities;

import android.content.Intent;
import android.net.Uri;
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

/**
 * The layout from getContentLayoutId must provide webview, id_FrameLayout and my_template, because
 * onCreate finds them right after super.onCreate.
 */
public class page_s8 extends AbstractDrawerActivity {
    private WebView webView;


    private AdView bannerView;
    /**
     * The native ad currently bound to the template; destroyed when a newer one replaces it and in
     * onDestroy.
     */
    private NativeAd shownNativeAd;
    private FrameLayout adContainer;


    /**
     * Assigned in onCreate; nothing in this class logs events through it.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Turns the screen width in pixels into dp for the adaptive banner. For example, 1080 px at
     * density 2.625 gives 411.4, which the int cast truncates to 411 dp.
     */
    private AdSize getAdSize() {
        float screenWidth = (float) getResources().getDisplayMetrics().widthPixels;
        float scaleDensity = getResources().getDisplayMetrics().density;
        int adWidth = (int) (screenWidth / scaleDensity);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Only the initialization callback at the end of onCreate calls this, after bannerView has
     * been created and sized.
     */
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerView.loadAd(adRequest);
    }


    @Override
    public int getContentLayoutId() {
        // Unlike the detail pages, which use R.layout.page, this screen uses its own menu layout.
        return R.layout.pages8;
    }

    /**
     * A public void method taking a View is the signature Android requires for android:onClick
     * handlers declared in layout XML. The switch maps each button id to one page_s8_N activity,
     * and a view id without a matching case falls through and starts nothing.
     */
    public void onClick(View view) {

        switch (view.getId()) {


            case R.id.id_s8_1:

                // The intent names its target class explicitly, and startActivity is this
                // activity's own, so the detail page opens in the current task.
                Intent s8_1 = new Intent(getApplicationContext(), page_s8_1.class);
                startActivity(s8_1);
                break;

            case R.id.id_s8_2:

                Intent s8_2 = new Intent(getApplicationContext(), page_s8_2.class);
                startActivity(s8_2);
                break;
            case R.id.id_s8_3:

                Intent s8_3 = new Intent(getApplicationContext(), page_s8_3.class);
                startActivity(s8_3);
                break;
            case R.id.id_s8_4:

                Intent s8_4 = new Intent(getApplicationContext(), page_s8_4.class);
                startActivity(s8_4);
                break;
            case R.id.id_s8_5:

                Intent s8_5 = new Intent(getApplicationContext(), page_s8_5.class);
                startActivity(s8_5);
                break;
            case R.id.id_s8_6:

                Intent s8_6 = new Intent(getApplicationContext(), page_s8_6.class);
                startActivity(s8_6);
                break;
            case R.id.id_s8_7:

                Intent s8_7 = new Intent(getApplicationContext(), page_s8_7.class);
                startActivity(s8_7);
                break;
            case R.id.id_s8_9:

                Intent s8_9 = new Intent(getApplicationContext(), page_s8_9.class);
                startActivity(s8_9);
                break;
            // Each remaining case follows the same pattern: the id suffix matches the suffix of
            // the activity class it opens.
            case R.id.id_s8_10:

                Intent s8_10 = new Intent(getApplicationContext(), page_s8_10.class);
                startActivity(s8_10);
                break;
            case R.id.id_s8_11:

                Intent s8_11 = new Intent(getApplicationContext(), page_s8_11.class);
                startActivity(s8_11);
                break;
            case R.id.id_s8_12:

                Intent s8_12 = new Intent(getApplicationContext(), page_s8_12.class);
                startActivity(s8_12);
                break;
            case R.id.id_s8_13:

                Intent s8_13 = new Intent(getApplicationContext(), page_s8_13.class);
                startActivity(s8_13);
                break;
            case R.id.id_s8_14:

                Intent s8_14 = new Intent(getApplicationContext(), page_s8_14.class);
                startActivity(s8_14);
                break;
            case R.id.id_s8_15:

                Intent s8_15 = new Intent(getApplicationContext(), page_s8_15.class);
                startActivity(s8_15);
                break;
            case R.id.id_s8_16:

                Intent s8_16 = new Intent(getApplicationContext(), page_s8_16.class);
                startActivity(s8_16);
                break;
            case R.id.id_s8_17:

                Intent s8_17 = new Intent(getApplicationContext(), page_s8_17.class);
                startActivity(s8_17);
                break;
            case R.id.id_s8_18:

                Intent s8_18 = new Intent(getApplicationContext(), page_s8_18.class);
                startActivity(s8_18);
                break;
            case R.id.id_s8_19:

                Intent s8_19 = new Intent(getApplicationContext(), page_s8_19.class);
                startActivity(s8_19);
                break;
            case R.id.id_s8_20:

                Intent s8_20 = new Intent(getApplicationContext(), page_s8_20.class);
                startActivity(s8_20);
                break;
            case R.id.id_s8_21:

                Intent s8_21 = new Intent(getApplicationContext(), page_s8_21.class);
                startActivity(s8_21);
                break;
            case R.id.id_s8_22:

                Intent s8_22 = new Intent(getApplicationContext(), page_s8_22.class);
                startActivity(s8_22);
                break;
            case R.id.id_s8_23:

                Intent s8_23 = new Intent(getApplicationContext(), page_s8_23.class);
                startActivity(s8_23);
                break;
            case R.id.id_s8_24:

                Intent s8_24 = new Intent(getApplicationContext(), page_s8_24.class);
                startActivity(s8_24);
                break;
            case R.id.id_s8_25:

                Intent s8_25 = new Intent(getApplicationContext(), page_s8_25.class);
                startActivity(s8_25);
                break;

        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Unlike the detail pages, no bundled asset page is loaded into this WebView.
        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new PageWebViewClient());
        webView.loadUrl("");

        // JavaScript and DOM storage are enabled here, after the load call has been made.
        WebSettings webSettings = webView.getSettings();

        // Enables JavaScript
        webSettings.setJavaScriptEnabled(true);

        // Enables DOM storage
        webSettings.setDomStorageEnabled(true);


        //firebase
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

// Get intent, action and data
        Intent intent = getIntent();
        String action = intent.getAction();
        Uri data = intent.getData();



        /////banner ////////////////////

        adContainer = findViewById(R.id.id_FrameLayout);
        // Hidden until a banner loads, so no blank strip appears; the listener below shows or
        // hides it.
        adContainer.setVisibility(View.GONE);

        bannerView = new AdView(this);
        bannerView.setAdUnitId(getString(R.string.admob_banner_id));

        // The banner's size is fixed before the load request, which runs later from loadBanner.
        bannerView.setAdSize(getAdSize());
        adContainer.addView(bannerView);


        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // Code to be executed when an ad request fails.
                Log.d("Banner", "Loading banner is failed");
                adContainer.setVisibility(View.GONE);
            }


            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Log.d("Banner", "Banner is loaded");
                adContainer.setVisibility(View.VISIBLE);
            }
        });

        ///// init google mobile ad
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        /// init native ads ///////////
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.admob_native_id));
        // Runs once for each native ad the loader delivers.
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                // An ad can finish loading after the user has left the menu; it is destroyed at
                // once, since nothing would show or release it later.
                if (isDestroyed()) {
                    unifiedNativeAd.destroy();
                    return;
                }
                // OnNativeAdLoadedListener implementation.
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                TemplateView template = findViewById(R.id.my_template);
                template.setStyles(styles);
                template.setNativeAd(unifiedNativeAd);
                // Up to three ads can arrive. Each new one takes the template and the previous one
                // is destroyed, so only the latest ad is held.
                if (shownNativeAd != null) {
                    shownNativeAd.destroy();
                }
                shownNativeAd = unifiedNativeAd;

            }
        }).withAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Native ad load failures are ignored.
            }

        }).withNativeAdOptions(new NativeAdOptions.Builder().build());
        AdRequest adRequest = new AdRequest.Builder().build();
        AdLoader nativeAdLoader = builder.build();
        // Requests up to three native ads with one request; load failures reach the empty listener
        // above.
        nativeAdLoader.loadAds(adRequest, 3);


        /////SDK Adds /////banner  ///////////////
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                //banner
                loadBanner();
            }
        });
    }


    /**
     * bannerView is always non-null because onCreate creates it; shownNativeAd is null if no
     * native ad ever loaded.
     */
    @Override
    protected void onDestroy() {
        bannerView.destroy();
        if (shownNativeAd != null) {
            shownNativeAd.destroy();
        }
        super.onDestroy();
    }
}
