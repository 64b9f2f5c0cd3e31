// Stand-in for the Google Mobile Ads SDK (see com.google.android.gms.ads.MobileAds): the renamed
// banner view, forwarding to AdView.
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdView;

public class BannerView extends AdView {

    public BannerView(Context context) {
        super(context);
    }

    public void load(LoadRequest request) {
        loadAd(request);
    }
}
