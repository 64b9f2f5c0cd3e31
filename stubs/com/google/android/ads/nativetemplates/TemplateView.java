// Stand-in for Google's native ad templates (not served by the registries here): shows the
// native ad's headline on one plain bar.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {

    private final TextView headline;

    /**
     * The template type given in attrs is ignored here, whereas the templates library inflates its
     * small or medium layout from it.
     */
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headline = new TextView(context);
        headline.setGravity(Gravity.CENTER);
        headline.setTextColor(Color.BLACK);
        addView(headline);
    }

    /** The placeholder has one plain look, so a style changes nothing. */
    public void setStyles(NativeTemplateStyle styles) {
    }

    public void setNativeAd(NativeAd ad) {
        headline.setText(ad.getHeadline());
        headline.setBackgroundColor(Color.rgb(0xFF, 0xE0, 0x82));
        headline.setMinHeight((int) (48 * getResources().getDisplayMetrics().density));
    }
}
