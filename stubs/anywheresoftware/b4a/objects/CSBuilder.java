// Replaces the B4A runtime's CSBuilder: builds a styled CharSequence over SpannableStringBuilder.
// Each style call opens a span at the current end of the text; PopAll closes every open span at
// the end of the text appended since.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
    private final ArrayList<Object> openSpans = new ArrayList<>();
    private final ArrayList<Integer> openStarts = new ArrayList<>();

    public CSBuilder Initialize() {
        setObject(new SpannableStringBuilder());
        openSpans.clear();
        openStarts.clear();
        return this;
    }

    public CSBuilder Append(CharSequence text) {
        getObject().append(text);
        return this;
    }

    private CSBuilder open(Object span) {
        openSpans.add(span);
        openStarts.add(getObject().length());
        return this;
    }

    public CSBuilder Color(int color) {
        return open(new ForegroundColorSpan(color));
    }

    public CSBuilder BackgroundColor(int color) {
        return open(new BackgroundColorSpan(color));
    }

    // The size in dip.
    public CSBuilder Size(int size) {
        return open(new AbsoluteSizeSpan(size, true));
    }

    // A null typeface leaves the text's typeface as it is.
    public CSBuilder Typeface(Typeface typeface) {
        return open(new TypefaceSpan(typeface));
    }

    public CSBuilder Alignment(Layout.Alignment alignment) {
        return open(new AlignmentSpan.Standard(alignment));
    }

    // A click on the text raises eventName_Click(tag); EnableClickEvents must be called on the
    // TextView that shows it.
    public CSBuilder Clickable(BA ba, String eventName, Object tag) {
        String ev = eventName.toLowerCase(BA.cul);
        return open(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ba.raiseEvent(widget, ev + "_click", tag);
            }
        });
    }

    public CSBuilder PopAll() {
        SpannableStringBuilder text = getObject();
        for (int i = openSpans.size() - 1; i >= 0; i--) {
            int start = openStarts.get(i);
            if (start < text.length()) {
                text.setSpan(openSpans.get(i), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        openSpans.clear();
        openStarts.clear();
        return this;
    }

    public void EnableClickEvents(TextView view) {
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public String toString() {
        return getObject().toString();
    }
}
