/*
 * Holds two layout routines. The 320x480 variant centers nam horizontally without scaling; for
 * example, width 320 and a 200-wide nam give a left of 60. The general routine scales every view
 * at rate 0.3.
 */
package mkh.abdolbasrsuondoflain.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lytchapters {

    public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        views.get("nam").vw.setLeft((int) (0.5d * width
                - views.get("nam").vw.getWidth() / 2));
    }
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
    }


}
