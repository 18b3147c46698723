/*
 * Holds two layout routines. The 320x480 variant, which does not scale, centers listview1
 * horizontally with its vertical middle at 60% of the height. The general routine scales all views
 * at rate 0.3 and does nothing else.
 */
package mkh.abdolbasrsuondoflain.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lists {

    public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        // For example, height 480 and a 300-high list give a top of 288 - 150 = 138.
        views.get("listview1").vw.setTop((int) (0.6d * height
                - views.get("listview1").vw.getHeight() / 2));
        views.get("listview1").vw.setLeft((int) (0.5d * width
                - views.get("listview1").vw.getWidth() / 2));
    }
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
    }


}
