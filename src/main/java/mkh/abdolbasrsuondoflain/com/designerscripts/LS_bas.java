/*
 * Scales all views at rate 0.3, then centers panel1 horizontally at the top edge. It makes both
 * panel1 and lblqhari 20% of the screen width tall, so their height follows the width rather than
 * the height.
 */
package mkh.abdolbasrsuondoflain.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bas {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        views.get("panel1").vw.setLeft((int) (0.5d * width
                - views.get("panel1").vw.getWidth() / 2));
        // For example, width 360 gives both views a height of 72.
        views.get("lblqhari").vw.setHeight((int) (0.2d * width));
        views.get("panel1").vw.setHeight((int) (0.2d * width));
        views.get("panel1").vw.setTop((int) (0.0d * height));
    }
}
