/*
 * Centres four buttons horizontally and stacks them at 30%, 50%, 70% and 88% of the screen height,
 * with lbltitle and label1 centred vertically at 15% and 85%. Tops and lefts subtract half of each
 * view's own size.
 */
package mkh.abdolbasrsuondoflain.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_pnltfs {

	public static void LS_320x480_1 (java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);

views.get("btntfnoor").vw.setTop((int)(0.3*height - views.get("btntfnoor").vw.getHeight()/2));
// At width 320 a 100-wide btntfnoor gets left 160 - 50 = 110.
views.get("btntfnoor").vw.setLeft((int)(0.5*width - views.get("btntfnoor").vw.getWidth()/2));
views.get("btntfalmzan").vw.setTop((int)(0.5*height - views.get("btntfalmzan").vw.getHeight()/2));
views.get("btntfalmzan").vw.setLeft((int)(0.5*width - views.get("btntfalmzan").vw.getWidth()/2));
views.get("btntfmajmlbain").vw.setTop((int)(0.7*height - views.get("btntfmajmlbain").vw.getHeight()/2));
views.get("btntfmajmlbain").vw.setLeft((int)(0.5*width - views.get("btntfmajmlbain").vw.getWidth()/2));
views.get("btntfnamoone").vw.setTop((int)(0.88*height - views.get("btntfnamoone").vw.getHeight()/2));
views.get("btntfnamoone").vw.setLeft((int)(0.5*width - views.get("btntfnamoone").vw.getWidth()/2));
views.get("lbltitle").vw.setTop((int)(0.15*height - views.get("lbltitle").vw.getHeight()/2));
views.get("label1").vw.setTop((int)(0.85*height - views.get("label1").vw.getHeight()/2));

	}
	
	/**
	 * Only sets the scale rate and scales all views. It places nothing.
	 */
	public static void LS_general (java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);

	}
}
