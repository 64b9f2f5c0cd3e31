// Stand-in for the Google Mobile Ads SDK (see com.google.android.gms.ads.MobileAds): the one-letter
// name of the show error, forwarding to AdError.
package a2;

import com.google.android.gms.ads.AdError;

public class a_2 extends AdError {

    public a_2(AdError error) {
        super(error);
    }
}
