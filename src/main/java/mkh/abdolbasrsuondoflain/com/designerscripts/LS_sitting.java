/*
 * Places the views of one screen by centring each on a fixed fraction of the screen width and
 * height. LS_general only scales every view. LS_320x480_1 centres spinner1 and spinner3 on 75% of
 * the width, spinner2 and spinner4 on 25%, and the other views on 50%, with their rows set at
 * fractions of the height.
 */
package mkh.abdolbasrsuondoflain.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_sitting 
{
public static void LS_320x480_1(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) 
{
LayoutBuilder.setScaleRate(0.3); 
// A view is centred by taking the fraction times the width and subtracting half the view's width,
// computed with int division. A 101-wide view centred on 75% of a 320 screen gets 240 - 50 = 190.
views.get("lbltext").vw.setLeft((int)((0.5 * width) - ((views.get("lbltext").vw.getWidth()) / 2)));
views.get("lbltext").vw.setTop((int)((0.25 * height) - ((views.get("lbltext").vw.getHeight()) / 2)));
views.get("label3").vw.setLeft((int)((0.5 * width) - ((views.get("label3").vw.getWidth()) / 2)));
views.get("label3").vw.setTop((int)((0.57 * height) - ((views.get("label3").vw.getHeight()) / 2)));
views.get("spinner1").vw.setLeft((int)((0.75 * width) - ((views.get("spinner1").vw.getWidth()) / 2)));
views.get("spinner2").vw.setLeft((int)((0.25 * width) - ((views.get("spinner2").vw.getWidth()) / 2)));
views.get("spinner3").vw.setLeft((int)((0.75 * width) - ((views.get("spinner3").vw.getWidth()) / 2)));
views.get("spinner4").vw.setLeft((int)((0.25 * width) - ((views.get("spinner4").vw.getWidth()) / 2)));
views.get("seekbar1").vw.setLeft((int)((0.5 * width) - ((views.get("seekbar1").vw.getWidth()) / 2)));
views.get("bsave").vw.setLeft((int)((0.5 * width) - ((views.get("bsave").vw.getWidth()) / 2)));
views.get("label1").vw.setLeft((int)((0.5 * width) - ((views.get("label1").vw.getWidth()) / 2)));
views.get("seekbar1").vw.setLeft((int)((0.5 * width) - ((views.get("seekbar1").vw.getWidth()) / 2)));
views.get("seekbar2").vw.setLeft((int)((0.5 * width) - ((views.get("seekbar2").vw.getWidth()) / 2)));
views.get("seekbar1").vw.setTop((int)((0.48100000000000004 * height) - ((views.get("seekbar1").vw.getHeight()) / 2)));
views.get("seekbar2").vw.setTop((int)((0.805 * height) - ((views.get("seekbar2").vw.getHeight()) / 2)));
views.get("spinner1").vw.setTop((int)((0.375 * height) - ((views.get("spinner1").vw.getHeight()) / 2)));
views.get("spinner2").vw.setTop((int)((0.375 * height) - ((views.get("spinner2").vw.getHeight()) / 2)));
views.get("panel1").vw.setTop((int)((0.515 * height) - ((views.get("panel1").vw.getHeight()) / 2)));
views.get("spinner3").vw.setTop((int)((0.7 * height) - ((views.get("spinner3").vw.getHeight()) / 2)));
views.get("spinner4").vw.setTop((int)((0.7 * height) - ((views.get("spinner4").vw.getHeight()) / 2)));
// bsave is centred vertically using its old height, and only afterwards gets a height of 0.415...
// times its width. For example, a width of 120 gives 49.8, stored as 49. Its centre therefore
// moves whenever this changes its height.
views.get("bsave").vw.setTop((int)((0.9109999999999999 * height) - ((views.get("bsave").vw.getHeight()) / 2)));
views.get("bsave").vw.setHeight((int)(((0.41509433962264153 * views.get("bsave").vw.getWidth()))));

}
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) 
{
LayoutBuilder.setScaleRate(0.3); 
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

}
}
