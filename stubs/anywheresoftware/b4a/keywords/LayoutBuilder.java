// Replaces the B4A runtime's LayoutBuilder: loads a layout (res/layout/<name>.xml) into the
// activity or a panel, binds each named view to the module field _<name> and its events to the
// subs _<name>_<event>, then runs the layout's designer script (designerscripts.LS_<name>).
package anywheresoftware.b4a.keywords;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SeekBarWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.TabHostWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;

public class LayoutBuilder {
    private static double scaleRate;

    public static class ViewWrapperAndAnchor {
        public ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    // Scales positions, sizes and text sizes by 1 + rate * (deviceScale - 1); at device scale 1
    // nothing changes.
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        double factor = 1 + scaleRate * (BALayout.getDeviceScale() - 1);
        if (factor == 1) {
            return;
        }
        for (ViewWrapperAndAnchor v : views.values()) {
            ViewWrapper<?> w = v.vw;
            w.setLeft((int) (w.getLeft() * factor));
            w.setTop((int) (w.getTop() * factor));
            w.setWidth((int) (w.getWidth() * factor));
            w.setHeight((int) (w.getHeight() * factor));
            if (w.getObject() instanceof TextView text) {
                text.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, (float) (text.getTextSize() * factor));
            }
        }
    }

    // Inflates the layout, moves its views into target (keeping their AbsoluteLayout params),
    // binds every view that has an id, and runs the designer script with the target's size.
    public static void loadLayout(String name, BA ba, ViewGroup target, int width, int height) throws Exception {
        String lower = name.toLowerCase(BA.cul);
        String pkg = ba.context.getPackageName();
        Resources res = ba.context.getResources();
        // B4A reads a layout from its .bal file among the assets; this stub instead inflates an
        // Android layout resource with the lower-cased name and throws when there is none.
        int id = res.getIdentifier(pkg + ":layout/" + lower, null, null);
        if (id == 0) {
            throw new RuntimeException("Layout not found: " + name);
        }
        ViewGroup root = (ViewGroup) LayoutInflater.from(target.getContext()).inflate(id, null);
        ArrayList<View> added = new ArrayList<>();
        while (root.getChildCount() > 0) {
            View child = root.getChildAt(0);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            root.removeViewAt(0);
            target.addView(child, lp);
            added.add(child);
        }
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        Class<?> module = moduleClass(ba);
        for (View child : added) {
            bindTree(ba, module, res, child, views);
        }
        runScript(pkg, lower, views, width, height);
    }

    private static Class<?> moduleClass(BA ba) {
        try {
            return Class.forName(ba.className);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private static void bindTree(BA ba, Class<?> module, Resources res, View view,
            LinkedHashMap<String, ViewWrapperAndAnchor> views) throws Exception {
        String name = viewName(res, view);
        if (name != null) {
            views.put(name, new ViewWrapperAndAnchor(bind(ba, module, name, view)));
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                bindTree(ba, module, res, group.getChildAt(i), views);
            }
        }
    }

    // The view's B4A name: its id's resource entry name in lower case; null for views without an
    // id of this app.
    private static String viewName(Resources res, View view) {
        int id = view.getId();
        if (id <= 0) {
            return null;
        }
        try {
            if ("android".equals(res.getResourcePackageName(id))) {
                return null;
            }
            return res.getResourceEntryName(id).toLowerCase(BA.cul);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    // Binds the view to the module field _<name> (created from the field's type when null), or to
    // a wrapper chosen by the view's class when there is no such field, and hooks its events.
    private static ViewWrapper<?> bind(BA ba, Class<?> module, String name, View view) throws Exception {
        ViewWrapper<?> wrapper = null;
        Field field = module == null ? null : findField(module, "_" + name);
        if (field != null && ViewWrapper.class.isAssignableFrom(field.getType())) {
            Object owner = null;
            if (!Modifier.isStatic(field.getModifiers())) {
                owner = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
                if (!module.isInstance(owner)) {
                    field = null;
                }
            }
            if (field != null) {
                field.setAccessible(true);
                wrapper = (ViewWrapper<?>) field.get(owner);
                if (wrapper == null) {
                    wrapper = newWrapper(field.getType());
                    field.set(owner, wrapper);
                }
            }
        }
        if (wrapper == null) {
            wrapper = wrapperFor(view);
        }
        wrapper.setObject(view);
        wrapper.innerInitialize(ba, name, true);
        return wrapper;
    }

    private static Field findField(Class<?> module, String fieldName) {
        for (Class<?> c = module; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(fieldName);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return null;
    }

    private static ViewWrapper<?> newWrapper(Class<?> type) throws Exception {
        if (type == ViewWrapper.class || Modifier.isAbstract(type.getModifiers())) {
            return new ConcreteViewWrapper();
        }
        return (ViewWrapper<?>) type.getDeclaredConstructor().newInstance();
    }

    /**
     * B4A takes each view's type from the layout file, but here the wrapper is chosen from the
     * view's Android class, so subclasses are tested before their bases: AutoCompleteTextView
     * before EditText, and EditText and Button before TextView.
     */
    private static ViewWrapper<?> wrapperFor(View view) {
        if (view instanceof AutoCompleteTextView) {
            return new AutoCompleteEditTextWrapper();
        } else if (view instanceof EditText) {
            return new EditTextWrapper();
        } else if (view instanceof Button) {
            return new ButtonWrapper();
        } else if (view instanceof TextView) {
            return new LabelWrapper();
        } else if (view instanceof ImageView) {
            return new ImageViewWrapper();
        } else if (view instanceof Spinner) {
            return new SpinnerWrapper();
        } else if (view instanceof SeekBar) {
            return new SeekBarWrapper();
        } else if (view instanceof ProgressBar) {
            return new ProgressBarWrapper();
        } else if (view instanceof ScrollView) {
            return new ScrollViewWrapper();
        } else if (view instanceof ListView) {
            return new ListViewWrapper();
        } else if (view instanceof WebView) {
            return new WebViewWrapper();
        } else if (view instanceof TabHost) {
            return new TabHostWrapper();
        } else if (view instanceof ViewGroup) {
            return new PanelWrapper();
        }
        return new ConcreteViewWrapper();
    }

    // Runs LS_general, then LS_320x480_1, of designerscripts.LS_<name> where they exist.
    private static void runScript(String pkg, String name, LinkedHashMap<String, ViewWrapperAndAnchor> views,
            int width, int height) throws Exception {
        StringBuilder cls = new StringBuilder(pkg + ".designerscripts.LS_");
        for (char c : name.toCharArray()) {
            cls.append(Character.isLetterOrDigit(c) ? c : '_');
        }
        Class<?> script;
        try {
            script = Class.forName(cls.toString());
        } catch (ClassNotFoundException e) {
            return;
        }
        // B4A runs the general script and then only the variant that best matches the device; this
        // stub always runs the 320x480 scale 1 variant, whatever the device.
        for (String method : new String[] {"LS_general", "LS_320x480_1"}) {
            Method m;
            try {
                m = script.getMethod(method, LinkedHashMap.class, int.class, int.class, float.class);
            } catch (NoSuchMethodException e) {
                continue;
            }
            try {
                m.invoke(null, views, width, height, BALayout.getDeviceScale());
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof Exception ex) {
                    throw ex;
                }
                throw (Error) cause;
            }
        }
    }
}
