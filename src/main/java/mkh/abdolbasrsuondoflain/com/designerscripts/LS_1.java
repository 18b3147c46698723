/*
 * Scales all views at rate 0.3 and then sets only horizontal positions: label1 is centered within
 * panel1's width, while label2 and label3 are centered on vertical lines at 82.5% and 18.5% of the
 * screen width.
 */
package mkh.abdolbasrsuondoflain.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_1 {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        views.get("label1").vw.setLeft((int) (views.get("panel1")
                .vw.getWidth() / 2.0 - views.get("label1").vw.getWidth()   / 2));
        // For example, width 400 and an 80-wide label2 give a left of 330 - 40 = 290.
        views.get("label2").vw.setLeft((int) (0.825d * width - views.get("label2")
                .vw.getWidth() / 2));
        views.get("label3").vw.setLeft((int) (0.185d * width - views.get("label3")
                .vw.getWidth() / 2));
    }
}
