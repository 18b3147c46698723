/*
 * Scales all views at rate 0.3, then makes panel span from 1% to 99% of the width. It gives label1
 * and label2 fixed left offsets, with widths derived from the panel's new width.
 */
package mkh.abdolbasrsuondoflain.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_l2 {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        views.get("panel").vw.setLeft((int) (0.01d * width
                ));
        views.get("panel").vw.setWidth((int) (0.99d * width
                - (0.01d * width)));
        views.get("label1").vw.setLeft((int) (0.01d * width
                ));
        // This reads panel's width as set just above, so panel must be sized first. With width
        // 400, panel is 392 wide and label1 gets 392 - 8 - 4 = 380.
        views.get("label1").vw.setWidth((int) (views.get("panel").vw.getWidth() - (0.02d * width ) - (0.01d * width )));
        views.get("label2").vw.setLeft((int) (0.02d * width
                ));
        // label2 starts at 2% of the width and is 4% of the width narrower than panel, for example
        // 392 - 16 = 376 when the width is 400.
        views.get("label2").vw.setWidth((int) (views.get("panel").vw.getWidth() - (0.02d * width ) - (0.02d * width )));
    }
}
