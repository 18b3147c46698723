// Replaces the B4A runtime's Common: the language's keywords (dialogs, starting components, sizes,
// number formatting, coroutines). All members are static; generated code also reaches them through
// null `__c` fields.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    public static final float Density = Resources.getSystem().getDisplayMetrics().density;

    // File's members are all static, so it is only reached through the type.
    public static final anywheresoftware.b4a.objects.streams.File File = null;
    public static final Colors Colors = new Colors();
    public static final TypefaceWrapper Typeface = new TypefaceWrapper();
    public static final KeyCodes KeyCodes = new KeyCodes();
    public static final Gravity Gravity = new Gravity();
    public static final DialogResponse DialogResponse = new DialogResponse();
    public static final Regex Regex = new Regex();
    public static final B4AApplication Application = new B4AApplication();

    public static void LogImpl(String logId, String message, int color) {
        Log.i("B4A", message);
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    public static double Floor(double value) {
        return Math.floor(value);
    }

    public static long Round(double value) {
        return Math.round(value);
    }

    public static double Max(double a, double b) {
        return Math.max(a, b);
    }

    public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
        return NumberFormat2(number, minimumIntegers, maximumFractions, 0, true);
    }

    public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions,
            int minimumFractions, boolean groupingUsed) {
        DecimalFormat format = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        format.setMinimumIntegerDigits(minimumIntegers);
        format.setMaximumFractionDigits(maximumFractions);
        format.setMinimumFractionDigits(minimumFractions);
        format.setGroupingSize(3);
        format.setGroupingUsed(groupingUsed);
        return format.format(number);
    }

    /** Only the empty format is used: the value as B4A prints it. */
    public static String SmartStringFormatter(String format, Object value) {
        return BA.ObjectToString(value);
    }

    public static anywheresoftware.b4a.objects.collections.List ArrayToList(Object[] array) {
        anywheresoftware.b4a.objects.collections.List list = new anywheresoftware.b4a.objects.collections.List();
        list.setObject(new ArrayList<>(Arrays.asList(array)));
        return list;
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * Density);
    }

    /** Percent of the activity's width (the display's while the layout has no size yet). */
    public static int PerXToCurrent(float percent, BA ba) {
        int width = ba.vg != null && ba.vg.getWidth() > 0 ? ba.vg.getWidth() : metrics(ba).widthPixels;
        return (int) (percent / 100 * width);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        int height = ba.vg != null && ba.vg.getHeight() > 0 ? ba.vg.getHeight() : metrics(ba).heightPixels;
        return (int) (percent / 100 * height);
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics dm = metrics(ba);
        return new LayoutValues(dm.widthPixels, dm.heightPixels, dm.density);
    }

    private static DisplayMetrics metrics(BA ba) {
        return ba.context.getResources().getDisplayMetrics();
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static B4AException LastException(BA ba) {
        B4AException e = new B4AException();
        e.setObject(ba.getLastException());
        return e;
    }

    /** dir File.getDirAssets() means the app's assets; any other dir is a folder. */
    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
        Bitmap bitmap;
        if (dir.equals(anywheresoftware.b4a.objects.streams.File.getDirAssets())) {
            try (InputStream in = BA.applicationContext.getAssets().open(fileName)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
        } else {
            bitmap = BitmapFactory.decodeFile(new java.io.File(dir, fileName).getPath());
        }
        if (bitmap == null)
            throw new IOException("Cannot load bitmap " + fileName + " from " + dir);
        CanvasWrapper.BitmapWrapper wrapper = new CanvasWrapper.BitmapWrapper();
        wrapper.setObject(bitmap);
        return wrapper;
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** Modal: returns DialogResponse.POSITIVE, CANCEL or NEGATIVE; an empty button text omits that button. */
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel,
            String negative, Bitmap icon, BA ba) {
        Activity activity = Msgbox.dialogActivity(ba);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(message).setTitle(title);
        if (!positive.isEmpty())
            builder.setPositiveButton(positive, Msgbox.ANSWER);
        if (!cancel.isEmpty())
            builder.setNeutralButton(cancel, Msgbox.ANSWER);
        if (!negative.isEmpty())
            builder.setNegativeButton(negative, Msgbox.ANSWER);
        if (icon != null)
            builder.setIcon(new android.graphics.drawable.BitmapDrawable(activity.getResources(), icon));
        return Msgbox.showModal(builder.create());
    }

    /** Resumes rsub after ms on the main thread. */
    public static void Sleep(BA ba, BA.ResumableSub rsub, int ms) {
        BA.handler.postDelayed(() -> {
            try {
                rsub.resume(ba, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, ms);
    }

    /** The next raise of event whose sender or first parameter is senderFilter (any, when null) resumes rsub. */
    public static void WaitFor(String event, BA ba, BA.ResumableSub rsub, Object senderFilter) {
        BA.addWaiter(event, ba, rsub, senderFilter);
    }

    /** Calls sub of another module (a module class or a class instance) now. */
    public static Object CallSubNew(BA ba, Object component, String sub) {
        BA target = componentBA(component);
        return target == null ? null : target.raiseEvent(null, sub.toLowerCase(BA.cul));
    }

    /** Posts a call of sub of another module with arg, which is also the event's sender. */
    public static void CallSubDelayed2(BA ba, Object component, String sub, Object arg) {
        BA.handler.post(() -> {
            BA target = componentBA(component);
            if (target != null)
                target.raiseEvent(arg, sub.toLowerCase(BA.cul), arg);
        });
    }

    // A module class's static processBA, or a class instance's ba field; null while not created.
    private static BA componentBA(Object component) {
        try {
            if (component instanceof Class)
                return (BA) ((Class<?>) component).getField("processBA").get(null);
            if (component instanceof B4AClass.ImplB4AClass)
                return ((B4AClass.ImplB4AClass) component).ba;
            return (BA) component.getClass().getField("ba").get(component);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public static void StartActivity(BA ba, Object activity) {
        Intent intent = intentFor(ba.context, activity);
        if (!(ba.context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ba.context.startActivity(intent);
    }

    public static void StartService(BA ba, Object service) {
        ba.context.startService(intentFor(ba.context, service));
    }

    public static void StopService(BA ba, Object service) {
        ba.context.stopService(intentFor(ba.context, service));
    }

    // A component given as its class or as an Intent.
    private static Intent intentFor(Context context, Object component) {
        if (component instanceof Class)
            return new Intent(context, (Class<?>) component);
        return (Intent) component;
    }

    /** Ends the process, as B4A does; the activities are not finished first. */
    public static void ExitApplication() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
