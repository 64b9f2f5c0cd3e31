// Stand-in for the Google Mobile Ads SDK (see com.google.android.gms.ads.MobileAds): the one-letter
// name of the request, forwarding to AdRequest.
package a2;

import com.google.android.gms.ads.AdRequest;

public class f_2 extends AdRequest {

    public static class a_2 {
        public f_2 c() {
            return new f_2();
        }
    }
}
