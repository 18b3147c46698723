// Replaces agraham's Reflection library: calls methods of Target by name through java.lang.reflect.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;

public class Reflection {
    public Object Target;

    public Object GetContext(BA ba) {
        return ba.context;
    }

    public Object RunMethod(String name) throws Exception {
        return RunMethod4(name, new Object[0], new String[0]);
    }

    public Object RunMethod2(String name, String arg, String type) throws Exception {
        return RunMethod4(name, new Object[] {arg}, new String[] {type});
    }

    /** types are class names; "java.lang.int" and "java.lang.float" name primitives. */
    public Object RunMethod4(String name, Object[] args, String[] types) throws Exception {
        Class<?>[] classes = new Class<?>[types.length];
        for (int i = 0; i < types.length; i++)
            classes[i] = classOf(types[i]);
        Method method = Target.getClass().getMethod(name, classes);
        method.setAccessible(true);
        return method.invoke(Target, args);
    }

    private static Class<?> classOf(String type) throws ClassNotFoundException {
        // Only int and float map to primitives here; agraham's Reflection also accepts the other
        // primitives, such as java.lang.boolean.
        switch (type) {
            case "java.lang.int": return int.class;
            case "java.lang.float": return float.class;
            default: return Class.forName(type);
        }
    }
}
