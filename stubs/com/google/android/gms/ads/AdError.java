// Stand-in for the Google Mobile Ads SDK's error (see MobileAds).
package com.google.android.gms.ads;

/**
 * Only a message is carried here, while the SDK's AdError also has a code and a domain.
 */
public class AdError {

    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    protected AdError(AdError error) {
        this(error.message);
    }

    public String getMessage() {
        return message;
    }
}
