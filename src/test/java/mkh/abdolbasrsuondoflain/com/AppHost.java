package mkh.abdolbasrsuondoflain.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

/**
 * Plays the part of Android for the app under Robolectric, where startActivity and startService
 * only record their intents: it builds each activity and service of the app as it is started,
 * pauses the one it covers, closes finished ones, and runs the main looper. Intents for other apps
 * (store pages, share) are kept in {@link #outside}.
 */
public final class AppHost {
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    public final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
    public final List<Intent> outside = new ArrayList<>();
    private int startId;

    /** Starts the app in a new process as the launcher does: activity main, then whatever it starts. */
    public static AppHost start() {
        newProcess();
        AppHost host = new AppHost();
        host.open(new Intent(RuntimeEnvironment.getApplication(), main.class));
        host.settle();
        return host;
    }

    /**
     * Each test is a new process on Android, but Robolectric keeps the classes, and their statics,
     * from test to test: the process state of the app's modules and of the runtime goes back to
     * what a new process has.
     */
    static void newProcess() {
        String[] modules = {"main", "ma", "listsoure", "actquran", "act_matn", "showpagetaha", "tfsir", "abute",
                "setti", "search", "estekhare_result", "listpartsou", "tfs", "starter", "playbc",
                "httputils2service", "cheshmakservice"};
        for (String m : modules) {
            Class<?> c = forName(main.class.getPackage().getName() + "." + m);
            for (String f : new String[] {"processBA", "mostCurrent", "previousOne", "_sql2"})
                setStatic(c, f, null);
            setStatic(c, "isFirst", true);
            setStatic(c, "afterFirstLayout", false);
            setStatic(c, "processGlobalsRun", false);
        }
        Class<?> starterHelper = forName("anywheresoftware.b4a.objects.ServiceHelper$StarterHelper");
        setStatic(starterHelper, "starterCreated", false);
        setStatic(starterHelper, "starterStarted", false);
        ((List<?>) getStatic(starterHelper, "waiting")).clear();
        ((List<?>) getStatic(forName("anywheresoftware.b4a.BA"), "waiters")).clear();
    }

    private static Class<?> forName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static java.lang.reflect.Field field(Class<?> c, String name) {
        try {
            java.lang.reflect.Field f = c.getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    private static Object getStatic(Class<?> c, String name) {
        try {
            return field(c, name).get(null);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    private static void setStatic(Class<?> c, String name, Object value) {
        java.lang.reflect.Field f = field(c, name);
        if (f == null)
            return;
        try {
            f.set(null, value);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs the main looper for ms milliseconds of clock time, handling what the app starts. */
    public void run(long ms) {
        for (long t = 0; t <= ms; t += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            handleIntents();
        }
    }

    /** Runs the app in clock and real time (for its HTTP threads) until done holds, at most 5 s; tells whether it holds. */
    public boolean runUntil(java.util.function.BooleanSupplier done) {
        for (int k = 0; k < 250 && !done.getAsBoolean(); k++) {
            java.util.concurrent.locks.LockSupport.parkNanos(20_000_000);
            run(20);
        }
        return done.getAsBoolean();
    }

    /**
     * Answers the next modal dialogs in turn from a second thread, as the user would: a list item's
     * index, or a DialogInterface.BUTTON_ constant. The dialogs run a nested loop on the main (test)
     * thread, so the answer is posted to it.
     */
    public static void answer(int... picks) {
        android.app.Dialog first = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        Thread t = new Thread(() -> {
            android.app.Dialog last = first;
            for (int pick : picks) {
                android.app.Dialog d;
                while ((d = org.robolectric.shadows.ShadowDialog.getLatestDialog()) == last || d == null || !d.isShowing())
                    java.util.concurrent.locks.LockSupport.parkNanos(10_000_000);
                last = d;
                android.app.AlertDialog a = (android.app.AlertDialog) d;
                new android.os.Handler(Looper.getMainLooper()).post(() -> {
                    if (pick >= 0)
                        shadowOf(a).clickOnItem(pick);
                    else
                        a.getButton(pick).performClick();
                });
            }
        });
        t.setDaemon(true);
        t.start();
    }

    /** Runs until nothing more is started (a little clock time for the layout polling). */
    public void settle() {
        run(300);
    }

    public void click(View v) {
        v.performClick();
        settle();
    }

    /** ma's go-to: the surah's name and the verse number, then go. */
    public void goTo(String surah, String verse) {
        click(view("btngosurehx"));
        this.<TextView>view("seasure").setText(surah);
        this.<TextView>view("edittextgetaye").setText(verse);
        click(view("btngosurhe"));
    }

    /** A reader's reciter chooser: opens it and taps the reciter in row. */
    public void chooseReciter(int row) {
        click(view("imgtarjomeh"));
        ViewGroup rows = (ViewGroup) this.<ViewGroup>view("scrollview1").getChildAt(0);
        click(((ViewGroup) rows.getChildAt(row)).getChildAt(0));
    }

    public void back() {
        for (int action : new int[] {android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP})
            top().dispatchKeyEvent(new android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_BACK));
        settle();
    }

    /** The view named name (its B4A name, the layout id) in the top activity. */
    public <V extends View> V view(String name) {
        Activity a = top();
        int id = a.getResources().getIdentifier(name, "id", a.getPackageName());
        V v = a.getWindow().getDecorView().findViewById(id);
        if (v == null)
            throw new AssertionError("no view " + name + " in " + a.getClass().getSimpleName());
        return v;
    }

    /** Every visible view with a name, as "name: text" lines. */
    public static List<String> visibleViews(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE)
            return;
        if (v.getId() > 0 && (v.getId() >>> 24) == 0x7f) {
            String line = v.getResources().getResourceEntryName(v.getId());
            if (v instanceof TextView)
                line += ": " + ((TextView) v).getText();
            out.add(line);
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collect(((ViewGroup) v).getChildAt(i), out);
    }

    private void open(Intent intent) {
        Class<? extends Activity> cls = appClass(intent).asSubclass(Activity.class);
        ActivityController<? extends Activity> old = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (old != null)
            old.pause();
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        stack.add(c);
        c.setup();
        if (old != null && !old.get().isFinishing())
            old.stop();
    }

    private Class<?> appClass(Intent intent) {
        if (intent.getComponent() == null)
            return null;
        try {
            Class<?> c = Class.forName(intent.getComponent().getClassName());
            return c.getName().startsWith(main.class.getPackage().getName() + ".") ? c : null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private void handleIntents() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowApplication sa = shadowOf(app);
        boolean again = true;
        while (again) {
            again = false;
            Intent i;
            while ((i = sa.getNextStartedService()) != null) {
                Class<?> cls = appClass(i);
                ServiceController<? extends Service> c = services.get(cls);
                if (c == null) {
                    c = Robolectric.buildService(cls.asSubclass(Service.class), i).create();
                    services.put(cls, c);
                }
                c.withIntent(i).startCommand(0, ++startId);
                again = true;
            }
            while ((i = sa.getNextStoppedService()) != null) {
                ServiceController<? extends Service> c = services.remove(appClass(i));
                if (c != null)
                    c.destroy();
                again = true;
            }
            while ((i = sa.getNextStartedActivity()) != null) {
                if (appClass(i) != null)
                    open(i);
                else
                    outside.add(i);
                again = true;
            }
            for (int k = stack.size() - 1; k >= 0; k--) {
                ActivityController<? extends Activity> c = stack.get(k);
                if (c.get().isFinishing()) {
                    boolean wasTop = k == stack.size() - 1;
                    stack.remove(k);
                    if (wasTop)
                        c.pause();
                    c.stop().destroy();
                    if (wasTop && !stack.isEmpty())
                        stack.get(stack.size() - 1).restart().resume();
                    again = true;
                }
            }
        }
    }
}
