/*
 * Positions and sizes the views of one layout, each looked up by string key in the given map and
 * changed in place through its vw wrapper. Both static methods set a scale rate on LayoutBuilder,
 * but only LS_general then passes the whole map to scaleAll before its own arithmetic. Most
 * statements read the current bounds of other views, so statement order is part of the layout: a
 * view must be placed before another is measured against it. A key missing from the map makes
 * views.get return null, and the following vw access throws NullPointerException.
 */
package mkh.abdolbasrsuondoflain.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_sh1 {

    public LS_sh1() {
    }

    public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {

        LayoutBuilder.setScaleRate(0.3);



        // Centring pattern used throughout: left = fraction * width - viewWidth / 2, with integer
        // halving; for width 320 and a view 101 wide, 160 - 50 gives left 110.
        views.get("panelgotoaye").vw.setLeft((int)((0.5d * width) - (views.get("panelgotoaye").vw.getWidth() / 2)));
        // sv11 starts 1.5% of the width below panel1's bottom, and the next line makes its bottom
        // land at 77% of the height; with width 320, height 480 and panel1 at top 40, height 60,
        // top is (int)104.8 = 104 and height (int)(369.6 - 104.8) = 264.
        views.get("sv11").vw.setTop((int)(views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight() + 0.015d * width));
        views.get("sv11").vw.setHeight((int)(0.77d * height - (views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight() + 0.015d * width)));
        views.get("sv11").vw.setLeft(0);
        // Width shrinks by 3% of the screen width, and the centring below leaves equal gaps on
        // both sides.
        views.get("sv11").vw.setWidth((int)(views.get("sv11").vw.getWidth() - 0.03d * width - 0d));

        views.get("sv11").vw.setLeft((int)((0.5d * width) - (views.get("sv11").vw.getWidth() / 2)));











        // Centred at 20%, 40%, 60% and 80% of the width, independent of each other's sizes.
        views.get("btnmove").vw.setLeft((int)((0.2d * width) - (views.get("btnmove").vw.getWidth() / 2)));
        views.get("btnnight").vw.setLeft((int)((0.4d * width) - (views.get("btnnight").vw.getWidth() / 2)));
        views.get("play1").vw.setLeft((int)((0.6d * width) - (views.get("play1").vw.getWidth() / 2)));
        views.get("share1").vw.setLeft((int)((0.8d * width) - (views.get("share1").vw.getWidth() / 2)));


        views.get("panel2").vw.setLeft((int)((0.5d * width) - (views.get("panel2").vw.getWidth() / 2)));
        views.get("pnldownload").vw.setLeft((int)((0.5d * width) - (views.get("pnldownload").vw.getWidth() / 2)));

        views.get("pnldownload").vw.setTop((int)((0.5d * height) - (views.get("pnldownload").vw.getHeight() / 2)));

        // These left edges must exist before btnintpage is fitted between the two page buttons
        // below.
        views.get("btnpageback").vw.setLeft((int)((0.9d * width) - (views.get("btnpageback").vw.getWidth() / 2)));
        views.get("btnpagenext").vw.setLeft((int)((0.1d * width) - (views.get("btnpagenext").vw.getWidth() / 2)));

        // btnpageback's bottom sits 1% of the height above pnlqaree's bottom; the next two views
        // copy its top so the row shares one line.
        views.get("btnpageback").vw.setTop((int)((views.get("pnlqaree").vw.getTop() + views.get("pnlqaree").vw.getHeight() - views.get("btnpageback").vw.getHeight()) - 0.01d * height));
        views.get("btnpagenext").vw.setTop(views.get("btnpageback").vw.getTop());
        views.get("btnintpage").vw.setTop(views.get("btnpageback").vw.getTop());
        views.get("btnintpage").vw.setLeft((int)(views.get("btnpagenext").vw.getLeft() + views.get("btnpagenext").vw.getWidth() + (12d * scale)));
        // Fills the gap between the page buttons with 12 * scale on each side; with scale 1,
        // btnpagenext at left 10, width 40 and btnpageback at left 260, left is 62 and width 248 -
        // 62 = 186.
        views.get("btnintpage").vw.setWidth((int)((views.get("btnpageback").vw.getLeft() - 12d * scale) - (views.get("btnpagenext").vw.getLeft() + views.get("btnpagenext").vw.getWidth() + 12d * scale)));







        // Copies sv11's left and width (right edge minus left), so sv11 must already be final
        // here.
        views.get("lbltr").vw.setLeft(views.get("sv11").vw.getLeft());
        views.get("lbltr").vw.setWidth((views.get("sv11").vw.getLeft() + views.get("sv11").vw.getWidth()) - views.get("sv11").vw.getLeft());
        views.get("lbltr").vw.setTop((int)(views.get("sv11").vw.getTop() + views.get("sv11").vw.getHeight() + 0.015d * width));

        // Spans from 1.5% of the width below sv11 to 1.5% of the width above btnpageback's top,
        // which is set earlier in this method.
        views.get("lbltr").vw.setHeight((int)((views.get("btnpageback").vw.getTop() - 0.015d * width) - (views.get("sv11").vw.getTop() + views.get("sv11").vw.getHeight() + 0.015d * width)));



        // Starts at lbltitpasound's right edge, takes panel2's width minus that edge, and spans
        // vertically from panel2's top to panel3's bottom.
        views.get("lblclosepanlsound").vw.setLeft(views.get("lbltitpasound").vw.getLeft() + views.get("lbltitpasound").vw.getWidth());

        views.get("lblclosepanlsound").vw.setWidth((views.get("panel2").vw.getWidth() - (views.get("lbltitpasound").vw.getLeft() + views.get("lbltitpasound").vw.getWidth())));
        views.get("lblclosepanlsound").vw.setTop(views.get("panel2").vw.getTop());
        views.get("lblclosepanlsound").vw.setHeight((views.get("panel3").vw.getTop() + views.get("panel3").vw.getHeight()) - views.get("panel2").vw.getTop());

        // Five views share one band inside lblsurehname, inset 1% of the height top and bottom;
        // with height 480 and lblsurehname at top 20, height 50, top is (int)24.8 = 24 and height
        // (int)(65.2 - 24.8) = 40. Their left edges come from the centring above, except puse,
        // which is not moved horizontally here.
        views.get("play1").vw.setTop((int)(views.get("lblsurehname").vw.getTop() + 0.01d * height));
        views.get("play1").vw.setHeight((int)((views.get("lblsurehname").vw.getTop() + views.get("lblsurehname").vw.getHeight() - 0.01d * height) - (views.get("lblsurehname").vw.getTop() + 0.01d * height)));
        views.get("btnmove").vw.setTop((int)(views.get("lblsurehname").vw.getTop() + 0.01d * height));
        views.get("btnmove").vw.setHeight((int)((views.get("lblsurehname").vw.getTop() + views.get("lblsurehname").vw.getHeight() - 0.01d * height) - (views.get("lblsurehname").vw.getTop() + 0.01d * height)));
        views.get("puse").vw.setTop((int)(views.get("lblsurehname").vw.getTop() + 0.01d * height));
        views.get("puse").vw.setHeight((int)((views.get("lblsurehname").vw.getTop() + views.get("lblsurehname").vw.getHeight() - 0.01d * height) - (views.get("lblsurehname").vw.getTop() + 0.01d * height)));
        views.get("btnnight").vw.setTop((int)(views.get("lblsurehname").vw.getTop() + 0.01d * height));
        views.get("btnnight").vw.setHeight((int)((views.get("lblsurehname").vw.getTop() + views.get("lblsurehname").vw.getHeight() - 0.01d * height) - (views.get("lblsurehname").vw.getTop() + 0.01d * height)));
        views.get("share1").vw.setTop((int)(views.get("lblsurehname").vw.getTop() + 0.01d * height));
        views.get("share1").vw.setHeight((int)((views.get("lblsurehname").vw.getTop() + views.get("lblsurehname").vw.getHeight() - 0.01d * height) - (views.get("lblsurehname").vw.getTop() + 0.01d * height)));
    }


    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);

        LayoutBuilder.scaleAll(views);


        // Each width runs to the next view's current left and the next view then starts at this
        // right edge, so truncation can shift it: with scale 1.5 and label3texttimer at 100,
        // loopingbtn gets left 7 and width (int)92.5 = 92, moving label3texttimer to 99.
        views.get("loopingbtn").vw.setLeft((int)(5d * scale));
        views.get("loopingbtn").vw.setWidth((int)(views.get("label3texttimer").vw.getLeft() - 5d * scale));
        views.get("btnunlooping").vw.setLeft((int)(5d * scale));
        views.get("btnunlooping").vw.setWidth((int)(views.get("label3texttimer").vw.getLeft() - 5d * scale));
        views.get("label3texttimer").vw.setLeft(views.get("loopingbtn").vw.getLeft() + views.get("loopingbtn").vw.getWidth());
        views.get("label3texttimer").vw.setWidth((views.get("labelendtexttimer").vw.getLeft() - (views.get("loopingbtn").vw.getLeft() + views.get("loopingbtn").vw.getWidth())));
        views.get("labelendtexttimer").vw.setLeft(views.get("label3texttimer").vw.getLeft() + views.get("label3texttimer").vw.getWidth());
        views.get("labelendtexttimer").vw.setWidth((views.get("seekbar1").vw.getLeft() - (views.get("label3texttimer").vw.getLeft() + views.get("label3texttimer").vw.getWidth())));
        views.get("paus1111").vw.setLeft(views.get("seekbar1").vw.getLeft() + views.get("seekbar1").vw.getWidth());
        views.get("paus1111").vw.setWidth((int)((views.get("panel2").vw.getWidth() - (5d * scale)) - (views.get("seekbar1").vw.getLeft() + views.get("seekbar1").vw.getWidth())));

        // Vertical insets are shares of the screen height inside panel2: top 0.3%, bottom 0.4%
        // short of panel2's height; with height 800 and panel2 height 60, top is 2 and height
        // (int)54.4 = 54.
        views.get("loopingbtn").vw.setTop((int)(0.003d * height));
        views.get("loopingbtn").vw.setHeight((int)((views.get("panel2").vw.getHeight() - 0.004d * height) - (0.003d * height)));
        views.get("btnunlooping").vw.setTop((int)(0.003d * height));
        views.get("btnunlooping").vw.setHeight((int)((views.get("panel2").vw.getHeight() - 0.004d * height) - (0.003d * height)));
        views.get("label3texttimer").vw.setTop((int)(0.003d * height));
        views.get("label3texttimer").vw.setHeight((int)((views.get("panel2").vw.getHeight() - 0.004d * height) - (0.003d * height)));
        views.get("labelendtexttimer").vw.setTop((int)(0.003d * height));
        views.get("labelendtexttimer").vw.setHeight((int)((views.get("panel2").vw.getHeight() - 0.004d * height) - (0.003d * height)));
        views.get("seekbar1").vw.setTop((int)(0.015d * height));
        views.get("seekbar1").vw.setHeight((int)((views.get("panel2").vw.getHeight() - 0.01d * height) - (0.015d * height)));
        views.get("paus1111").vw.setTop((int)(0.003d * height));
        views.get("paus1111").vw.setHeight((int)((views.get("panel2").vw.getHeight() - 0.004d * height) - (0.003d * height)));

        views.get("paus1111").vw.setTop((int)(0.003d * height));
        views.get("paus1111").vw.setHeight((int)((views.get("panel2").vw.getHeight() - 0.004d * height) - (0.003d * height)));
        // puse gets the same box as paus1111, in the slot right of seekbar1.
        views.get("puse").vw.setTop((int)(0.003d * height));
        views.get("puse").vw.setHeight((int)((views.get("panel2").vw.getHeight() - 0.004d * height) - (0.003d * height)));
        views.get("puse").vw.setLeft(views.get("seekbar1").vw.getLeft() + views.get("seekbar1").vw.getWidth());
        views.get("puse").vw.setWidth((int)((views.get("panel2").vw.getWidth() - (5d * scale)) - (views.get("seekbar1").vw.getLeft() + views.get("seekbar1").vw.getWidth())));

        // Overwrites heights set above: loopingbtn becomes square, the timer labels and paus1111
        // take its width as height and seekbar1 2% of the height less; btnunlooping and puse keep
        // their earlier heights.
        views.get("loopingbtn").vw.setHeight(views.get("loopingbtn").vw.getWidth());
        views.get("label3texttimer").vw.setHeight(views.get("loopingbtn").vw.getWidth());
        views.get("labelendtexttimer").vw.setHeight(views.get("loopingbtn").vw.getWidth());
        views.get("paus1111").vw.setHeight((int)(views.get("loopingbtn").vw.getWidth() - 0d * height));
        views.get("seekbar1").vw.setHeight((int)(views.get("loopingbtn").vw.getWidth() - 0.02d * height));
    }
}
