/*
 * Opens the bundled asset s6-13.html in the layout's WebView and places three ad formats around
 * it. onCreate configures the WebView, builds a banner AdView inside a hidden FrameLayout, sends a
 * native ad request at once, and then starts Mobile Ads initialization. Its completion callback
 * loads the interstitial and then the banner. The ad callbacks write the shownNativeAd and
 * interstitialAd fields, and onDestroy releases the banner and the last native ad. The
 * interstitial appears by itself as soon as it loads, as long as the activity is still alive.
 */
package com.LanvaRo.Prophet.Muhammad.activities;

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
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import web.PageWebViewClient;

/**
 * Shows one bundled HTML page in a WebView, with a banner, a native ad and an interstitial around
 * it.
 */
public class page_s6_13 extends AbstractDrawerActivity {

    /**
     * Parent of adView. Only the banner listener changes its visibility after onCreate.
     */
    private FrameLayout adContainer;
    /**
     * Built in onCreate and released in onDestroy. loadBannerAd uses it from the initialization
     * callback, so it must be assigned before initialize is called.
     */
    private AdView adView;
    /**
     * Native ad now bound to the template, or null before the first one arrives. A new arrival
     * destroys the old one, and onDestroy destroys the last one.
     */
    private NativeAd shownNativeAd;
	private WebView webView;
    /**
     * Shares its layout with the other page activities. It must hold webview, id_FrameLayout and
     * my_template, which onCreate looks up.
     */
    @Override
    public int getContentLayoutId() {
        return R.layout.page;
    }
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        // The findViewById lookups below need the content view to be set by the time
        // super.onCreate returns.
        super.onCreate(savedInstanceState);

	//webview
		webView = findViewById(R.id.webview);
		WebSettings webSettings;

		// The client is attached before loadUrl, so the asset load already goes through it.
		webView.setWebViewClient(new PageWebViewClient());
		webView.getSettings().setJavaScriptEnabled(true);
		// The asset name is the only thing that differs between these page activities.
		webView.loadUrl("file:///android_asset/s6-13.html");
        // JavaScript is already enabled by the earlier call, and DOM storage is added here on the
        // same settings object.
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
		

		//Banner Ad
		adContainer = findViewById(R.id.id_FrameLayout);
		// Hidden until a banner arrives, so an empty ad slot takes no space. A failed load hides
		// it again.
		adContainer.setVisibility(View.GONE);
		// The AdView is made in code, so its unit id and size are set here, before the only loadAd
		// call, which runs from the initialization callback.
		adView = new AdView(page_s6_13.this);
		adView.setAdUnitId(getString(R.string.admob_banner_id));
		adView.setAdSize(getAdSize());
		adContainer.addView(adView);
		// The listener is attached before the first loadAd, so the result of that first request
		// always reaches it.
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				Log.d("Banner", "Banner is loaded");
				adContainer.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAdFailedToLoad(LoadAdError adError) {
				Log.d("Banner", "Loading banner is failed");
				adContainer.setVisibility(View.GONE);
			}
		});

		//Native Ad
		MobileAds.initialize(page_s6_13.this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});
		// The native request goes out right away, without waiting for initialization, and asks for
		// up to 3 ads.
		AdLoader.Builder builder = new AdLoader.Builder(page_s6_13.this, 
								((getString(R.string.admob_native_id))));
		builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
				@Override
				public void onNativeAdLoaded(NativeAd ad) {
					// If the activity was destroyed before the ad arrived, the ad is released and
					// not stored, because onDestroy has already run and would never release it.
					if (isDestroyed()) {
						ad.destroy();
						return;
					}
					NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
					// Every ad that arrives goes into the same template, so a later one replaces
					// an earlier one.
					TemplateView template = page_s6_13.this.findViewById(R.id.my_template);
					template.setStyles(styles);template.setNativeAd(ad);
					// The old ad is destroyed only after the template points at the new one, so
					// the template never holds a destroyed ad.
					if (shownNativeAd != null) {
						shownNativeAd.destroy();
					}
					shownNativeAd = ad;
				}
			})
			.withAdListener(new AdListener() {
				// On failure nothing changes, and the template keeps whatever it showed before.
				@Override
				public void onAdFailedToLoad(LoadAdError loadAdError) {
				}
			})
			.withNativeAdOptions(new NativeAdOptions.Builder()
				.build()).build().loadAds(new AdRequest.Builder()

							  .build(), 3);
		// Banner and interstitial loads wait for this callback.
		MobileAds.initialize(page_s6_13.this, new OnInitializationCompleteListener() {
				@Override
				public void onInitializationComplete(InitializationStatus initializationStatus) {
					// The interstitial is requested before the banner. Each request then reports
					// through its own callback, independently of the other.
					requestInterstitialAd();
					loadBannerAd();
				}
			});

    }

  

	//Interstitial Ad
	private InterstitialAd interstitialAd;
    /**
     * Runs once per onCreate, so each creation of this activity loads and then shows a new
     * interstitial.
     */
    private void requestInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        loadInterstitialAd(adRequest);
    }

	private void loadInterstitialAd(AdRequest adRequest) {

        // The unit id comes from string resources. Exactly one of the two callbacks below receives
        // the result.
        InterstitialAd.load(this, getResources().getString(R.string.interstitial_id), adRequest, new InterstitialAdLoadCallback() {

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e("TAG", loadAdError.getMessage());
                // Cleared so that no ad from an earlier load stays referenced.
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                // The field is set first, so it keeps the ad even when the show check below fails.
                interstitialAd = ad;
                Log.e("TAG", "onAdLoaded");
                
                    // The lifecycle checks stop a show on an activity that is closing or already
                    // destroyed. In that case the ad stays in the field and is never shown.
                    if (interstitialAd != null && !isFinishing() && !isDestroyed()) {

                        // Shown as soon as it loads, with no user action.
                        interstitialAd.show(page_s6_13.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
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
                                // Clears the reference once the ad is shown, so the same ad object
                                // is not kept for reuse.
                                interstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }
            });
	}

    /**
     * Example: 1080 px at density 2.75 gives 392.7, which the int cast cuts to 392 dp.
     */
    private AdSize getAdSize() {
        // Adaptive banner width in dp, taken from the screen width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
                (int) (getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density));
    }

    /**
     * adView already has its unit id and size from onCreate, set before the initialize call that
     * leads here.
     */
    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Each call sends a new request on the same AdView. Here it runs once per onCreate.
        adView.loadAd(adRequest);
    }

    @Override
    protected void onDestroy() {
        // adView is set whenever onCreate has completed. shownNativeAd is still null if no native
        // ad ever arrived, which is why it is checked first.
        adView.destroy();
        if (shownNativeAd != null) {
            shownNativeAd.destroy();
        }
        super.onDestroy();
    }
}
