/*
 * Places the views of a screen with a search bar, a content panel, a bottom button and an exit
 * dialog, using each view's current size and position read from a name-to-view map. LS_general
 * scales every view and then sets fixed fractions of the screen and multiples of scale for the
 * bar, the panel, the exit overlay and its three icons. LS_320x480_1 does not call scaleAll; it
 * lays out a three-column label strip and moves btnendreding under pnlsureh. Later statements
 * often read values that earlier ones wrote, so statement order matters. A name missing from the
 * map makes views.get return null and the next call throws.
 */
package mkh.abdolbasrsuondoflain.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lytsplash 
{
public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("btnendreding").vw.setLeft((int)(0.5d * width - (views.get("btnendreding").vw.getWidth()) / 2));
// These two statements set btnendreding's top and height, but lines further down assign both
// again, so only the final values remain.
views.get("btnendreding").vw.setTop((int)(views.get("pnlsureh").vw.getTop() + views.get("pnlsureh").vw.getHeight() - views.get("btnendreding").vw.getHeight()));
views.get("btnendreding").vw.setHeight((int)(((views.get("pnlsureh").vw.getTop() + views.get("pnlsureh").vw.getHeight()+15d * scale)) - ((views.get("pnlsureh").vw.getTop() + views.get("pnlsureh").vw.getHeight() - views.get("btnendreding").vw.getHeight()))));
views.get("panel4").vw.setLeft((int)(0.05d * width));
// Insets panel4 by 0.05 * width at the left and shrinks its width by 0.1 * width against
// pnlsureh's width.
views.get("panel4").vw.setWidth((int)((views.get("pnlsureh").vw.getWidth()) - (0.05d * width)-(0.05d * width)));
// Each label gets 33.33% of panel4's width, truncated: 288 px gives 95 each, 285 in all, leaving 3
// px unused at the right.
views.get("label3").vw.setWidth((int)(((views.get("panel4").vw.getWidth())) * 33.33/100));
views.get("label4").vw.setWidth((int)(((views.get("panel4").vw.getWidth())) * 33.33/100));
views.get("label5").vw.setWidth((int)(((views.get("panel4").vw.getWidth())) * 33.33/100));
views.get("label3").vw.setLeft((int)(0d * width));
// Labels are chained left to right from x = 0, each starting at the previous one's right edge.
views.get("label4").vw.setLeft((int)(views.get("label3").vw.getLeft() + views.get("label3").vw.getWidth()));
views.get("label5").vw.setLeft((int)(views.get("label4").vw.getLeft() + views.get("label4").vw.getWidth()));
views.get("panel4").vw.setHeight((int)(0.04d * height));
views.get("label3").vw.setTop((int)(0d * height));
// Each label fills panel4's full height, so panel4's height must be set before these statements.
views.get("label3").vw.setHeight((int)((views.get("panel4").vw.getHeight()) - (0d * height)));
views.get("label4").vw.setTop((int)(0d * height));
views.get("label4").vw.setHeight((int)((views.get("panel4").vw.getHeight()) - (0d * height)));
views.get("label5").vw.setTop((int)(0d * height));
views.get("label5").vw.setHeight((int)((views.get("panel4").vw.getHeight()) - (0d * height)));
// Tops panel4 at half of label1's bottom edge minus 0.02 * height.
views.get("panel4").vw.setTop((int)(((views.get("label1").vw.getTop()+views.get("label1").vw.getHeight()))/2.0 - 0.02d * height));
// Final band for btnendreding is 0.91 to 0.97 of the height: height 480 gives top 436 and height
// (int)(465.6 - 436.8) = 28.
views.get("btnendreding").vw.setTop((int)(0.91d * height));
views.get("btnendreding").vw.setHeight((int)((0.97d * height) - (0.91d * height)));
views.get("btnendreding").vw.setLeft(views.get("pnlsureh").vw.getLeft());
// The right edge minus the left edge equals pnlsureh's width, so the button spans exactly under
// the panel.
views.get("btnendreding").vw.setWidth((int)((views.get("pnlsureh").vw.getLeft() + views.get("pnlsureh").vw.getWidth()) - (views.get("pnlsureh").vw.getLeft())));
}

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
//Resize all other
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);	
// Centres the three top buttons vertically on 7.5% of the height; their lefts are set at the end
// of this method.
views.get("btnjuz").vw.setTop((int)(0.075d * height - (views.get("btnjuz").vw.getHeight()) / 2));
views.get("btnsours").vw.setTop((int)(0.075d * height - (views.get("btnsours").vw.getHeight()) / 2));
views.get("btndown").vw.setTop((int)(0.075d * height - (views.get("btndown").vw.getHeight()) / 2));
views.get("panel3").vw.setLeft((int)(0.5d * width - (views.get("panel3").vw.getWidth()) / 2));
views.get("imglogo").vw.setTop((int)(0d * height));
// Top and bottom are both 0 * height, so the logo's height becomes 0.
views.get("imglogo").vw.setHeight((int)((0d * height) - (0d * height)));
views.get("imglogo").vw.setLeft((int)(0.5d * width - (views.get("imglogo").vw.getWidth()) / 2));
views.get("pnlsureh").vw.setLeft((int)(0.05d * width));
views.get("pnlsureh").vw.setWidth((int)((0.95d * width) - (0.05d * width)));
views.get("pnlsureh").vw.setTop((int)(0.15d * height));
// pnlsureh spans 0.05 to 0.95 of the width and 0.15 to 0.91 of the height.
views.get("pnlsureh").vw.setHeight((int)((0.91d * height) - (0.15d * height)));
views.get("panel1").vw.setLeft((int)(0d * width));
views.get("panel1").vw.setWidth((int)((0.9d * width) - (0d * width)));
views.get("panel1").vw.setTop((int)(0d * height));
views.get("panel1").vw.setHeight((int)((48d * scale) - (0d * height)));
views.get("edittext1").vw.setLeft((int)(0d * width));
views.get("edittext1").vw.setWidth((int)((views.get("panel1").vw.getWidth()) - (0d * width)));
views.get("edittext1").vw.setTop((int)(0d * height));
// The edit text is 4 * scale taller than panel1, which is 48 * scale tall.
views.get("edittext1").vw.setHeight((int)((views.get("panel1").vw.getHeight()+4d * scale) - (0d * height)));
views.get("label1").vw.setLeft((int)(0d * width));
views.get("label1").vw.setWidth((int)((48d * scale) - (0d * width)));
views.get("label1").vw.setTop((int)(0d * height));
views.get("label1").vw.setHeight((int)((views.get("panel1").vw.getHeight()) - (0d * height)));
views.get("pnlexit").vw.setLeft((int)(0d * width));
// pnlexit covers the whole screen.
views.get("pnlexit").vw.setWidth((int)((1d * width) - (0d * width)));
views.get("pnlexit").vw.setTop((int)(0d * height));
views.get("pnlexit").vw.setHeight((int)((1d * height) - (0d * height)));
views.get("panel2").vw.setLeft((int)(0.1d * width));
views.get("panel2").vw.setWidth((int)((0.9d * width) - (0.1d * width)));
views.get("panel2").vw.setHeight((int)(192d * scale));
// panel2 is 192 * scale tall and centred vertically.
views.get("panel2").vw.setTop((int)(0.5d * height - (views.get("panel2").vw.getHeight()) / 2));
views.get("label2").vw.setLeft((int)(0d * width));
views.get("label2").vw.setWidth((int)((views.get("panel2").vw.getWidth()) - (0d * width)));
views.get("label2").vw.setTop((int)(8d * scale));
views.get("label2").vw.setHeight((int)((72d * scale) - (8d * scale)));
views.get("imgother").vw.setTop((int)(90d * scale));
views.get("imgother").vw.setHeight((int)((180d * scale) - (90d * scale)));
// The icon spans 90 * scale to 180 * scale vertically and its width is that 90 * scale height
// minus 80 * scale, i.e. 10 * scale.
views.get("imgother").vw.setWidth((int)((views.get("imgother").vw.getHeight()) - (80d * scale)));
// Centred inside panel2, since the width is halved without adding panel2's left.
views.get("imgother").vw.setLeft((int)((views.get("panel2").vw.getWidth()) / 2.0 - (views.get("imgother").vw.getWidth()) / 2));
views.get("imgcoment").vw.setTop((int)(views.get("imgother").vw.getTop()));
views.get("imgcoment").vw.setHeight((int)((views.get("imgother").vw.getTop() + views.get("imgother").vw.getHeight()) - (views.get("imgother").vw.getTop())));
// Same top and height as imgother, with width 90 * scale - 20 * scale = 70 * scale.
views.get("imgcoment").vw.setWidth((int)((views.get("imgcoment").vw.getHeight()) - (20d * scale)));
// imgcoment starts 16 * scale to the right of imgother, and imgexit ends 16 * scale to its left.
views.get("imgcoment").vw.setLeft((int)(views.get("imgother").vw.getLeft() + views.get("imgother").vw.getWidth() + 16d * scale));
views.get("imgexit").vw.setTop((int)(views.get("imgother").vw.getTop()));
views.get("imgexit").vw.setHeight((int)((views.get("imgother").vw.getTop() + views.get("imgother").vw.getHeight()) - (views.get("imgother").vw.getTop())));
views.get("imgexit").vw.setWidth((int)((views.get("imgexit").vw.getHeight()) - (20d * scale)));
views.get("imgexit").vw.setLeft((int)(views.get("imgother").vw.getLeft() - 16d * scale - (views.get("imgexit").vw.getWidth())));
// Spreads the top buttons with centres at 0.8, 0.5 and 0.2 of the width.
views.get("btnsours").vw.setLeft((int)(0.8d * width - (views.get("btnsours").vw.getWidth()) / 2));
views.get("btnjuz").vw.setLeft((int)(0.5d * width - (views.get("btnjuz").vw.getWidth()) / 2));
views.get("btndown").vw.setLeft((int)(0.2d * width - (views.get("btndown").vw.getWidth()) / 2));
}
}
