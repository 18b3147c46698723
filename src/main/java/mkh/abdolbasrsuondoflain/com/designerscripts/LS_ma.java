/*
 * Places a screen of image views, buttons and a panel by centring each named view on a fixed
 * fraction of the screen width and height, using the view's current size from the name-to-view
 * map. LS_320x480_1 only sets left and top positions and leaves sizes untouched. LS_general sets
 * the scale rate and scales every view, with no further placement. A name missing from the map
 * makes views.get return null and the next call throws.
 */
package mkh.abdolbasrsuondoflain.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_ma 
{
public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Centre formula fraction * size - viewSize / 2 with int division: height 480 and a 60 px tall
// view at 0.72 give 345.6 - 30 = 315.
views.get("imageview1").vw.setLeft((int)(0.5d * width - (views.get("imageview1").vw.getWidth()) / 2));
views.get("imageview1").vw.setTop((int)(0.72d * height - (views.get("imageview1").vw.getHeight()) / 2));
// Views fall into columns centred at 0.18, 0.5 and 0.82 of the width, plus btnfav at 0.88.
views.get("imageview5").vw.setLeft((int)(0.82d * width - (views.get("imageview5").vw.getWidth()) / 2));
views.get("imageview6").vw.setLeft((int)(0.5d * width - (views.get("imageview6").vw.getWidth()) / 2));
views.get("imageview7").vw.setLeft((int)(0.82d * width - (views.get("imageview7").vw.getWidth()) / 2));
views.get("imageview8").vw.setLeft((int)(0.5d * width - (views.get("imageview8").vw.getWidth()) / 2));
// Rows are centred at 0.15, 0.38, 0.59 and 0.72 of the height; panel1 sits at 0.85 and btnfav at
// 0.75.
views.get("imageview5").vw.setTop((int)(0.15d * height - (views.get("imageview5").vw.getHeight()) / 2));
views.get("imageview6").vw.setTop((int)(0.15d * height - (views.get("imageview6").vw.getHeight()) / 2));
views.get("imageview7").vw.setTop((int)(0.38d * height - (views.get("imageview7").vw.getHeight()) / 2));
views.get("button4").vw.setTop((int)(0.38d * height - (views.get("button4").vw.getHeight()) / 2));
views.get("button7").vw.setTop((int)(0.15d * height - (views.get("button7").vw.getHeight()) / 2));
views.get("imageview8").vw.setTop((int)(0.59d * height - (views.get("imageview8").vw.getHeight()) / 2));
views.get("button7").vw.setLeft((int)(0.18d * width - (views.get("button7").vw.getWidth()) / 2));
views.get("button4").vw.setLeft((int)(0.18d * width - (views.get("button4").vw.getWidth()) / 2));
views.get("button6").vw.setLeft((int)(0.5d * width - (views.get("button6").vw.getWidth()) / 2));
views.get("button6").vw.setTop((int)(0.38d * height - (views.get("button6").vw.getHeight()) / 2));
views.get("panel1").vw.setLeft((int)(0.18d * width - (views.get("panel1").vw.getWidth()) / 2));
views.get("panel1").vw.setTop((int)(0.85d * height - (views.get("panel1").vw.getHeight()) / 2));
views.get("btnfav").vw.setTop((int)(0.75d * height - (views.get("btnfav").vw.getHeight()) / 2));
views.get("btnfav").vw.setLeft((int)(0.88d * width - (views.get("btnfav").vw.getWidth()) / 2));
}

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
{
// The rate is set before scaleAll, which resizes every view in the map.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
//Resize all other
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);	
}
}
