// Stand-in for Google's native ad templates (see com.google.android.ads.nativetemplates): the
// renamed template style.
package templates;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;

public class TemplateStyle extends NativeTemplateStyle {

    public static class Builder extends NativeTemplateStyle.Builder {
        @Override
        public TemplateStyle build() {
            return new TemplateStyle();
        }
    }
}
