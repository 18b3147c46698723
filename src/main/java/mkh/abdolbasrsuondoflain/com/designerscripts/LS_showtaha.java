/*
 * Lays out one screen's named views in pixels from the screen width, height and scale, working
 * through a map of LayoutBuilder view wrappers keyed by name. LS_general scales every view, then
 * chains a row of controls across panel2 and squares their heights. LS_320x480_1 stacks views
 * below panel1 and fits buttons into the gaps between their neighbours. Statements read positions
 * that earlier statements wrote, so their order is part of the layout. A missing key makes the
 * next call throw.
 */
package mkh.abdolbasrsuondoflain.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_showtaha 
{
public static void LS_320x480_1(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) 
{
LayoutBuilder.setScaleRate(0.3); 
// sv11 starts 0.015*width below panel1's bottom. With panel1 ending at 100 and a width of 320, the
// top is 104.8, which the cast stores as 104. Its bottom stops btnintpage's height above 98% of
// the screen height.
views.get("sv11").vw.setTop((int)((views.get("panel1").vw.getTop()) + (views.get("panel1").vw.getHeight())+(0.015 * width)));
views.get("sv11").vw.setHeight((int)(((0.98 * height) - (views.get("btnintpage").vw.getHeight()))-((views.get("panel1").vw.getTop()) + (views.get("panel1").vw.getHeight())+(0.015 * width))));
views.get("sv11").vw.setLeft((int)(0));
// Narrows sv11 from its current width by 7% of the screen width, e.g. 300 - 22.4 = 277. The next
// statement centres it using that width.
views.get("sv11").vw.setWidth((int)((views.get("sv11").vw.getWidth()) - (0.07 * width) - 0));
views.get("sv11").vw.setLeft((int)((0.5 * width) - ((views.get("sv11").vw.getWidth()) / 2)));
// btnmove, btnnight, play1 and share1 are centred on 20%, 40%, 60% and 80% of the width. A 40-wide
// btnmove on a 320 screen gets left 64 - 20 = 44.
views.get("btnmove").vw.setLeft((int)((0.2 * width) - ((views.get("btnmove").vw.getWidth()) / 2)));
views.get("btnnight").vw.setLeft((int)((0.4 * width) - ((views.get("btnnight").vw.getWidth()) / 2)));
// label1 extends 0.015*width past sv11 on each side and ends at sv11's bottom, so sv11 must
// already be final at this point.
views.get("label1").vw.setLeft((int)((views.get("sv11").vw.getLeft()) - (0.015 * width)));
views.get("label1").vw.setWidth((int)((views.get("sv11").vw.getLeft()) + (views.get("sv11").vw.getWidth())+(0.015 * width)-((views.get("sv11").vw.getLeft())- (0.015 * width))));
// play1's top and height are reassigned only further down, so label1 starts from play1's values as
// they are before that reassignment.
views.get("label1").vw.setTop((int)((views.get("play1").vw.getTop()) + (views.get("play1").vw.getHeight())+(0.03 * width)));
views.get("label1").vw.setHeight((int)(((views.get("sv11").vw.getTop()) + (views.get("sv11").vw.getHeight())+(0 * width))-((views.get("play1").vw.getTop()) + (views.get("play1").vw.getHeight())+(0.03 * width))));
views.get("play1").vw.setLeft((int)((0.6 * width) - ((views.get("play1").vw.getWidth()) / 2)));
views.get("share1").vw.setLeft((int)((0.8 * width) - ((views.get("share1").vw.getWidth()) / 2)));
views.get("panel2").vw.setLeft((int)((0.5 * width) - ((views.get("panel2").vw.getWidth()) / 2)));
views.get("pnldownload").vw.setLeft((int)((0.5 * width) - ((views.get("pnldownload").vw.getWidth()) / 2)));
views.get("pnldownload").vw.setTop((int)((0.5 * height) - ((views.get("pnldownload").vw.getHeight()) / 2)));
views.get("btnpageback").vw.setLeft((int)((0.9 * width) - ((views.get("btnpageback").vw.getWidth()) / 2)));
views.get("btnpagenext").vw.setLeft((int)((0.1 * width) - ((views.get("btnpagenext").vw.getWidth()) / 2)));
// btnpageback's bottom sits 1% of the height above pnlqaree's bottom. btnpagenext and btnintpage
// copy its top, which puts all three in one row.
views.get("btnpageback").vw.setTop((int)((views.get("pnlqaree").vw.getTop()) + (views.get("pnlqaree").vw.getHeight())-(views.get("btnpageback").vw.getHeight())-(0.01*height)));
views.get("btnpagenext").vw.setTop((int)(views.get("btnpageback").vw.getTop()));
views.get("btnintpage").vw.setTop((int)(views.get("btnpageback").vw.getTop()));
// btnintpage fills the gap between the two page buttons, with a 12*scale margin on each side. With
// a width of 320, scale 1 and 40-wide buttons, next spans 12..52 and back starts at 268, giving
// left 64 and width 192.
views.get("btnintpage").vw.setLeft((int)((views.get("btnpagenext").vw.getLeft()) + (views.get("btnpagenext").vw.getWidth()) + (12.0 * scale)));
views.get("btnintpage").vw.setWidth((int)(((views.get("btnpageback").vw.getLeft()) - (12.0 * scale)) - ((views.get("btnpagenext").vw.getLeft()) + (views.get("btnpagenext").vw.getWidth()) + (12.0 * scale))));
views.get("lbltr").vw.setHeight((int)(0));
views.get("lbltr").vw.setLeft((int)(views.get("sv11").vw.getLeft()));
views.get("lbltr").vw.setWidth((int)((views.get("sv11").vw.getLeft()) + (views.get("sv11").vw.getWidth())-(views.get("sv11").vw.getLeft())));
views.get("lbltr").vw.setTop((int)(views.get("sv11").vw.getTop()));
// lbltr covers sv11 from sv11's top down to 0.015*width above btnpageback, so btnpageback must be
// placed first.
views.get("lbltr").vw.setHeight((int)((views.get("btnpageback").vw.getTop()) - (0.015 * width)-(views.get("sv11").vw.getTop())));
// lblclosepanlsound runs horizontally from lbltitpasound's right edge to panel2's width, and
// vertically from panel2's top to panel3's bottom.
views.get("lblclosepanlsound").vw.setLeft((int)((views.get("lbltitpasound").vw.getLeft()) + (views.get("lbltitpasound").vw.getWidth())));
views.get("lblclosepanlsound").vw.setWidth((int)((views.get("panel2").vw.getWidth()) - ((views.get("lbltitpasound").vw.getLeft()) + (views.get("lbltitpasound").vw.getWidth()))));
views.get("lblclosepanlsound").vw.setTop((int)(views.get("panel2").vw.getTop()));
views.get("lblclosepanlsound").vw.setHeight((int)((views.get("panel3").vw.getTop()) + (views.get("panel3").vw.getHeight())-(views.get("panel2").vw.getTop())));
// play1, btnmove, puse, btnnight and share1 each take lblsurehname's band, inset by 1% of the
// height at top and bottom. With a height of 480 and lblsurehname 60 high, that is 60 - 9.6 =
// 50.4, stored as 50.
views.get("play1").vw.setTop((int)(views.get("lblsurehname").vw.getTop() + (0.01 * height)));
views.get("play1").vw.setHeight((int)(((views.get("lblsurehname").vw.getTop()) + (views.get("lblsurehname").vw.getHeight())-(0.01*height))-((views.get("lblsurehname").vw.getTop() + (0.01 * height)))));
views.get("btnmove").vw.setTop((int)(views.get("lblsurehname").vw.getTop() + (0.01 * height)));
views.get("btnmove").vw.setHeight((int)(((views.get("lblsurehname").vw.getTop()) + (views.get("lblsurehname").vw.getHeight())-(0.01*height))-((views.get("lblsurehname").vw.getTop() + (0.01 * height)))));
views.get("puse").vw.setTop((int)(views.get("lblsurehname").vw.getTop() + (0.01 * height)));
views.get("puse").vw.setHeight((int)(((views.get("lblsurehname").vw.getTop()) + (views.get("lblsurehname").vw.getHeight())-(0.01*height))-((views.get("lblsurehname").vw.getTop() + (0.01 * height)))));
views.get("btnnight").vw.setTop((int)(views.get("lblsurehname").vw.getTop() + (0.01 * height)));
views.get("btnnight").vw.setHeight((int)(((views.get("lblsurehname").vw.getTop()) + (views.get("lblsurehname").vw.getHeight())-(0.01*height))-((views.get("lblsurehname").vw.getTop() + (0.01 * height)))));
views.get("share1").vw.setTop((int)(views.get("lblsurehname").vw.getTop() + (0.01 * height)));
views.get("share1").vw.setHeight((int)(((views.get("lblsurehname").vw.getTop()) + (views.get("lblsurehname").vw.getHeight())-(0.01*height))-((views.get("lblsurehname").vw.getTop() + (0.01 * height)))));

}
public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) 
{
// scaleAll resizes every view in the map at this rate before the relative placements below read
// their sizes.
LayoutBuilder.setScaleRate(0.3); 
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// The row starts 5*scale from the left. Each view ends at the next view's current left, and the
// next view starts at its right edge, so the existing boundaries hold up to int truncation.
// seekbar1 is not moved sideways, and paus1111 ends 5*scale short of panel2's width.
views.get("loopingbtn").vw.setLeft((int)((0) + (5.0 * scale)));
views.get("loopingbtn").vw.setWidth((int)((views.get("label3texttimer").vw.getLeft()) - (5.0 * scale)));
views.get("btnunlooping").vw.setLeft((int)((0) + (5.0 * scale)));
views.get("btnunlooping").vw.setWidth((int)((views.get("label3texttimer").vw.getLeft()) - (5.0 * scale)));
views.get("label3texttimer").vw.setLeft((int)((views.get("loopingbtn").vw.getLeft()) + (views.get("loopingbtn").vw.getWidth())));
views.get("label3texttimer").vw.setWidth((int)((views.get("labelendtexttimer").vw.getLeft()) - ((views.get("loopingbtn").vw.getLeft()) + (views.get("loopingbtn").vw.getWidth()))));
views.get("labelendtexttimer").vw.setLeft((int)((views.get("label3texttimer").vw.getLeft()) + (views.get("label3texttimer").vw.getWidth())));
views.get("labelendtexttimer").vw.setWidth((int)((views.get("seekbar1").vw.getLeft()) - ((views.get("label3texttimer").vw.getLeft()) + (views.get("label3texttimer").vw.getWidth()))));
views.get("paus1111").vw.setLeft((int)((views.get("seekbar1").vw.getLeft()) + (views.get("seekbar1").vw.getWidth())));
views.get("paus1111").vw.setWidth((int)(((views.get("panel2").vw.getWidth()) - (5.0 * scale)) - ((views.get("seekbar1").vw.getLeft()) + (views.get("seekbar1").vw.getWidth()))));
// The row views get a top of 0.003*height and end 0.004*height short of panel2's height. With a
// height of 480 and panel2 50 high, the top is 1 and the height 46.64, stored as 46. seekbar1 uses
// insets of 0.015 and 0.01 instead.
views.get("loopingbtn").vw.setTop((int)(0.003 * height));
views.get("loopingbtn").vw.setHeight((int)(((views.get("panel2").vw.getHeight()) - (0.004 * height))-((0.003 * height))));
views.get("btnunlooping").vw.setTop((int)(0.003 * height));
views.get("btnunlooping").vw.setHeight((int)(((views.get("panel2").vw.getHeight()) - (0.004 * height))-((0.003 * height))));
views.get("label3texttimer").vw.setTop((int)(0.003 * height));
views.get("label3texttimer").vw.setHeight((int)(((views.get("panel2").vw.getHeight()) - (0.004 * height))-((0.003 * height))));
views.get("labelendtexttimer").vw.setTop((int)(0.003 * height));
views.get("labelendtexttimer").vw.setHeight((int)(((views.get("panel2").vw.getHeight()) - (0.004 * height))-((0.003 * height))));
views.get("seekbar1").vw.setTop((int)(0.015 * height));
views.get("seekbar1").vw.setHeight((int)(((views.get("panel2").vw.getHeight()) - (0.01 * height))-((0.015 * height))));
views.get("paus1111").vw.setTop((int)(0.003 * height));
views.get("paus1111").vw.setHeight((int)(((views.get("panel2").vw.getHeight()) - (0.004 * height))-((0.003 * height))));
views.get("paus1111").vw.setTop((int)(0.003 * height));
views.get("paus1111").vw.setHeight((int)(((views.get("panel2").vw.getHeight()) - (0.004 * height))-((0.003 * height))));
// puse gets exactly the same geometry as paus1111, so both fill one slot.
views.get("puse").vw.setTop((int)(0.003 * height));
views.get("puse").vw.setHeight((int)(((views.get("panel2").vw.getHeight()) - (0.004 * height))-((0.003 * height))));
views.get("puse").vw.setLeft((int)((views.get("seekbar1").vw.getLeft()) + (views.get("seekbar1").vw.getWidth())));
views.get("puse").vw.setWidth((int)(((views.get("panel2").vw.getWidth()) - (5.0 * scale)) - ((views.get("seekbar1").vw.getLeft()) + (views.get("seekbar1").vw.getWidth()))));
// These statements replace the heights set above with loopingbtn's width. seekbar1 is 0.02*height
// shorter, e.g. 40 - 9.6 = 30. btnunlooping and puse keep their earlier heights.
views.get("loopingbtn").vw.setHeight((int)(views.get("loopingbtn").vw.getWidth()));
views.get("label3texttimer").vw.setHeight((int)(views.get("loopingbtn").vw.getWidth()));
views.get("labelendtexttimer").vw.setHeight((int)(views.get("loopingbtn").vw.getWidth()));
views.get("paus1111").vw.setHeight((int)(views.get("loopingbtn").vw.getWidth()-(0 * height)));
views.get("seekbar1").vw.setHeight((int)(views.get("loopingbtn").vw.getWidth()-(0.02 * height)));

}
}
