// Stand-in for Google's native ad templates (see com.google.android.ads.nativetemplates): the
// one-letter name of the template style.
package l1;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;

public class a_2 extends NativeTemplateStyle {

    public static class a_3 {
        public a_2 a() {
            return new a_2();
        }
    }
}
