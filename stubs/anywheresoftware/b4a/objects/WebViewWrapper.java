// Replaces the B4A runtime's WebViewWrapper: a WebView over android.webkit.WebView.
package anywheresoftware.b4a.objects;

import android.webkit.WebView;

public class WebViewWrapper extends ViewWrapper<WebView> {
}
