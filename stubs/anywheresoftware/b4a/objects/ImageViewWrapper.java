// Replaces the B4A runtime's ImageViewWrapper: an ImageView over android.widget.ImageView.
package anywheresoftware.b4a.objects;

import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
}
