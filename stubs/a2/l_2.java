// Stand-in for the Google Mobile Ads SDK (see com.google.android.gms.ads.MobileAds): the one-letter
// name of the load error, forwarding to LoadAdError.
package a2;

import com.google.android.gms.ads.LoadAdError;

public class l_2 extends LoadAdError {

    public l_2(LoadAdError error) {
        super(error);
    }

    /** The message, under its one-letter name. */
    public String c() {
        return getMessage();
    }
}
