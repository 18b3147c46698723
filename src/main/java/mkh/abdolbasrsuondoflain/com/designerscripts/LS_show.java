/*
 * Scales all views, then rebuilds a row of three buttons: a chain first makes each button reach
 * its neighbour, then they are centred at 30%, 50% and 70% of the width, stretched to panel4's
 * bottom and made square. Afterwards panel1 is placed directly below panel4 and sv11 is centred
 * horizontally.
 */
package mkh.abdolbasrsuondoflain.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_show {

    public LS_show() {
    }

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);

        LayoutBuilder.scaleAll(views);


        views.get("btnmove").vw.setLeft(views.get("btnmove").vw.getLeft());
        // Each width runs to the next button's current left; share1 keeps its right edge, so its
        // width becomes old right minus new left.
        views.get("btnmove").vw.setWidth(views.get("btnnight").vw.getLeft() - views.get("btnmove").vw.getLeft());
        views.get("btnnight").vw.setLeft(views.get("btnmove").vw.getLeft() + views.get("btnmove").vw.getWidth());
        views.get("btnnight").vw.setWidth((views.get("share1").vw.getLeft() - (views.get("btnmove").vw.getLeft() + views.get("btnmove").vw.getWidth())));
        views.get("share1").vw.setLeft(views.get("btnnight").vw.getLeft() + views.get("btnnight").vw.getWidth());
        views.get("share1").vw.setWidth((views.get("share1").vw.getLeft() + views.get("share1").vw.getWidth()) - (views.get("btnnight").vw.getLeft() + views.get("btnnight").vw.getWidth()));



        views.get("btnmove").vw.setLeft((int)((0.3d * width) - (views.get("btnmove").vw.getWidth() / 2)));
        views.get("btnnight").vw.setLeft((int)((0.5d * width) - (views.get("btnnight").vw.getWidth() / 2)));
        views.get("share1").vw.setLeft((int)((0.7d * width) - (views.get("share1").vw.getWidth() / 2)));


        views.get("btnmove").vw.setTop((int)(3d * scale));
        // Buttons start 3 * scale from the top and end 3 * scale above panel4's bottom; with scale
        // 2 and panel4 at top 0, height 100, top is 6 and height 88.
        views.get("btnmove").vw.setHeight((int)((views.get("panel4").vw.getTop() + views.get("panel4").vw.getHeight()) - (3d * scale) - (3d * scale)));
        views.get("btnnight").vw.setTop((int)(3d * scale));
        views.get("btnnight").vw.setHeight((int)((views.get("panel4").vw.getTop() + views.get("panel4").vw.getHeight()) - (3d * scale) - (3d * scale)));
        views.get("share1").vw.setTop((int)(3d * scale));
        views.get("share1").vw.setHeight((int)((views.get("panel4").vw.getTop() + views.get("panel4").vw.getHeight()) - (3d * scale) - (3d * scale)));

        // Width is set after the centring above, so left edges stay where the earlier widths put
        // them.
        views.get("btnmove").vw.setWidth(views.get("btnmove").vw.getHeight());
        views.get("btnnight").vw.setWidth(views.get("btnnight").vw.getHeight());
        views.get("share1").vw.setWidth(views.get("share1").vw.getHeight());
        views.get("panel1").vw.setTop(views.get("panel4").vw.getTop() + views.get("panel4").vw.getHeight());
        views.get("sv11").vw.setLeft((int)((0.5d * width) - (views.get("sv11").vw.getWidth() / 2)));
    }
}
