// Stands in for the AppCompat library's AppCompatBase: view elevation through View.setElevation.
package de.amberhome.objects.appcompat;

import android.view.View;

public class AppCompatBase {
    public void SetElevation(View view, float elevation) {
        view.setElevation(elevation);
    }
}
