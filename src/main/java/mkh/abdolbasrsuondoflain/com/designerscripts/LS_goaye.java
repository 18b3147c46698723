/*
 * Scales all views at rate 0.3 and then centers panelgotoaye both horizontally and vertically on
 * the given area. For example, width 320 and a 300-wide panel give a left of 10.
 */
package mkh.abdolbasrsuondoflain.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_goaye {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        views.get("panelgotoaye").vw.setLeft((int) (width
                * .5d - views.get("panelgotoaye").vw.getWidth() / 2));
        views.get("panelgotoaye").vw.setTop((int) (height
                * .5d - views.get("panelgotoaye").vw.getHeight() / 2));
    }
}
