// Stand-in for the Google Mobile Ads SDK (see com.google.android.gms.ads.MobileAds): the one-letter
// name of the banner size, forwarding to AdSize.
package a2;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

public class g_2 extends AdSize {

    private g_2(AdSize size) {
        super(size);
    }

    public static g_2 a(Context context, int widthDp) {
        return new g_2(AdSize.a(context, widthDp));
    }
}
