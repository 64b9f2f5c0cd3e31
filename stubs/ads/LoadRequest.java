// Stand-in for the Google Mobile Ads SDK (see com.google.android.gms.ads.MobileAds): the renamed
// request, forwarding to AdRequest.
package ads;

import com.google.android.gms.ads.AdRequest;

public class LoadRequest extends AdRequest {

    public static class Builder extends AdRequest.Builder {
        @Override
        public LoadRequest build() {
            return new LoadRequest();
        }
    }
}
