// Stand-in for the Google Mobile Ads SDK (see com.google.android.gms.ads.MobileAds): the one-letter
// name of the banner view, forwarding to AdView.
package a2;

import android.content.Context;

import com.google.android.gms.ads.AdView;

public class h_2 extends AdView {

    public h_2(Context context) {
        super(context);
    }

    public void b(f_2 request) {
        loadAd(request);
    }
}
