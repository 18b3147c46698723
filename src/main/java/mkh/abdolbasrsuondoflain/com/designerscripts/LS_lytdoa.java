/*
 * Positions the views of one screen layout by name inside a name-to-view map, reading each view's
 * current size and writing back its left, top, width and height in pixels. LS_320x480_1 only
 * centres two panels on the screen. LS_general first scales every view with scaleAll, then places
 * a top label row, a bottom row of five image buttons, a full-width bar of six square buttons just
 * above that row, and a few panels. Many statements read a size or position that an earlier
 * statement in the same method wrote, so moving a line can change where later views land. A name
 * missing from the map makes views.get return null, so the next call throws a
 * NullPointerException.
 */
package mkh.abdolbasrsuondoflain.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lytdoa 
{
public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
{
// Sets 0.3 as the rate that LayoutBuilder's scaling uses for this variant.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Centres horizontally with 0.5 * width - viewWidth / 2, where the division is on ints: width 320
// and a view 101 wide give 160 - 50 = 110.
views.get("panelgotoaye").vw.setLeft((int)(0.5d * width - (views.get("panelgotoaye").vw.getWidth()) / 2));
views.get("panelgotoaye").vw.setTop((int)(0.5d * height - (views.get("panelgotoaye").vw.getHeight()) / 2));
views.get("pnldownload").vw.setLeft((int)(0.5d * width - (views.get("pnldownload").vw.getWidth()) / 2));
views.get("pnldownload").vw.setTop((int)(0.5d * height - (views.get("pnldownload").vw.getHeight()) / 2));
}

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
{
// The rate must be set before scaleAll, which resizes every view in the map; all the explicit
// settings after it override the scaled values.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
//Resize all other
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);	
views.get("pagelbl").vw.setLeft((int)(0.5d * width - (views.get("pagelbl").vw.getWidth()) / 2));
// Places juzelbl's right edge 0.02 * width to the left of pagelbl, so pagelbl must already be
// centred: width 320 leaves a 6.4 px gap.
views.get("juzelbl").vw.setLeft((int)(views.get("pagelbl").vw.getLeft() - 0.02d * width - (views.get("juzelbl").vw.getWidth())));
views.get("pagelbl").vw.setTop((int)(0d * height));
views.get("juzelbl").vw.setTop((int)(0d * height));
views.get("lblsurehname").vw.setTop((int)(0d * height));
views.get("imgzoomin").vw.setWidth((int)(0.2d * width));
views.get("panel3").vw.setTop((int)(0.09d * height));
// Makes the band span 0.09 to 0.17 of the height: height 480 gives top 43 and height (int)(81.6 -
// 43.2) = 38.
views.get("panel3").vw.setHeight((int)((0.17d * height) - (0.09d * height)));
// Places panel2 directly under lblsurehname, whose top was just set to 0.
views.get("panel2").vw.setTop((int)(views.get("lblsurehname").vw.getTop()+views.get("lblsurehname").vw.getHeight()));
// Bottom-aligns the icon row, and the rows below copy imgplay's height as it stands here, before
// the heights are reset further down.
views.get("imgplay").vw.setTop((int)((1d * height) - (views.get("imgplay").vw.getHeight())));
// Gives imgplay the same 0.2 * width as imgzoomin, so the five row icons end up equal in width.
views.get("imgplay").vw.setWidth(views.get("imgzoomin").vw.getWidth());
views.get("imgplay").vw.setLeft((int)(0.5d * width - (views.get("imgplay").vw.getWidth()) / 2));
views.get("imgplay").vw.setLeft((int)(0.5d * width - (views.get("imgplay").vw.getWidth()) / 2));
views.get("imgpouse").vw.setTop((int)((1d * height) - (views.get("imgplay").vw.getHeight())));
views.get("imgpouse").vw.setLeft((int)(0.5d * width - (views.get("imgpouse").vw.getWidth()) / 2));
views.get("imgzoomin").vw.setTop((int)((1d * height) - (views.get("imgplay").vw.getHeight())));
views.get("imgzoomin").vw.setLeft((int)(0.7d * width - (views.get("imgzoomin").vw.getWidth()) / 2));
views.get("imgzoomin").vw.setLeft((int)(views.get("imgplay").vw.getLeft() + views.get("imgplay").vw.getWidth() + 0d * scale));
views.get("imgstop").vw.setTop((int)((1d * height) - (views.get("imgplay").vw.getHeight())));
views.get("imgstop").vw.setWidth(views.get("imgzoomin").vw.getWidth());
views.get("imgstop").vw.setLeft((int)(views.get("imgzoomin").vw.getLeft() + views.get("imgzoomin").vw.getWidth() + 0d * scale));
views.get("imgzoomout").vw.setTop((int)((1d * height) - (views.get("imgplay").vw.getHeight())));
views.get("imgzoomout").vw.setLeft((int)(0.3d * width - (views.get("imgzoomout").vw.getWidth()) / 2));
views.get("imgzoomout").vw.setWidth(views.get("imgzoomin").vw.getWidth());
views.get("imgzoomout").vw.setLeft((int)(views.get("imgplay").vw.getLeft() - 0d * scale - (views.get("imgzoomout").vw.getWidth())));
views.get("imgtarjomeh").vw.setTop((int)((1d * height) - (views.get("imgplay").vw.getHeight())));
views.get("imgtarjomeh").vw.setLeft((int)(0.1d * width - (views.get("imgtarjomeh").vw.getWidth()) / 2));
views.get("imgtarjomeh").vw.setWidth(views.get("imgzoomin").vw.getWidth());
// Height is width * 0.5769…: an icon 64 px wide becomes 36 px tall.
views.get("imgtarjomeh").vw.setHeight((int)((views.get("imgtarjomeh").vw.getWidth()) * 0.5769230769230769));
views.get("imgtarjomeh").vw.setLeft((int)(views.get("imgzoomout").vw.getLeft() - 0d * scale - (views.get("imgtarjomeh").vw.getWidth())));
// Heights of the row icons are set only after their tops, so each top still comes from the earlier
// imgplay height.
views.get("imgzoomout").vw.setHeight((int)((views.get("imgzoomin").vw.getWidth()) * 0.5769230769230769));
views.get("imgzoomin").vw.setHeight((int)((views.get("imgzoomin").vw.getWidth()) * 0.5769230769230769));
views.get("imgplay").vw.setHeight((int)((views.get("imgplay").vw.getWidth()) * 0.5769230769230769));
views.get("imgpouse").vw.setHeight((int)((views.get("imgzoomin").vw.getWidth()) * 0.5769230769230769));
views.get("imgstop").vw.setHeight((int)((views.get("imgzoomin").vw.getWidth()) * 0.5769230769230769));
views.get("pnlqaree").vw.setLeft((int)(0d * width));
views.get("pnlqaree").vw.setWidth((int)((1d * width) - (0d * width)));
views.get("pnlqaree").vw.setTop((int)(0d * height));
views.get("pnlqaree").vw.setHeight((int)((1d * height) - (0d * height)));
views.get("panel1").vw.setLeft((int)(0.1d * width));
views.get("panel1").vw.setWidth((int)((0.9d * width) - (0.1d * width)));
// A fixed 384 * scale tall, then centred vertically using that new height.
views.get("panel1").vw.setHeight((int)(384d * scale));
views.get("panel1").vw.setTop((int)(0.5d * height - (views.get("panel1").vw.getHeight()) / 2));
views.get("label1").vw.setLeft((int)(0d * width));
views.get("label1").vw.setWidth((int)((views.get("panel1").vw.getWidth()) - (0d * width)));
views.get("label1").vw.setTop((int)(8d * scale));
// Label spans 8 * scale to 48 * scale inside panel1, that is 40 * scale tall.
views.get("label1").vw.setHeight((int)((48d * scale) - (8d * scale)));
views.get("panel5").vw.setLeft((int)(0d * width));
views.get("panel5").vw.setWidth((int)((1d * width) - (0d * width)));
// The bar starts 0.02 * width above imgplay's top and its height reaches the screen bottom; width
// 320 puts it 6.4 px above the icons.
views.get("panel5").vw.setTop((int)(views.get("imgplay").vw.getTop() - 0.02d * width));
views.get("panel5").vw.setHeight((int)((1d * height) - ((views.get("imgplay").vw.getTop() - 0.02d * width))));
// A square of 0.25 * width centred at 94% of the height: width 320 gives 80 x 80.
views.get("button4").vw.setHeight((int)(0.25d * width));
views.get("button4").vw.setWidth((int)(0.25d * width));
views.get("button4").vw.setLeft((int)(0.5d * width - (views.get("button4").vw.getWidth()) / 2));
views.get("button4").vw.setTop((int)(0.94d * height - (views.get("button4").vw.getHeight()) / 2));
views.get("btnplay1").vw.setTop((int)(0d * height));
// Each of the six bar buttons is a square whose side equals panel5's height, so panel5 must be
// sized first.
views.get("btnplay1").vw.setWidth((views.get("panel5").vw.getHeight()));
views.get("btnplay1").vw.setHeight((views.get("panel5").vw.getHeight()));
// The six squares are centred at 0.1, 0.3, 0.5, 0.7 and 0.9 of the width, for btnqhary1, btntfs1,
// btnplay1 and btnpuse1 (both at 0.5), btnkhati1 and btother1.
views.get("btnplay1").vw.setLeft((int)(0.5d * width - (views.get("btnplay1").vw.getWidth()) / 2));
views.get("btnpuse1").vw.setTop((int)(0d * height));
views.get("btnpuse1").vw.setWidth((views.get("panel5").vw.getHeight()));
views.get("btnpuse1").vw.setHeight((views.get("panel5").vw.getHeight()));
views.get("btnpuse1").vw.setLeft((int)(0.5d * width - (views.get("btnpuse1").vw.getWidth()) / 2));
views.get("btntfs1").vw.setTop((int)(0d * height));
views.get("btntfs1").vw.setWidth((views.get("panel5").vw.getHeight()));
views.get("btntfs1").vw.setHeight((views.get("panel5").vw.getHeight()));
views.get("btntfs1").vw.setLeft((int)(0.3d * width - (views.get("btntfs1").vw.getWidth()) / 2));
views.get("btnkhati1").vw.setTop((int)(0d * height));
views.get("btnkhati1").vw.setWidth((views.get("panel5").vw.getHeight()));
views.get("btnkhati1").vw.setHeight((views.get("panel5").vw.getHeight()));
views.get("btnkhati1").vw.setLeft((int)(0.7d * width - (views.get("btnkhati1").vw.getWidth()) / 2));
views.get("btnqhary1").vw.setTop((int)(0d * height));
views.get("btnqhary1").vw.setWidth((views.get("panel5").vw.getHeight()));
views.get("btnqhary1").vw.setHeight((views.get("panel5").vw.getHeight()));
views.get("btnqhary1").vw.setLeft((int)(0.1d * width - (views.get("btnqhary1").vw.getWidth()) / 2));
views.get("btother1").vw.setTop((int)(0d * height));
views.get("btother1").vw.setWidth((views.get("panel5").vw.getHeight()));
views.get("btother1").vw.setHeight((views.get("panel5").vw.getHeight()));
views.get("btother1").vw.setLeft((int)(0.9d * width - (views.get("btother1").vw.getWidth()) / 2));
// Overrides the earlier lefts and chains the five icons from x = 0, each starting at the previous
// one's right edge; five widths of 0.2 * width fill the row, e.g. 64 px each at width 320.
views.get("imgtarjomeh").vw.setLeft((int)(0d * width));
views.get("imgzoomout").vw.setLeft((int)(views.get("imgtarjomeh").vw.getLeft() + views.get("imgtarjomeh").vw.getWidth()));
views.get("imgplay").vw.setLeft((int)(views.get("imgzoomout").vw.getLeft() + views.get("imgzoomout").vw.getWidth()));
views.get("imgzoomin").vw.setLeft((int)(views.get("imgplay").vw.getLeft() + views.get("imgplay").vw.getWidth()));
views.get("imgstop").vw.setLeft((int)(views.get("imgzoomin").vw.getLeft() + views.get("imgzoomin").vw.getWidth()));
}
}
