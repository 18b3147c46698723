// Replaces the B4A JavaObject library: calls methods of a Java object by name through
// java.lang.reflect.
package anywheresoftware.b4j.object;

import java.lang.invoke.MethodType;
import java.lang.reflect.Method;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {
    /** The target becomes ba's activity, else its process's current activity, else ba's context. */
    public void InitializeContext(BA ba) {
        Object target = ba.activity;
        if (target == null && ba.sharedProcessBA.activityBA != null) {
            BA activityBA = ba.sharedProcessBA.activityBA.get();
            if (activityBA != null)
                target = activityBA.activity;
        }
        setObject(target != null ? target : ba.context);
    }

    /** Calls the target's method of that name taking args (null: none) and returns its result. */
    public Object RunMethod(String name, Object[] args) throws Exception {
        Object[] values = args == null ? new Object[0] : args;
        Method method = find(getObject().getClass(), name, values);
        method.setAccessible(true);
        return method.invoke(getObject(), values);
    }

    public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
        JavaObject result = new JavaObject();
        result.setObject(RunMethod(name, args));
        return result;
    }

    /** Searches the declared methods up the class hierarchy; a primitive parameter takes its boxed value. */
    private static Method find(Class<?> type, String name, Object[] args) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(name) && accepts(method.getParameterTypes(), args))
                    return method;
            }
        }
        throw new RuntimeException("Method not found: " + name + " in " + type.getName());
    }

    private static boolean accepts(Class<?>[] parameters, Object[] args) {
        if (parameters.length != args.length)
            return false;
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null ? parameters[i].isPrimitive()
                    : !MethodType.methodType(parameters[i]).wrap().returnType().isInstance(args[i]))
                return false;
        }
        return true;
    }
}
