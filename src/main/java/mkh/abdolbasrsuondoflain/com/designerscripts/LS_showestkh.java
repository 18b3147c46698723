/*
 * The general method only scales all views; the other centres scrollview1 horizontally.
 */
package mkh.abdolbasrsuondoflain.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_showestkh {

    public LS_showestkh() {
    }

    public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);



        // Half the width minus half the view width: width 320 and view 300 give left 10.
        views.get("scrollview1").vw.setLeft((int)((0.5d * width) - (views.get("scrollview1").vw.getWidth() / 2)));
    }


    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);

        LayoutBuilder.scaleAll(views);
    }
}
