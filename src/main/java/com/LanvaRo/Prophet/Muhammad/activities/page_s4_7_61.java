/*
 * Displays one bundled HTML page in a WebView on a drawer screen, with a banner, a native ad and
 * an interstitial around it. onCreate loads the asset page and builds the banner hidden inside its
 * container. It then starts a native ad load into the template view and asks the ads SDK to
 * initialize, and that completion callback calls loadInterstitial and then loadBanner. The banner
 * listener shows or hides the container, and the native callback keeps the newest ad in
 * shownNativeAd. onDestroy releases the banner view and that ad, so it expects onCreate to have
 * run first.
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
import web.PageWebViewClient;

public class page_s4_7_61 extends AbstractDrawerActivity {

    private WebView webView ;
    /**
     * Created in onCreate, loaded only through loadBanner from the initialization callback, and
     * destroyed in onDestroy.
     */
    private AdView bannerAdView;
    /**
     * Newest native ad placed in the template. It is null until one arrives, and each replacement
     * destroys the previous one first.
     */
    private NativeAd shownNativeAd;
    /**
     * Wraps the banner view. It starts GONE; the banner listener switches it to VISIBLE on load
     * and back to GONE on failure.
     */
    private FrameLayout bannerContainer;
    /**
     * Divides the pixel width by the density and truncates to get dp. For example, 1080 px at
     * density 2.75 gives 392.7, cast to 392. The size is computed once in onCreate for whatever
     * orientation is current then.
     */
    private AdSize getBannerAdSize() {
        // Determine the screen width in dp to use for the ad width.
        int widthDp = (int) (getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density);

        // Get the ad size for this width and return it for the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, widthDp);
    }
    /**
     * Holds the loaded interstitial. It is null after a failed load and once
     * onAdShowedFullScreenContent() reports the ad as shown.
     */
    private a_2 interstitialAd;
    private void loadInterstitial() {
        // Create an ad request to load the interstitial ad.
        f_2 interstitialRequest = new f_2.a_2().c();

        // Load the interstitial ad.
        loadInterstitialAd(interstitialRequest);
    }
    
    private void loadInterstitialAd(f_2 interstitialRequest) {
        // Hands a_2.b this activity, the unit id from R.string.interstitial_id, the request and a
        // callback. The callback's a logs e.c() and clears interstitialAd, and its b forwards to
        // onAdLoaded.
        a_2.b(
                this,
                getResources().getString(R.string.interstitial_id),
                interstitialRequest,
                new l2.b_2() {
                    @Override
                    public void a(l_2 e) {
                        Log.e("TAG", e.c());
                        interstitialAd = null;
                    }

                	// Not an override; it is reached through b. It stores the ad first so the
                	// full-screen callback below can clear that same field later.
                	public void onAdLoaded(a_2 ad) {
                        interstitialAd = ad;
                        Log.e("TAG", "onAdLoaded");
                        // Show the ad when it's finished loading.
                        if (interstitialAd != null && !isFinishing() && !isDestroyed()) {
                            // Passes the outer activity rather than the anonymous callback. The
                            // isFinishing and isDestroyed checks keep the ad from being presented
                            // over a closing screen.
                            interstitialAd.e(page_s4_7_61.this);

                        } else {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        }
                        // Register a callback for the full-screen content events.
                        interstitialAd.c(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        Log.d("TAG", "The ad was dismissed.");
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        Log.d("TAG", "The ad failed to show.");
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Clearing the field once the ad is shown means the shown
                                        // object is not kept for reuse.
                                        interstitialAd = null;
                                        Log.d("TAG", "The ad was shown.");
                                    }
                                });
                      
                	}

					@Override
					public void b(a_2 ad) {
						onAdLoaded(ad);
					}
                });
    }
    /**
     * Reuses the AdView built in onCreate, so it must not run before onCreate. The result reaches
     * the listener set there, which updates the container's visibility.
     */
    private void loadBanner() {
        // Load an ad into the banner view.
        f_2 request =
                new f_2.a_2().c();
        bannerAdView.loadAd(request);
      
    }
    // Layout used for this page's content.
    @Override
    public int getContentLayoutId() {
        return R.layout.page;
    }

    // Loads the page into the web view and sets up the banner, native and interstitial ads.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = (WebView)findViewById(R.id.webview);
        webView.setWebViewClient(new PageWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);

        webView.loadUrl("file:///android_asset/s4-7-61.html");
        WebSettings webSettings =  webView.getSettings();
	    webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true); 
        bannerContainer = findViewById(R.id.id_FrameLayout);
        // Hidden until a banner actually loads, so no empty strip takes space while the request is
        // pending.
        bannerContainer.setVisibility(View.GONE);
        bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId(getString(R.string.admob_banner_id));
        bannerAdView.setAdSize(getBannerAdSize());
        bannerContainer.addView(bannerAdView);

        // Listen to ad events.
        bannerAdView.setAdListener(
            new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.d("Banner", "Loading banner is failed");
                	bannerContainer.setVisibility(View.GONE);
    			}
                @Override
                public void onAdLoaded() {
                    Log.d("Banner", "Banner is loaded");
                    bannerContainer.setVisibility(View.VISIBLE);
    			}
    		});

        // This first initialization call waits on nothing. The later call is the one whose
        // callback starts the interstitial and banner loads.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // Builds a native loader for R.string.admob_native_id. Here c registers the ad listener
        // and e the failure listener, options are attached, a() produces the loader, and b
        // receives a fresh request.
        new a2.e_2.a_2(this, getString(R.string.admob_native_id))
                .c(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // If the screen was destroyed before the ad arrived, the ad is released at
                        // once and not attached to any view.
                        if (isDestroyed()) {
                            nativeAd.destroy();
                            return;
                        }
                        // Show the ad.
                        // Assumes you have a TemplateView in your xml layout with id my_template.
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build() ;
                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setNativeAd(nativeAd);
                        // Releases the ad already shown before replacing it, so shownNativeAd
                        // references at most one loaded native ad.
                        if (shownNativeAd != null) {
                            shownNativeAd.destroy();
                        }
                        shownNativeAd = nativeAd;

                    }
                })
                .e(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // Failures are ignored.
                    }
                })
                .withNativeAdOptions(
                        new NativeAdOptions.Builder()
                                .build()
                                )
                .a()
                .b(new f_2.a_2().c(), 3);
        
        // Load the interstitial and the banner once the callback fires.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
    		// Both the interstitial and the banner loads start from here, so neither is requested
    		// before this callback fires.
    		@Override
    		public void onInitializationComplete(InitializationStatus status) {
                loadInterstitial();

                loadBanner();
    		}
    	});


    }

    @Override
    protected void onDestroy() {
        // Uses bannerAdView without a null check, relying on onCreate having created it.
        bannerAdView.destroy();
        if (shownNativeAd != null) {
            shownNativeAd.destroy();
        }
        super.onDestroy();
    }
}
