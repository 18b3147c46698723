/*
 * After scaling all views, stretches edittext1 to panel1's width and makes it 3 dip taller than
 * panel1, starting at x = 0, y = 0.
 */
package mkh.abdolbasrsuondoflain.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_searchquicklistview {

	public static void LS_general (java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);

views.get("edittext1").vw.setLeft(0);
views.get("edittext1").vw.setWidth((int)((views.get("panel1").vw.getWidth())-(0)));
views.get("edittext1").vw.setTop(0);
// With panel1 40 pixels tall and scale 2, the height is 46.
views.get("edittext1").vw.setHeight((int)(((views.get("panel1").vw.getHeight()+(3d*scale)))-(0)));
	}
}
