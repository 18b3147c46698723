/*
 * Scales all views at rate 0.3 and builds a centered panel, panelqhriy, placing its children
 * relative to its width and height. label2 forms a header strip across the top, lblbastan sits in
 * the top-right corner 4 scaled units in, scrollview1 fills the space below the header, and
 * lblclose takes the rightmost sixth. Later steps read values set by earlier ones, so the order of
 * statements matters.
 */
package mkh.abdolbasrsuondoflain.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_listqhari {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        views.get("panelqhriy").vw.setLeft((int) (0.5d * width
                - views.get("panelqhriy").vw.getWidth() / 2));
        views.get("label2").vw.setLeft(0);
        views.get("label2").vw.setWidth((int) (views.get("panelqhriy")
                .vw.getWidth() - (0d) ));
        views.get("label2").vw.setTop(0);
        views.get("label2").vw.setHeight((int) (0.16d * height
                - (0d) ));
        // The 4-unit inset is multiplied by the given scale, for example giving 8 at scale 2.
        views.get("lblbastan").vw.setTop((int) (4d * scale));
        // Right-aligns lblbastan so that its right edge sits 4*scale from panelqhriy's right edge.
        views.get("lblbastan").vw.setLeft((int) (views.get("panelqhriy").vw.getWidth() - (4d * scale) - views.get("lblbastan").vw.getWidth()));
        views.get("panelqhriy").vw.setTop((int) (0.5d * height
                - views.get("panelqhriy").vw.getHeight()/ 2));


        views.get("scrollview1").vw.setLeft((int) (views.get("panelqhriy").vw.getWidth()/ 2.0
                - views
                .get("scrollview1").vw.getWidth() / 2));
        // This depends on label2's top and height being set above; scrollview1 starts 2*scale
        // below label2's bottom.
        views.get("scrollview1").vw.setTop((int) ( views.get("label2").vw.getTop()
                + views.get("label2").vw.getHeight()
                + (2d * scale)));
        // The height is panel height - 0.02*width - header bottom - gap. For example, a panel 400
        // high with width 300, height 500 and scale 1 gives 400 - 6 - (0 + 80 + 2) = 312.
        views.get("scrollview1").vw.setHeight((int) (views.get("panelqhriy")
                .vw.getHeight() - (0.02d * width )
                - ( views.get("label2").vw.getTop()
                + views.get("label2").vw.getHeight()
                + (2d * scale)) ));

        views.get("lblclose").vw.setLeft((int) (views.get("panelqhriy")
                .vw.getWidth()/ 1.2));
        // The width works out to w/1.5 + w/3 - w/1.2 = w/6, so with the left at w/1.2 the right
        // edge lands on w. For w = 300, the left is 250 and the width is 50.
        views.get("lblclose").vw.setWidth((int) ((views.get("panelqhriy").vw.getWidth() / 1.5) + (views.get("panelqhriy").vw.getWidth()/ 3.0)
                - (views.get("panelqhriy")
                .vw.getWidth()/ 1.2)));
    }

}
