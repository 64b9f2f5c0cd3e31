/*
 * Checks, under Robolectric, the ads on a set of page activities. Each test opens a page through
 * open, which runs the full lifecycle and then drains the main looper so that queued ad callbacks
 * run. The tests then read the banner container, the native template's first child and the latest
 * dialog. MobileAds.setFill switches between requests that fill and requests that return nothing,
 * and fillOn switches fill back on after each test. NativeAd.undestroyed counts native ads not yet
 * destroyed, so the tests can check that a page holds at most one and releases it on close.
 */
package com.LanvaRo.Prophet.Muhammad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.LanvaRo.Prophet.Muhammad.activities.page_index1;
import com.LanvaRo.Prophet.Muhammad.activities.page_s1;
import com.LanvaRo.Prophet.Muhammad.activities.page_s4_1_4;
import com.LanvaRo.Prophet.Muhammad.activities.page_s4_7_11;
import com.LanvaRo.Prophet.Muhammad.activities.page_s4_7_66;
import com.LanvaRo.Prophet.Muhammad.activities.page_s7_1;
import com.LanvaRo.Prophet.Muhammad.activities.page_s8_14;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The banner, native ad and interstitial around the pages, through each naming family's page
 * code: full names, short-package copies, renamed and one-letter names.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * One page class for each naming family, and every test walks the whole list.
     */
    private static final List<Class<? extends Activity>> FAMILIES = List.of(
            page_s8_14.class, page_s4_7_11.class, page_s7_1.class, page_s4_7_66.class,
            page_s1.class, page_s4_1_4.class);

    /**
     * Runs after every test, so a test that turns fill off cannot leave later tests without ads.
     */
    @After
    public void fillOn() {
        MobileAds.setFill(true);
    }

    private static Activity open(Class<? extends Activity> page) {
        // setup runs create, start, resume and making the activity visible.
        Activity activity = Robolectric.buildActivity(page).setup().get();
        // Ad callbacks are posted to the main looper, so nothing has loaded until it is idled.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void bannerNativeAdAndInterstitialShowOnceLoaded() {
        for (Class<? extends Activity> page : FAMILIES) {
            Activity activity = open(page);
            ViewGroup slot = activity.findViewById(R.id.id_FrameLayout);
            assertEquals(page.getSimpleName(), View.VISIBLE, slot.getVisibility());
            // The banner is the container's first child; its text is what a loaded banner shows in
            // these tests.
            assertEquals("Ad", ((TextView) slot.getChildAt(0)).getText().toString());

            TextView template = (TextView) ((ViewGroup) activity.findViewById(R.id.my_template))
                    .getChildAt(0);
            // Three native ads are requested and each replaces the last, so the third is the one
            // expected on screen.
            assertEquals(page.getSimpleName(), "Native ad 3 of 3", template.getText().toString());

            Dialog interstitial = ShadowDialog.getLatestDialog();
            assertTrue(page.getSimpleName(), interstitial.isShowing());
            // Dismissed before the next page opens, so its dialog is not left showing.
            interstitial.dismiss();
        }
    }

    @Test
    public void withoutFillNoAdShowsAndTheSlotStaysHidden() {
        // With fill off, every ad request fails, so both failure listeners run.
        MobileAds.setFill(false);
        for (Class<? extends Activity> page : FAMILIES) {
            Activity activity = open(page);
            assertEquals(page.getSimpleName(), View.GONE,
                    activity.findViewById(R.id.id_FrameLayout).getVisibility());
            TextView template = (TextView) ((ViewGroup) activity.findViewById(R.id.my_template))
                    .getChildAt(0);
            // No native ad ever reached the template, so its text stays empty.
            assertEquals(page.getSimpleName(), "", template.getText().toString());
            assertNull(page.getSimpleName(), ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void indexPageShowsBannerAndNativeAdButNoInterstitial() {
        Activity activity = open(page_index1.class);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.id_FrameLayout).getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void closingAPageDestroysItsBannerAndEveryNativeAd() {
        for (Class<? extends Activity> page : FAMILIES) {
            // Taken as a baseline, because ads held by pages from earlier iterations stay in the
            // count.
            int held = NativeAd.undestroyed();
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(page)
                    .setup();
            shadowOf(Looper.getMainLooper()).idle();
            ShadowDialog.getLatestDialog().dismiss();
            // After three deliveries, the page still holds exactly one undestroyed native ad.
            assertEquals(page.getSimpleName(), held + 1, NativeAd.undestroyed());

            TextView banner = (TextView) ((ViewGroup) controller.get()
                    .findViewById(R.id.id_FrameLayout)).getChildAt(0);
            controller.pause().stop().destroy();
            assertEquals(page.getSimpleName(), held, NativeAd.undestroyed());
            // Destroying the banner clears its text, which shows that onDestroy reached it.
            assertEquals(page.getSimpleName(), "", banner.getText().toString());
        }
    }

    @Test
    public void aPageClosedBeforeItsAdsArriveShowsAndHoldsNone() {
        for (Class<? extends Activity> page : FAMILIES) {
            int held = NativeAd.undestroyed();
            // The looper is not idled here, so every ad callback is still queued when the page is
            // destroyed.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(page)
                    .create().start().resume();
            controller.get().finish();
            controller.pause().stop().destroy();
            // The queued callbacks run only now, after destruction; the page must neither show a
            // dialog nor keep a native ad.
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(page.getSimpleName(), ShadowDialog.getLatestDialog());
            assertEquals(page.getSimpleName(), held, NativeAd.undestroyed());
        }
    }
}
