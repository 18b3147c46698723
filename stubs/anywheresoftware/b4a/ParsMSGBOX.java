// Stands in for the ParsMSGBOX add-on library: a modal message box whose title, message and buttons
// each get their own gravity, colour, size and typeface.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.widget.TextView;

public class ParsMSGBOX {
    // Create(BA) is static: it shows the box initialized last.
    private static ParsMSGBOX current;

    private Part title;
    private Part message;
    private Part positive;
    private Part neutral;

    public void Initialize(BA ba, String eventName) {
        current = this;
    }

    public void setTitle(BA ba, String text, int gravity, int color, float size, Typeface typeface) {
        title = new Part(text, gravity, color, size, typeface);
    }

    public void setMessage(BA ba, String text, int gravity, int color, float size, Typeface typeface) {
        message = new Part(text, gravity, color, size, typeface);
    }

    public void setPositive(BA ba, String text, int color, float size, Typeface typeface) {
        positive = new Part(text, 0, color, size, typeface);
    }

    public void setNeutral(BA ba, String text, int color, float size, Typeface typeface) {
        neutral = new Part(text, 0, color, size, typeface);
    }

    /** Shows the box and returns the answer: DialogResponse.POSITIVE, or CANCEL for neutral and back. */
    public static Integer Create(BA ba) {
        ParsMSGBOX box = current;
        Activity activity = Msgbox.dialogActivity(ba);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (box.title != null)
            builder.setCustomTitle(box.title.textView(activity));
        if (box.message != null)
            builder.setView(box.message.textView(activity));
        if (box.positive != null)
            builder.setPositiveButton(box.positive.text, Msgbox.ANSWER);
        if (box.neutral != null)
            builder.setNeutralButton(box.neutral.text, Msgbox.ANSWER);
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(d -> {
            if (box.positive != null)
                box.positive.style(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
            if (box.neutral != null)
                box.neutral.style(dialog.getButton(DialogInterface.BUTTON_NEUTRAL));
        });
        return Msgbox.showModal(dialog);
    }

    private static class Part {
        final String text;
        final int gravity;
        final int color;
        final float size;
        final Typeface typeface;

        Part(String text, int gravity, int color, float size, Typeface typeface) {
            this.text = text;
            this.gravity = gravity;
            this.color = color;
            this.size = size;
            this.typeface = typeface;
        }

        TextView textView(Activity activity) {
            TextView view = new TextView(activity);
            int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
            view.setPadding(pad, pad, pad, pad);
            view.setText(text);
            view.setGravity(gravity);
            style(view);
            return view;
        }

        void style(TextView view) {
            view.setTextColor(color);
            view.setTextSize(size);
            if (typeface != null)
                view.setTypeface(typeface);
        }
    }
}
