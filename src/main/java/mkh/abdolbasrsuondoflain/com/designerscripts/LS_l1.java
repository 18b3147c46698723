/*
 * Scales all views at rate 0.3, then centers item horizontally and puts label1's horizontal middle
 * at 44% of the width. For example, width 400 and a 100-wide label give a left of 176 - 50 = 126.
 */
package mkh.abdolbasrsuondoflain.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l1 {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        views.get("item").vw.setLeft((int) (0.5d * width
                - views.get("item").vw.getWidth() / 2));
        views.get("label1").vw.setLeft((int) (0.44d * width
                - views.get("label1").vw.getWidth()   / 2));
    }
}
