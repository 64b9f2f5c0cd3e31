/*
 * Shows the bundled page s4-7-32.html in a JavaScript-enabled WebView and surrounds it with Google
 * Mobile Ads content: an adaptive banner, a native template ad and a full-screen object obtained
 * through a_2. onCreate sets up the WebView, hides the banner container and starts the native
 * load. Once the Mobile Ads SDK reports that initialization is complete, it requests the
 * full-screen object and then the banner. The ads live in fields so their callbacks can replace
 * them and onDestroy can release them.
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

public class page_s4_7_32 extends AbstractDrawerActivity {

	private WebView webView;
	private FrameLayout bannerContainer;
	private AdView adView;
	/**
	 * The native ad now bound to the template; this activity owns it and destroys it when a newer
	 * ad replaces it or in onDestroy.
	 */
	private NativeAd shownNativeAd;
	/**
	 * Null until b delivers an object, and reset to null on the failure path or once full-screen
	 * content has been shown.
	 */
	private a_2 interstitialAd;



	/**
	 * Converts the screen width from pixels to dp for an anchored adaptive banner in the current
	 * orientation; for example 1080 px at density 2.625 gives 411.43, which the int cast truncates
	 * to 411 dp.
	 */
	private AdSize getAdSize() {
		// Use the screen width in dp as the ad width.
		float widthPixels = getResources().getDisplayMetrics().widthPixels;
		float density = getResources().getDisplayMetrics().density;

		int adWidth = (int) (widthPixels / density);

		// Get the ad size for this width.
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}

	@Override
	public int getContentLayoutId() {

		return R.layout.page;
	}

	private void requestInterstitial() {
		f_2 adRequest = new f_2.a_2().c();
		loadInterstitialAd(adRequest);
	}

	private void loadInterstitialAd(f_2 adRequest) {
		a_2.b(
				this, getResources ().getString ( R.string.interstitial_id ),
				adRequest,
				new l2.b_2() {

					@Override
					public void a(l_2 interstitialAd) {
						Log.e("TAG", interstitialAd.c());
						page_s4_7_32.this.interstitialAd = null;
					}

					@Override
					public void b(a_2 interstitialAd) {

						page_s4_7_32.this.interstitialAd = interstitialAd;
						Log.e("TAG", "onAdLoaded");

						// The result arrives asynchronously, so e is skipped when the activity is
						// already finishing or destroyed; nothing retries it later.
						if (page_s4_7_32.this.interstitialAd != null && !isFinishing() && !isDestroyed()) {
							page_s4_7_32.this.interstitialAd.e(page_s4_7_32.this);
						} else {
							Log.d("TAG", "The interstitial ad wasn't ready yet.");
						}
						page_s4_7_32.this.interstitialAd.c(new FullScreenContentCallback() {
							@Override
							public void onAdDismissedFullScreenContent() {
								// Called when fullscreen content is dismissed.
								Log.d("TAG", "The ad was dismissed.");
							}

							@Override
							public void onAdFailedToShowFullScreenContent(AdError aError) {
								// Called when fullscreen content failed to show.
								Log.d("TAG", "The ad failed to show.");
							}

							@Override
							public void onAdShowedFullScreenContent() {
								// Called when fullscreen content is shown.
								page_s4_7_32.this.interstitialAd = null;
								Log.d("TAG", "The ad was shown.");
							}
						});
					}
				});
	}

	private void loadBannerAd() {
		f_2 adRequest = new f_2.a_2().c();

		adView.loadAd(adRequest);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		webView = findViewById(R.id.webview);

		webView.setWebViewClient(new web.PageWebViewClient());

		webView.getSettings().setJavaScriptEnabled(true);

		webView.loadUrl("file:///android_asset/s4-7-32.html");

		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);

		settings.setDomStorageEnabled(true);

		//ads 1
		bannerContainer = (FrameLayout) findViewById(R.id.id_FrameLayout);
		// Stays hidden until onAdLoaded runs, so no empty strip shows while loading or after a
		// failure.
		bannerContainer.setVisibility(View.GONE);

		adView = new AdView(this);
		adView.setAdUnitId(getString(R.string.admob_banner_id));


		adView.setAdSize(getAdSize());

		bannerContainer.addView(adView);

		adView.setAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(LoadAdError adError) {

				Log . d ("Banner", "Loading banner is failed");
				bannerContainer.setVisibility(View.GONE);

			}

			@Override
			public void onAdLoaded() {
				Log.d("Banner", "Banner is loaded");
				bannerContainer.setVisibility(View.VISIBLE);
			}

		});

		//ads 2

		MobileAds.initialize ( this, new OnInitializationCompleteListener () {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {}
		} );



		// Sets up the native ad with admob_native_id: c registers the load listener, e the failure
		// listener, and the chain ends in a() and b, which is given a fresh f_2 and the value 3.
		new a2.e_2.a_2(this, getString(R.string.admob_native_id))
				.c(new NativeAd.OnNativeAdLoadedListener() {
					@Override
					public void onNativeAdLoaded(NativeAd nativeAd) {
						// If the activity was destroyed before the load finished, the new ad is
						// destroyed at once instead of being bound to dead views.
						if (isDestroyed()) {
							nativeAd.destroy();
							return;
						}
						NativeTemplateStyle styles =
								new NativeTemplateStyle.Builder()
										.build();

						// Show the ad.
						TemplateView template = findViewById(R.id.my_template);
						template.setStyles(styles);
						template.setNativeAd(nativeAd);
						// The old ad is destroyed only after the template has switched to the new
						// one, and the field then takes ownership of the new ad.
						if (shownNativeAd != null) {
							shownNativeAd.destroy();
						}
						shownNativeAd = nativeAd;

					}
				})
				.e(new AdListener() {
					@Override
					public void onAdFailedToLoad(LoadAdError adError) {
						// A failed native ad load is ignored.
					}
				})
				.withNativeAdOptions(
						new NativeAdOptions.Builder()
								.build())
				.a ()
				.b(new f_2.a_2 ().c  (), 3 );
		//end ad 2


		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			// Only this second listener starts loads, requesting the full-screen object before the
			// banner once the SDK is ready.
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
				requestInterstitial();
				loadBannerAd();
			}
		});

	}

    @Override
    protected void onDestroy() {
        adView.destroy();
        // Null when no native ad has loaded yet.
        if (shownNativeAd != null) {
            shownNativeAd.destroy();
        }
        super.onDestroy();
    }
}
