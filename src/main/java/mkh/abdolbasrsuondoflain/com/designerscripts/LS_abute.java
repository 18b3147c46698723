/*
 * Holds two layout routines. The 320x480 variant centers label2 horizontally and puts its vertical
 * middle at 60% of the height. The general routine scales all views at rate 0.3, then centers
 * btntl horizontally and puts its middle at 85% of the height.
 */
package mkh.abdolbasrsuondoflain.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_abute {

    /**
     * Unlike LS_general, this method does not call scaleAll; it only sets the rate before moving
     * label2.
     */
    public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        views.get("label2").vw.setTop((int) (0.6d * height
                - views.get("label2").vw.getHeight() / 2));
        views.get("label2").vw.setLeft((int) (0.5d * width
                - views.get("label2").vw.getWidth() / 2));
    }

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        views.get("btntl").vw.setLeft((int) (0.5d * width
                - views.get("btntl").vw.getWidth() / 2));
        // With height 480 and a 60-high button, the top is 408 - 30 = 378.
        views.get("btntl").vw.setTop((int) (0.85d * height
                - views.get("btntl").vw.getHeight() / 2));
    }


}
