package com.LanvaRo.Prophet.Muhammad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.LanvaRo.Prophet.Muhammad.activities.page_2_9;

import java.io.InputStream;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import web.PageWebViewClient;

@RunWith(RobolectricTestRunner.class)
public class ReadingPagesTest {

    /** page_1_3 shows 3.html, page_s1 s1-1.html, page_s4_7_20 s4-7-20.html. */
    private static String assetOf(String page) {
        // The privacy page is the one name that follows no pattern.
        if (page.equals("page_Privacy")) {
            return "com.LanvaRo.Prophet.Muhammad-privacy_policy.html";
        }
        // Matches page_1_ or page_2_ and a number, for example page_2_9. Cutting the seven
        // characters of page_2_ leaves 9, so the asset is 9.html.
        if (page.matches("page_[12]_\\d+")) {
            return page.substring(7) + ".html";
        }
        // Drops page_ and turns underscores into hyphens; a name left without any hyphen gets -1
        // added.
        String name = page.substring(5).replace('_', '-');
        return (name.contains("-") ? name : name + "-1") + ".html";
    }

    @Test
    public void everyReadingPageLoadsItsOwnBundledAsset() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        int pages = 0;
        for (ActivityInfo info : activities) {
            // Keeps only the simple class name after the last dot.
            String page = info.name.substring(info.name.lastIndexOf('.') + 1);
            // && binds tighter than ||, so index pages and single-digit section menus are skipped,
            // except page_s1 and page_s3, which are checked like reading pages.
            if (page.startsWith("page_index") || page.matches("page_s\\d")
                    && !page.equals("page_s1") && !page.equals("page_s3")) {
                continue;
            }
            Activity activity = Robolectric.buildActivity(
                    Class.forName(info.name).asSubclass(Activity.class)).setup().get();
            WebView webView = activity.findViewById(R.id.webview);
            String asset = assetOf(page);
            assertEquals(page, "file:///android_asset/" + asset,
                    shadowOf(webView).getLastLoadedUrl());
            assertTrue(page, webView.getWebViewClient() instanceof PageWebViewClient);
            assertTrue(page, webView.getSettings().getJavaScriptEnabled());
            assertTrue(page, webView.getSettings().getDomStorageEnabled());
            try (InputStream in = context.getAssets().open(asset)) {
                // A read of -1 would mean the asset is empty.
                assertTrue(page, in.read() >= 0);
            }
            pages++;
        }
        // Guards the count too, so a page added to or dropped from the manifest fails the test.
        assertEquals(168, pages);
    }

    @Test
    public void aLinkFollowedOnAPageStaysInItsWebView() {
        Activity activity = Robolectric.buildActivity(page_2_9.class).setup().get();
        WebView webView = activity.findViewById(R.id.webview);
        String link = "file:///android_asset/10.html";

        // The test calls the client directly, the way a WebView would when a link is tapped.
        boolean handled = webView.getWebViewClient().shouldOverrideUrlLoading(webView,
                new Link(Uri.parse(link)));

        assertTrue(handled);
        assertEquals(link, shadowOf(webView).getLastLoadedUrl());
        // The link must not leave the WebView through a started activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * A fixed GET request for the main frame. The client reads only getUrl, and the other methods
     * just return set values.
     */
    private static final class Link implements WebResourceRequest {

        private final Uri url;

        Link(Uri url) {
            this.url = url;
        }

        @Override
        public Uri getUrl() {
            return url;
        }

        @Override
        public boolean isForMainFrame() {
            return true;
        }

        @Override
        public boolean isRedirect() {
            return false;
        }

        @Override
        public boolean hasGesture() {
            return true;
        }

        @Override
        public String getMethod() {
            return "GET";
        }

        @Override
        public Map<String, String> getRequestHeaders() {
            return Map.of();
        }
    }
}
