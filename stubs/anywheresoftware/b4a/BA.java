// Replaces the B4A runtime's BA: dispatches events to a module's subs by name, holds the module's
// context, and converts values the way generated code expects.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

public class BA {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static Application applicationContext;
    public static final Locale cul = Locale.US;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();

    // Subs suspended in Common.WaitFor, resumed by the next raise of their event.
    private static final ArrayList<Waiter> waiters = new ArrayList<>();

    public final Context context;
    public final Activity activity;
    public final BALayout vg;
    public final BA processBA;
    public final SharedProcessBA sharedProcessBA;
    public final HashMap<String, Method> htSubs;
    public final Object eventsTarget;
    public final String className;
    public Service service;

    private boolean activityPaused;
    private Exception lastException;

    /** A process BA (processBA null) or an activity BA sharing its processBA's subs. */
    public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.processBA = processBA;
        this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
        this.htSubs = processBA == null ? new HashMap<>() : processBA.htSubs;
        this.eventsTarget = null;
        this.className = className;
        applicationContext = (Application) context.getApplicationContext();
    }

    /** The BA of a class instance: its subs are instance methods of eventsTarget. */
    public BA(BA ba, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = ba.context;
        this.activity = ba.activity;
        this.vg = ba.vg;
        this.processBA = ba.processBA != null ? ba.processBA : ba;
        this.sharedProcessBA = ba.sharedProcessBA;
        this.htSubs = htSubs != null ? htSubs : new HashMap<>();
        this.eventsTarget = eventsTarget;
        this.className = className;
    }

    public void loadHtSubs(Class<?> moduleClass) {
        for (Method m : moduleClass.getDeclaredMethods()) {
            if (m.getName().startsWith("_")) {
                m.setAccessible(true);
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
            }
        }
    }

    public boolean subExists(String sub) {
        return htSubs.containsKey(sub.toLowerCase(cul));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /** Calls the sub named event; a missing sub does nothing and returns null. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event,
            boolean throwErrorIfMissingSub, Object... params) {
        // Both flags are ignored in this stub, which calls the sub even while the activity is
        // paused and returns null for any missing sub. The B4A runtime instead drops an event
        // raised while the activity is paused unless allowDuringPause is true, and throws for a
        // missing sub when throwErrorIfMissingSub is true.
        String name = event.toLowerCase(cul);
        if (resumeWaiter(name, sender, params))
            return null;
        Method sub = htSubs.get(name);
        if (sub == null)
            return null;
        Object previousSender = senderHolder.get();
        senderHolder.set(sender);
        try {
            return sub.invoke(eventsTarget, params);
        } catch (InvocationTargetException e) {
            throw unchecked(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } finally {
            senderHolder.set(previousSender);
        }
    }

    public void raiseEventFromUI(Object sender, String event, Object... params) {
        handler.post(() -> raiseEvent(sender, event, params));
    }

    public void raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event,
            boolean throwErrorIfMissingSub, Object[] params) {
        handler.post(() -> raiseEvent2(sender, false, event, throwErrorIfMissingSub, params));
    }

    /** Registers a Common.WaitFor: the next raise of event whose sender or first parameter equals filter. */
    public static void addWaiter(String event, BA ba, ResumableSub rsub, Object filter) {
        waiters.add(new Waiter(event.toLowerCase(cul), ba, rsub, filter));
    }

    private static boolean resumeWaiter(String event, Object sender, Object[] params) {
        Object first = params != null && params.length > 0 ? params[0] : null;
        for (Waiter w : waiters) {
            if (w.event.equals(event) && (w.filter == null || Objects.equals(w.filter, sender)
                    || Objects.equals(w.filter, first))) {
                waiters.remove(w);
                try {
                    w.rsub.resume(w.ba, params);
                } catch (Exception e) {
                    throw unchecked(e);
                }
                return true;
            }
        }
        return false;
    }

    private static RuntimeException unchecked(Throwable t) {
        if (t instanceof RuntimeException)
            return (RuntimeException) t;
        if (t instanceof Error)
            throw (Error) t;
        return new RuntimeException(t);
    }

    public void setActivityPaused(boolean paused) {
        activityPaused = paused;
    }

    /** Whether the activity this BA belongs to is paused (false for a service or a class). */
    public boolean isActivityPaused() {
        return root().activityPaused;
    }

    public void setLastException(Exception e) {
        root().lastException = e;
    }

    public Exception getLastException() {
        return root().lastException;
    }

    private BA root() {
        return processBA != null ? processBA : this;
    }

    // No library here starts an activity for a result, so there is nobody to hand it to.
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public boolean runHook(String hook, Object target, Object[] args) {
        // Always false, so no hook sub ever runs; the B4A runtime calls a module sub named after
        // the hook when one exists.
        return false;
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void LogInfo(String message) {
        Log.i("B4A", message);
    }

    public static String NumberToString(double value) {
        if (value == Math.rint(value) && Math.abs(value) < 1e15)
            return Long.toString((long) value);
        return Double.toString(value);
    }

    public static String NumberToString(float value) {
        if (value == Math.rint(value) && Math.abs(value) < 1e15)
            return Long.toString((long) value);
        return Float.toString(value);
    }

    public static String NumberToString(int value) {
        return Integer.toString(value);
    }

    public static String NumberToString(long value) {
        return Long.toString(value);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static long ObjectToLongNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).longValue();
        return (long) Double.parseDouble(String.valueOf(o).trim());
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean)
            return (Boolean) o;
        return Boolean.parseBoolean(String.valueOf(o).trim());
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        if (o == null)
            return "";
        if (o instanceof CharSequence)
            return (CharSequence) o;
        return ObjectToString(o);
    }

    public static String ObjectToString(Object o) {
        if (o instanceof Double || o instanceof Float)
            return NumberToString(((Number) o).doubleValue());
        return String.valueOf(o);
    }

    /** Index of the first value equal to test (numbers compared as doubles), or -1. */
    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (test instanceof Number && v instanceof Number) {
                if (((Number) test).doubleValue() == ((Number) v).doubleValue())
                    return i;
            } else if (Objects.equals(test, v)) {
                return i;
            }
        }
        return -1;
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> enumClass, String name) {
        return Enum.valueOf(enumClass, name);
    }

    public abstract static class ResumableSub {
        public int state;
        public int catchState;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String method, Object sender, Object[] args) throws Exception;
    }

    private static class Waiter {
        final String event;
        final BA ba;
        final ResumableSub rsub;
        final Object filter;

        Waiter(String event, BA ba, ResumableSub rsub, Object filter) {
            this.event = event;
            this.ba = ba;
            this.rsub = rsub;
            this.filter = filter;
        }
    }
}
