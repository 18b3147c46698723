// Stands in for agraham's RichString library: styled text over SpannableStringBuilder, styled by
// offsets or between pairs of marker strings (the markers are removed).
package anywheresoftware.b4a.agraham.richstring;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.util.function.Supplier;

import anywheresoftware.b4a.AbsObjectWrapper;

public class RichStringBuilder {
    public static class RichString extends AbsObjectWrapper<SpannableStringBuilder> {
        // Keeps the spans the text already has.
        public void Initialize(CharSequence text) {
            setObject(new SpannableStringBuilder(text));
        }

        public void Color(int color, int start, int end) {
            getObject().setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Colours the text between each pair of markers.
        public void Color2(int color, String marker) {
            betweenMarkers(marker, () -> new ForegroundColorSpan(color));
        }

        // Applies an android.graphics.Typeface style (1 = bold) between each pair of markers.
        public void Style2(int style, String marker) {
            betweenMarkers(marker, () -> new StyleSpan(style));
        }

        // A marker without a partner stays in the text.
        private void betweenMarkers(String marker, Supplier<Object> span) {
            SpannableStringBuilder text = getObject();
            int from = 0;
            while (true) {
                int start = text.toString().indexOf(marker, from);
                if (start < 0) {
                    return;
                }
                int end = text.toString().indexOf(marker, start + marker.length());
                if (end < 0) {
                    return;
                }
                text.delete(end, end + marker.length());
                text.delete(start, start + marker.length());
                end -= marker.length();
                if (end > start) {
                    text.setSpan(span.get(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                from = end;
            }
        }
    }
}
