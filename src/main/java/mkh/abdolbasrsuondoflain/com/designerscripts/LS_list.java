/*
 * Holds two layout routines. The 320x480 variant, which does not scale, centers listview1
 * horizontally and centers pansea1 horizontally with its vertical middle at 97% of the height. The
 * general routine only scales all views at rate 0.3.
 */
package mkh.abdolbasrsuondoflain.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_list {
    public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        views.get("listview1").vw.setLeft((int) (0.5d * width
                - views.get("listview1").vw.getWidth() / 2));
        views.get("pansea1").vw.setLeft((int) (0.5d * width
                - views.get("pansea1").vw.getWidth() / 2));
        // With height 480 and a 40-high pansea1, the top is (int)(465.6 - 20) = 445.
        views.get("pansea1").vw.setTop((int) (0.97d * height
                - views.get("pansea1").vw.getHeight() / 2));
    }
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
    }


}
