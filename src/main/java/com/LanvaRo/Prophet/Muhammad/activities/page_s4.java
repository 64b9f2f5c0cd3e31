/*
 * Drives a section menu: taps on entries in the pages4 layout reach onClick, which maps each view
 * id to one page activity and starts it. onCreate sets up the WebView, builds the banner inside a
 * hidden container and starts the native loader at once. It asks for the banner only when the
 * second MobileAds.initialize callback fires. The banner listener shows or hides the container,
 * and the native callback keeps the latest ad in shownNativeAd. onDestroy releases both ads, so it
 * relies on onCreate having built bannerView.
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
 * Menu page for section 4. It loads the pages4 layout, opens a page activity for each tapped
 * entry, and shows a banner and a native template ad. It has no interstitial.
 */
public class page_s4 extends AbstractDrawerActivity {
    /**
     * Set in onCreate and used only there.
     */
    private WebView webView;


    /**
     * Built in onCreate, loaded from the initialization callback and destroyed in onDestroy.
     */
    private AdView bannerView;
    /**
     * The native ad currently shown in the template, or null until the first one arrives. It is
     * kept so that replacing it or leaving the screen can destroy it.
     */
    private NativeAd shownNativeAd;
    /**
     * A field because the banner listener callbacks change its visibility after onCreate has
     * returned.
     */
    private FrameLayout adContainer;


    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Converts the screen width from pixels to dp. For example, 720 px at density 2.0 gives 360,
     * and 1080 px at density 2.625 gives 411.43, which is truncated to 411.
     */
    private AdSize getAdSize() {
        float screenWidth = (float) getResources().getDisplayMetrics().widthPixels;
        float scaleDensity = getResources().getDisplayMetrics().density;
        int adWidth = (int) (screenWidth / scaleDensity);

        // Only the width is computed here. The SDK chooses the banner height for that width in the
        // current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * bannerView must already exist. Only the initialization callback at the end of onCreate calls
     * this, after the banner is built.
     */
    private void loadBanner() {
        // A new request is built on every call. The single caller runs once per onCreate, so one
        // banner load is attempted per activity instance.
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerView.loadAd(adRequest);
    }


    @Override
    public int getContentLayoutId() {
        // pages4 must contain webview, id_FrameLayout, my_template and every entry id handled in
        // onClick, because onCreate uses its lookups without null checks.
        return R.layout.pages4;
    }

    /**
     * Public with a single View argument, which is the signature a layout android:onClick
     * attribute needs. Nothing in this class calls it directly.
     */
    public void onClick(View view) {

        // Dispatch is by view id. A view whose id has no case here does nothing.
        switch (view.getId()) {


            // First of the s4_1 group: 4, 5 and 6, then 31 through 37. Each case builds an
            // explicit Intent naming the target class and starts it, and the id and the class
            // share the same suffix. Case labels must be constant expressions, so these R.id
            // fields have to stay final ints for the switch to compile.
            case R.id.id_s4_1_4:

                // The target activity must be declared in the manifest, or startActivity throws
                // ActivityNotFoundException.
                Intent s4_1_4 = new Intent(getApplicationContext(), page_s4_1_4.class);
                startActivity(s4_1_4);
                // Every case ends in break. Without it, control would fall through and also start
                // the next case's activity.
                break;
            case R.id.id_s4_1_5:

                Intent s4_1_5 = new Intent(getApplicationContext(), page_s4_1_5.class);
                startActivity(s4_1_5);
                break;
            case R.id.id_s4_1_6:

                Intent s4_1_6 = new Intent(getApplicationContext(), page_s4_1_6.class);
                startActivity(s4_1_6);
                break;
            // From 31 the s4_1 ids run without gaps up to 37. Ids 7 to 30 of this group have no
            // case and are ignored.
            case R.id.id_s4_1_31:

                Intent s4_1_31 = new Intent(getApplicationContext(), page_s4_1_31.class);
                startActivity(s4_1_31);
                break;
            case R.id.id_s4_1_32:

                Intent s4_1_32 = new Intent(getApplicationContext(), page_s4_1_32.class);
                startActivity(s4_1_32);
                break;
            case R.id.id_s4_1_33:

                Intent s4_1_33 = new Intent(getApplicationContext(), page_s4_1_33.class);
                startActivity(s4_1_33);
                break;
            case R.id.id_s4_1_34:

                Intent s4_1_34 = new Intent(getApplicationContext(), page_s4_1_34.class);
                startActivity(s4_1_34);
                break;
            case R.id.id_s4_1_35:

                Intent s4_1_35 = new Intent(getApplicationContext(), page_s4_1_35.class);
                startActivity(s4_1_35);
                break;
            case R.id.id_s4_1_36:

                Intent s4_1_36 = new Intent(getApplicationContext(), page_s4_1_36.class);
                startActivity(s4_1_36);
                break;
            case R.id.id_s4_1_37:

                Intent s4_1_37 = new Intent(getApplicationContext(), page_s4_1_37.class);
                startActivity(s4_1_37);
                break;
            // The s4_3 group has three runs: 2, 5 and 6, then 10 to 14, then 20 to 28, plus 42 to
            // 44 at the end.
            case R.id.id_s4_3_2:

                Intent s4_3_2 = new Intent(getApplicationContext(), page_s4_3_2.class);
                startActivity(s4_3_2);
                break;
            case R.id.id_s4_3_5:

                Intent s4_3_5 = new Intent(getApplicationContext(), page_s4_3_5.class);
                startActivity(s4_3_5);
                break;
            case R.id.id_s4_3_6:

                Intent s4_3_6 = new Intent(getApplicationContext(), page_s4_3_6.class);
                startActivity(s4_3_6);
                break;
            // Second s4_3 run, 10 through 14 without gaps.
            case R.id.id_s4_3_10:

                Intent s4_3_10 = new Intent(getApplicationContext(), page_s4_3_10.class);
                startActivity(s4_3_10);
                break;
            case R.id.id_s4_3_11:

                Intent s4_3_11 = new Intent(getApplicationContext(), page_s4_3_11.class);
                startActivity(s4_3_11);
                break;
            case R.id.id_s4_3_12:

                Intent s4_3_12 = new Intent(getApplicationContext(), page_s4_3_12.class);
                startActivity(s4_3_12);
                break;
            case R.id.id_s4_3_13:

                Intent s4_3_13 = new Intent(getApplicationContext(), page_s4_3_13.class);
                startActivity(s4_3_13);
                break;
            case R.id.id_s4_3_14:

                Intent s4_3_14 = new Intent(getApplicationContext(), page_s4_3_14.class);
                startActivity(s4_3_14);
                break;
            // Third s4_3 run, 20 through 28 without gaps.
            case R.id.id_s4_3_20:

                Intent s4_3_20 = new Intent(getApplicationContext(), page_s4_3_20.class);
                startActivity(s4_3_20);
                break;
            case R.id.id_s4_3_21:

                Intent s4_3_21 = new Intent(getApplicationContext(), page_s4_3_21.class);
                startActivity(s4_3_21);
                break;
            case R.id.id_s4_3_22:

                Intent s4_3_22 = new Intent(getApplicationContext(), page_s4_3_22.class);
                startActivity(s4_3_22);
                break;
            case R.id.id_s4_3_23:

                Intent s4_3_23 = new Intent(getApplicationContext(), page_s4_3_23.class);
                startActivity(s4_3_23);
                break;
            case R.id.id_s4_3_24:

                Intent s4_3_24 = new Intent(getApplicationContext(), page_s4_3_24.class);
                startActivity(s4_3_24);
                break;
            case R.id.id_s4_3_25:

                Intent s4_3_25 = new Intent(getApplicationContext(), page_s4_3_25.class);
                startActivity(s4_3_25);
                break;
            case R.id.id_s4_3_26:

                Intent s4_3_26 = new Intent(getApplicationContext(), page_s4_3_26.class);
                startActivity(s4_3_26);
                break;
            case R.id.id_s4_3_27:

                Intent s4_3_27 = new Intent(getApplicationContext(), page_s4_3_27.class);
                startActivity(s4_3_27);
                break;
            case R.id.id_s4_3_28:

                Intent s4_3_28 = new Intent(getApplicationContext(), page_s4_3_28.class);
                startActivity(s4_3_28);
                break;
            // Last s4_3 run, 42 to 44. Ids between 28 and 42 have no case.
            case R.id.id_s4_3_42:

                Intent s4_3_42 = new Intent(getApplicationContext(), page_s4_3_42.class);
                startActivity(s4_3_42);
                break;
            case R.id.id_s4_3_43:

                Intent s4_3_43 = new Intent(getApplicationContext(), page_s4_3_43.class);
                startActivity(s4_3_43);
                break;
            case R.id.id_s4_3_44:

                Intent s4_3_44 = new Intent(getApplicationContext(), page_s4_3_44.class);
                startActivity(s4_3_44);
                break;
            // The s4_5 group covers only 5 to 9.
            case R.id.id_s4_5_5:

                Intent s4_5_5 = new Intent(getApplicationContext(), page_s4_5_5.class);
                startActivity(s4_5_5);
                break;
            case R.id.id_s4_5_6:

                Intent s4_5_6 = new Intent(getApplicationContext(), page_s4_5_6.class);
                startActivity(s4_5_6);
                break;
            case R.id.id_s4_5_7:

                Intent s4_5_7 = new Intent(getApplicationContext(), page_s4_5_7.class);
                startActivity(s4_5_7);
                break;
            case R.id.id_s4_5_8:

                Intent s4_5_8 = new Intent(getApplicationContext(), page_s4_5_8.class);
                startActivity(s4_5_8);
                break;
            case R.id.id_s4_5_9:

                Intent s4_5_9 = new Intent(getApplicationContext(), page_s4_5_9.class);
                startActivity(s4_5_9);
                break;
            // The s4_7 group is the largest, with runs of 3 to 7, 11 to 15, 20 to 24, 30 to 33, 39
            // to 42, 48 to 51 and one long run from 57 to 74.
            case R.id.id_s4_7_3:

                Intent s4_7_3 = new Intent(getApplicationContext(), page_s4_7_3.class);
                startActivity(s4_7_3);
                break;
            case R.id.id_s4_7_4:

                Intent s4_7_4 = new Intent(getApplicationContext(), page_s4_7_4.class);
                startActivity(s4_7_4);
                break;
            case R.id.id_s4_7_5:

                Intent s4_7_5 = new Intent(getApplicationContext(), page_s4_7_5.class);
                startActivity(s4_7_5);
                break;
            case R.id.id_s4_7_6:

                Intent s4_7_6 = new Intent(getApplicationContext(), page_s4_7_6.class);
                startActivity(s4_7_6);
                break;
            case R.id.id_s4_7_7:

                Intent s4_7_7 = new Intent(getApplicationContext(), page_s4_7_7.class);
                startActivity(s4_7_7);
                break;
            // Second s4_7 run, 11 to 15.
            case R.id.id_s4_7_11:

                Intent s4_7_11 = new Intent(getApplicationContext(), page_s4_7_11.class);
                startActivity(s4_7_11);
                break;
            case R.id.id_s4_7_12:

                Intent s4_7_12 = new Intent(getApplicationContext(), page_s4_7_12.class);
                startActivity(s4_7_12);
                break;
            case R.id.id_s4_7_13:

                Intent s4_7_13 = new Intent(getApplicationContext(), page_s4_7_13.class);
                startActivity(s4_7_13);
                break;
            case R.id.id_s4_7_14:

                Intent s4_7_14 = new Intent(getApplicationContext(), page_s4_7_14.class);
                startActivity(s4_7_14);
                break;
            case R.id.id_s4_7_15:

                Intent s4_7_15 = new Intent(getApplicationContext(), page_s4_7_15.class);
                startActivity(s4_7_15);
                break;
            // Third s4_7 run, 20 to 24.
            case R.id.id_s4_7_20:

                Intent s4_7_20 = new Intent(getApplicationContext(), page_s4_7_20.class);
                startActivity(s4_7_20);
                break;
            case R.id.id_s4_7_21:

                Intent s4_7_21 = new Intent(getApplicationContext(), page_s4_7_21.class);
                startActivity(s4_7_21);
                break;
            case R.id.id_s4_7_22:

                Intent s4_7_22 = new Intent(getApplicationContext(), page_s4_7_22.class);
                startActivity(s4_7_22);
                break;
            case R.id.id_s4_7_23:

                Intent s4_7_23 = new Intent(getApplicationContext(), page_s4_7_23.class);
                startActivity(s4_7_23);
                break;
            case R.id.id_s4_7_24:

                Intent s4_7_24 = new Intent(getApplicationContext(), page_s4_7_24.class);
                startActivity(s4_7_24);
                break;
            // Fourth s4_7 run, 30 to 33.
            case R.id.id_s4_7_30:

                Intent s4_7_30 = new Intent(getApplicationContext(), page_s4_7_30.class);
                startActivity(s4_7_30);
                break;
            case R.id.id_s4_7_31:

                Intent s4_7_31 = new Intent(getApplicationContext(), page_s4_7_31.class);
                startActivity(s4_7_31);
                break;
            case R.id.id_s4_7_32:

                Intent s4_7_32 = new Intent(getApplicationContext(), page_s4_7_32.class);
                startActivity(s4_7_32);
                break;
            case R.id.id_s4_7_33:

                Intent s4_7_33 = new Intent(getApplicationContext(), page_s4_7_33.class);
                startActivity(s4_7_33);
                break;
            // Fifth s4_7 run, 39 to 42.
            case R.id.id_s4_7_39:

                Intent s4_7_39 = new Intent(getApplicationContext(), page_s4_7_39.class);
                startActivity(s4_7_39);
                break;
            case R.id.id_s4_7_40:

                Intent s4_7_40 = new Intent(getApplicationContext(), page_s4_7_40.class);
                startActivity(s4_7_40);
                break;
            case R.id.id_s4_7_41:

                Intent s4_7_41 = new Intent(getApplicationContext(), page_s4_7_41.class);
                startActivity(s4_7_41);
                break;
            case R.id.id_s4_7_42:

                Intent s4_7_42 = new Intent(getApplicationContext(), page_s4_7_42.class);
                startActivity(s4_7_42);
                break;
            // Sixth s4_7 run, 48 to 51.
            case R.id.id_s4_7_48:

                Intent s4_7_48 = new Intent(getApplicationContext(), page_s4_7_48.class);
                startActivity(s4_7_48);
                break;
            case R.id.id_s4_7_49:

                Intent s4_7_49 = new Intent(getApplicationContext(), page_s4_7_49.class);
                startActivity(s4_7_49);
                break;
            case R.id.id_s4_7_50:

                Intent s4_7_50 = new Intent(getApplicationContext(), page_s4_7_50.class);
                startActivity(s4_7_50);
                break;
            case R.id.id_s4_7_51:

                Intent s4_7_51 = new Intent(getApplicationContext(), page_s4_7_51.class);
                startActivity(s4_7_51);
                break;
            // The long s4_7 run starts here and continues without gaps through 74.
            case R.id.id_s4_7_57:

                Intent s4_7_57 = new Intent(getApplicationContext(), page_s4_7_57.class);
                startActivity(s4_7_57);
                break;
            case R.id.id_s4_7_58:

                Intent s4_7_58 = new Intent(getApplicationContext(), page_s4_7_58.class);
                startActivity(s4_7_58);
                break;
            case R.id.id_s4_7_59:

                Intent s4_7_59 = new Intent(getApplicationContext(), page_s4_7_59.class);
                startActivity(s4_7_59);
                break;
            case R.id.id_s4_7_60:

                Intent s4_7_60 = new Intent(getApplicationContext(), page_s4_7_60.class);
                startActivity(s4_7_60);
                break;
            case R.id.id_s4_7_61:

                Intent s4_7_61 = new Intent(getApplicationContext(), page_s4_7_61.class);
                startActivity(s4_7_61);
                break;
            case R.id.id_s4_7_62:

                Intent s4_7_62 = new Intent(getApplicationContext(), page_s4_7_62.class);
                startActivity(s4_7_62);
                break;
            case R.id.id_s4_7_63:

                Intent s4_7_63 = new Intent(getApplicationContext(), page_s4_7_63.class);
                startActivity(s4_7_63);
                break;
            case R.id.id_s4_7_64:

                Intent s4_7_64 = new Intent(getApplicationContext(), page_s4_7_64.class);
                startActivity(s4_7_64);
                break;
            case R.id.id_s4_7_65:

                Intent s4_7_65 = new Intent(getApplicationContext(), page_s4_7_65.class);
                startActivity(s4_7_65);
                break;
            case R.id.id_s4_7_66:

                Intent s4_7_66 = new Intent(getApplicationContext(), page_s4_7_66.class);
                startActivity(s4_7_66);
                break;
            case R.id.id_s4_7_67:

                Intent s4_7_67 = new Intent(getApplicationContext(), page_s4_7_67.class);
                startActivity(s4_7_67);
                break;
            case R.id.id_s4_7_68:

                Intent s4_7_68 = new Intent(getApplicationContext(), page_s4_7_68.class);
                startActivity(s4_7_68);
                break;
            case R.id.id_s4_7_69:

                Intent s4_7_69 = new Intent(getApplicationContext(), page_s4_7_69.class);
                startActivity(s4_7_69);
                break;
            case R.id.id_s4_7_70:

                Intent s4_7_70 = new Intent(getApplicationContext(), page_s4_7_70.class);
                startActivity(s4_7_70);
                break;
            case R.id.id_s4_7_71:

                Intent s4_7_71 = new Intent(getApplicationContext(), page_s4_7_71.class);
                startActivity(s4_7_71);
                break;
            case R.id.id_s4_7_72:

                Intent s4_7_72 = new Intent(getApplicationContext(), page_s4_7_72.class);
                startActivity(s4_7_72);
                break;
            case R.id.id_s4_7_73:

                Intent s4_7_73 = new Intent(getApplicationContext(), page_s4_7_73.class);
                startActivity(s4_7_73);
                break;
            // Last s4_7 case; the s4_11_2 group follows.
            case R.id.id_s4_7_74:

                Intent s4_7_74 = new Intent(getApplicationContext(), page_s4_7_74.class);
                startActivity(s4_7_74);
                break;
            // The s4_11_2 ids have three numeric parts. This group runs 20 to 24 and closes the
            // switch.
            case R.id.id_s4_11_2_20:

                Intent s4_11_2_20 = new Intent(getApplicationContext(), page_s4_11_2_20.class);
                startActivity(s4_11_2_20);
                break;
            case R.id.id_s4_11_2_21:

                Intent s4_11_2_21 = new Intent(getApplicationContext(), page_s4_11_2_21.class);
                startActivity(s4_11_2_21);
                break;
            case R.id.id_s4_11_2_22:

                Intent s4_11_2_22 = new Intent(getApplicationContext(), page_s4_11_2_22.class);
                startActivity(s4_11_2_22);
                break;
            case R.id.id_s4_11_2_23:

                Intent s4_11_2_23 = new Intent(getApplicationContext(), page_s4_11_2_23.class);
                startActivity(s4_11_2_23);
                break;
            case R.id.id_s4_11_2_24:

                Intent s4_11_2_24 = new Intent(getApplicationContext(), page_s4_11_2_24.class);
                startActivity(s4_11_2_24);
                // Adding an entry takes a new case here, a view with a matching id and onClick in
                // pages4, and a manifest entry for the new activity.
                break;

        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The findViewById calls below need the content view to be set by the time super.onCreate
        // returns.
        super.onCreate(savedInstanceState);

        // Assumes pages4 has a webview view; without one, the next line throws a
        // NullPointerException.
        webView = findViewById(R.id.webview);
        // Set before loadUrl so the first load already goes through this client.
        webView.setWebViewClient(new PageWebViewClient());
        webView.loadUrl("");

        // Changes made through this settings object apply to this WebView.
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
        // The container stays hidden until a banner loads, so an empty strip never takes up space.
        adContainer.setVisibility(View.GONE);

        // Built in code rather than inflated, so the unit id and the size are set here. The SDK
        // needs both before loadAd, which happens only later, in loadBanner.
        bannerView = new AdView(this);
        bannerView.setAdUnitId(getString(R.string.admob_banner_id));

        // The width comes from the screen as it is while onCreate runs.
        bannerView.setAdSize(getAdSize());
        // The banner sits inside the container, so the container's visibility decides whether the
        // banner is seen.
        adContainer.addView(bannerView);


        // Attached before any load can start, because loadBanner runs only from the initialization
        // callback at the end of onCreate, so neither outcome is missed.
        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // Code to be executed when an ad request fails.
                Log.d("Banner", "Loading banner is failed");
                // A failed request hides the container again.
                adContainer.setVisibility(View.GONE);
            }


            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Log.d("Banner", "Banner is loaded");
                // This is the only place that makes the container visible.
                adContainer.setVisibility(View.VISIBLE);
            }
        });

        ///// init google mobile ad
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // This listener does nothing. The banner load waits for the second initialize call
            // below.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        /// init native ads ///////////
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.admob_native_id));
        // The native loader is configured and started right here, without waiting for the
        // initialization callback, unlike the banner.
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                // An ad that arrives after the activity is destroyed is released at once and never
                // shown.
                if (isDestroyed()) {
                    unifiedNativeAd.destroy();
                    return;
                }
                // OnNativeAdLoadedListener implementation.
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                // The pages4 layout must contain my_template, or the next line throws a
                // NullPointerException.
                TemplateView template = findViewById(R.id.my_template);
                template.setStyles(styles);
                // The new ad goes into the template before the old one is destroyed, so the
                // template never points at a released ad.
                template.setNativeAd(unifiedNativeAd);
                if (shownNativeAd != null) {
                    shownNativeAd.destroy();
                }
                // Tracks only the last delivered ad. Earlier ones were destroyed as they were
                // replaced, so onDestroy has just this one to release.
                shownNativeAd = unifiedNativeAd;

            }
        }).withAdListener(new AdListener() {

            // Failures are dropped, so the template keeps what it already shows, or stays empty.
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Native ad load failures are ignored.
            }

        }).withNativeAdOptions(new NativeAdOptions.Builder().build());
        AdRequest adRequest = new AdRequest.Builder().build();
        // The listeners and options above must be set on the builder before build, because the
        // built loader uses them for every ad it delivers.
        AdLoader nativeAdLoader = builder.build();
        // Requests up to three native ads. Each arrival replaces the previous one on the same
        // template, so the last to arrive is what stays on screen.
        nativeAdLoader.loadAds(adRequest, 3);


        /////SDK Adds /////banner  ///////////////
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // Only the banner is loaded once initialization completes. This page requests no
            // interstitial.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                //banner
                loadBanner();
            }
        });
    }


    @Override
    protected void onDestroy() {
        // onCreate always creates bannerView, so it is destroyed without a check. The native ad
        // needs a null check because none may have arrived.
        bannerView.destroy();
        if (shownNativeAd != null) {
            shownNativeAd.destroy();
        }
        // Both ads are released before the superclass teardown runs.
        super.onDestroy();
    }
}
