// Replaces the B4A runtime's IntentWrapper: a wrapper of android.content.Intent.
package anywheresoftware.b4a.objects;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
    /** Empty action or uri means none. */
    public void Initialize(String action, String uri) {
        setObject(new Intent(action.isEmpty() ? null : action, uri.isEmpty() ? null : Uri.parse(uri)));
    }

    /** "package/.Class" or "package/package.Class". */
    public void SetComponent(String component) {
        getObject().setComponent(ComponentName.unflattenFromString(component));
    }

    /** A String or an Integer, keeping its type so GetExtra returns the same kind of object. */
    public void PutExtra(String name, Object value) {
        Intent intent = getObject();
        if (value instanceof Integer)
            intent.putExtra(name, (int) (Integer) value);
        else
            intent.putExtra(name, (String) value);
    }

    /** The extra's value, or null when there is none. */
    @SuppressWarnings("deprecation")
    public Object GetExtra(String name) {
        Bundle extras = getObject().getExtras();
        return extras == null ? null : extras.get(name);
    }
}
