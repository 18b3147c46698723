// Replaces the B4A runtime's Msgbox: shows a modal dialog and runs a nested message loop on the main
// thread until it is answered.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import anywheresoftware.b4a.keywords.constants.DialogResponse;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

public class Msgbox {
    public static boolean isDismissing;

    private static AlertDialog showing;
    private static Integer answer;

    /** Button or list listener of a modal dialog: its answer is the clicked button or item index. */
    public static final DialogInterface.OnClickListener ANSWER = (dialog, which) -> {
        if (dialog == showing)
            answer = which;
    };

    /** The activity a dialog for ba shows on: ba's own, or its process's current activity. */
    public static Activity dialogActivity(BA ba) {
        if (ba.activity != null)
            return ba.activity;
        WeakReference<BA> current = ba.sharedProcessBA.activityBA;
        if (current != null && current.get() != null && current.get().activity != null)
            return current.get().activity;
        throw new IllegalStateException("No activity to show a dialog on.");
    }

    /** Shows dialog and dispatches main-thread messages until it is answered; cancelling answers CANCEL. */
    public static int showModal(AlertDialog dialog) {
        showing = dialog;
        answer = null;
        dialog.setOnDismissListener(d -> {
            if (d == showing && answer == null)
                answer = DialogResponse.CANCEL;
        });
        dialog.show();
        try {
            MessageQueue queue = Looper.myQueue();
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            Method recycle = Message.class.getDeclaredMethod("recycleUnchecked");
            recycle.setAccessible(true);
            while (answer == null) {
                Message msg = (Message) next.invoke(queue);
                if (msg == null)
                    throw new IllegalStateException("The message queue has quit.");
                msg.getTarget().dispatchMessage(msg);
                recycle.invoke(msg);
            }
            return answer;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            showing = null;
            dialog.dismiss();
        }
    }

    public static void dismiss(boolean fromPause) {
        if (showing != null) {
            isDismissing = true;
            if (answer == null)
                answer = DialogResponse.CANCEL;
            showing.dismiss();
        }
    }
}
