/*
 * Scales all views at rate 0.3 and then centers pnldownload on both axes, using top = height/2 -
 * panelHeight/2 and left = width/2 - panelWidth/2. For example, height 480 and a 200-high panel
 * give a top of 140.
 */
package mkh.abdolbasrsuondoflain.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_dowmange {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        views.get("pnldownload").vw.setTop((int) (height
                * .5d - views.get("pnldownload").vw.getHeight() / 2));
        views.get("pnldownload").vw.setLeft((int) (width
                * .5d - views.get("pnldownload").vw.getWidth() / 2));

    }
}
