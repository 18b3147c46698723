/*
 * Holds two layout routines for one screen. The 320x480 variant stretches panel1 over the whole
 * area. It then stacks buttons down the screen by putting each button's vertical middle at a fixed
 * fraction of the height, from 10% to 100%, and for most buttons its horizontal middle at half the
 * width. The general routine only sets the scale rate to 0.3 and calls scaleAll. Every name looked
 * up must be in the map: a missing key gives null, and the following .vw access throws a
 * NullPointerException.
 */
package mkh.abdolbasrsuondoflain.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_appss {

    /**
     * This method does not call scaleAll, so getWidth and getHeight return whatever sizes the
     * views already have when it runs.
     */
    public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        // A top of 0 with height 1.0*height, plus a left of 0 with width 1.0*width, makes panel1
        // cover the whole given area; the "- 0.0d" terms change nothing.
        views.get("panel1").vw.setTop(0);
        views.get("panel1").vw.setHeight((int) (1.0d * height
                - 0.0d));
        views.get("panel1").vw.setLeft(0);
        views.get("panel1").vw.setWidth((int) (1.0d * width
                - 0.0d));
        // The centering pattern used below is left = width/2 - viewWidth/2. For example, width 320
        // and a 120-wide button give 160 - 60 = 100. Because getWidth()/2 is integer division, a
        // 121-wide button also subtracts 60.
        views.get("button4").vw.setLeft((int) (0.5d * width
                - views.get("button4").vw.getWidth() / 2));
        views.get("button4").vw.setTop((int) (0.1d * height
                - views.get("button4").vw.getHeight()/ 2));
        views.get("button7").vw.setLeft((int) (0.5d * width
                - views.get("button7").vw.getWidth() / 2));
        views.get("button7").vw.setTop((int) (0.25d * height
                - views.get("button7").vw.getHeight() / 2));
        views.get("button3").vw.setLeft((int) (0.5d * width
                - views.get("button3").vw.getWidth() / 2));
        views.get("button3").vw.setTop((int) (0.4d * height
                - views.get("button3").vw.getHeight() / 2));
        views.get("button1").vw.setLeft((int) (0.5d * width
                - views.get("button1").vw.getWidth() / 2));
        // button1 gets the same 0.4 fractions as button3, so both share the same center point.
        views.get("button1").vw.setTop((int) (0.4d * height
                - views.get("button1").vw.getHeight() / 2));
        views.get("button5").vw.setLeft((int) (0.5d * width
                - views.get("button5").vw.getWidth() / 2));
        views.get("button5").vw.setTop((int) (0.55d * height
                - views.get("button5").vw.getHeight() / 2));
        views.get("button6").vw.setTop((int) (0.55d * height
                - views.get("button6").vw.getHeight() / 2));
        views.get("button6").vw.setLeft((int) (0.5d * width
                - views.get("button6").vw.getWidth() / 2));
        views.get("button9").vw.setLeft((int) (0.5d * width
                - views.get("button9").vw.getWidth() / 2));
        views.get("button9").vw.setTop((int) (0.7d * height
                - views.get("button9").vw.getHeight() / 2));
        // Only button8's top is set here; its left stays as it was.
        views.get("button8").vw.setTop((int) (0.8d * height
                - views.get("button8").vw.getHeight() / 2));
        views.get("button2").vw.setLeft((int) (0.5d * width
                - views.get("button2").vw.getWidth() / 2));
        views.get("button2").vw.setTop((int) (0.85d * height
                - views.get("button2").vw.getHeight() / 2));
        // A fraction of 1.0 puts button10's middle on the bottom edge, so for height 480 and a
        // 50-high button its top is 455.
        views.get("button10").vw.setTop((int) (1.0d * height
                - views.get("button10").vw.getHeight()/ 2));
        views.get("button10").vw.setLeft((int) (0.5d * width
                - views.get("button10").vw.getWidth() / 2));
    }
    /**
     * Scales every view at rate 0.3 and moves nothing else.
     */
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
    }


}
