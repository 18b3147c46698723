/*
 * Places named views of a screen by setting their left, top, width and height through each entry's
 * vw wrapper, using fractions of the screen width and height plus dip amounts multiplied by scale.
 * Both methods look up views by key, so a key absent from the map makes get return null and the
 * following .vw access throws a NullPointerException. Many statements read a view's bounds as
 * earlier statements left them, so reordering lines changes the result. Several views are assigned
 * more than once, and the last write is the one that stays.
 */
package mkh.abdolbasrsuondoflain.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_ma2 {

	/**
	 * Centres a view on a fraction of the screen by subtracting half its own size. For example,
	 * with width 320 and a 64-wide imageview5, left is (int)(262.4 - 32) = 230. Half sizes use
	 * integer division, so an odd width of 65 subtracts 32.
	 */
	public static void LS_320x480_1 (java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);

views.get("imageview5").vw.setLeft((int)(0.82*width - views.get("imageview5").vw.getWidth()/2));
views.get("imageview6").vw.setLeft((int)(0.82*width - views.get("imageview6").vw.getWidth()/2));
views.get("imageview7").vw.setLeft((int)(0.18*width - views.get("imageview7").vw.getWidth()/2));
// These tops for the imageview and button rows are replaced from the imageview5 assignment further
// down. Only lbner's top reads button7's top before that replacement.
views.get("imageview5").vw.setTop((int)(0.15*height - views.get("imageview5").vw.getHeight()/2));
views.get("imageview6").vw.setTop((int)(0.38*height - views.get("imageview6").vw.getHeight()/2));
views.get("imageview7").vw.setTop((int)(0.38*height - views.get("imageview7").vw.getHeight()/2));
views.get("button4").vw.setTop((int)(0.15*height - views.get("button4").vw.getHeight()/2));
views.get("button7").vw.setTop((int)(0.38*height - views.get("button7").vw.getHeight()/2));
views.get("button7").vw.setLeft((int)(0.5*width - views.get("button7").vw.getWidth()/2));
views.get("button4").vw.setLeft((int)(0.18*width - views.get("button4").vw.getWidth()/2));
views.get("button6").vw.setLeft((int)(0.5*width - views.get("button6").vw.getWidth()/2));
views.get("button6").vw.setTop((int)(0.15*height - views.get("button6").vw.getHeight()/2));
views.get("btnapps").vw.setTop((int)(0.75*height - views.get("btnapps").vw.getHeight()/2));
views.get("btnapps").vw.setLeft((int)(0.04*width - views.get("btnapps").vw.getWidth()/2));
// btngosurehx starts at 60% of the width and ends at im's width plus 10% of the width. With width
// 320 and im 200 wide, its width is (200 + 32) - 192 = 40.
views.get("btngosurehx").vw.setLeft((int)(0.6*width));
views.get("btngosurehx").vw.setWidth((int)((views.get("im").vw.getWidth()+0.1*width)-0.6*width));
views.get("btngosurehx").vw.setTop((int)(0.75*height));
// btnabute starts 10% of the width before x = 0 and ends at 27%. With width 320 that gives left
// -32 and width (int)(86.4 + 32) = 118.
views.get("btnabute").vw.setLeft((int)((0)-0.1*width));
views.get("btnabute").vw.setWidth((int)((0.27*width)-((0)-0.1*width)));
views.get("btnabute").vw.setTop((int)(0.88*height - views.get("btnabute").vw.getHeight()/2));
views.get("panel6").vw.setLeft((int)((0)-0.1*width));
views.get("panel6").vw.setWidth((int)((0.27*width)-((0)-0.1*width)));
// panel6 sits 10 dip above btnabute, so btnabute's top has to be set first.
views.get("panel6").vw.setTop((int)(views.get("btnabute").vw.getTop()-10d*scale - views.get("panel6").vw.getHeight()));
// Replaces the btnapps left and top set earlier and stacks btnapps 10 dip above panel6, using the
// same 37% width.
views.get("btnapps").vw.setLeft((int)((0)-0.1*width));
views.get("btnapps").vw.setWidth((int)((0.27*width)-((0)-0.1*width)));
views.get("btnapps").vw.setTop((int)(views.get("panel6").vw.getTop()-10d*scale - views.get("btnapps").vw.getHeight()));
// Puts spottherapps' right edge at x = panel6's width.
views.get("spottherapps").vw.setLeft(views.get("panel6").vw.getWidth() - views.get("spottherapps").vw.getWidth());
views.get("button1").vw.setLeft(0);
views.get("button1").vw.setWidth((int)((views.get("panel6").vw.getWidth())-(0)));
// Reads button7's top from the 0.38 centring, before button7 is moved below imageview5, so lbner
// does not follow that later move.
views.get("lbner").vw.setTop(views.get("button7").vw.getTop()+views.get("button7").vw.getHeight());
// lblshareapp matches imgexit's height and sits below panel2 with a gap of 1% of the width. Its
// width comes from panel2's right edge minus its left, which equals panel2's width.
views.get("lblshareapp").vw.setHeight(views.get("imgexit").vw.getHeight());
views.get("lblshareapp").vw.setTop((int)(views.get("panel2").vw.getTop()+views.get("panel2").vw.getHeight()+0.01*width));
views.get("lblshareapp").vw.setLeft(views.get("panel2").vw.getLeft());
views.get("lblshareapp").vw.setWidth((int)((views.get("panel2").vw.getLeft()+views.get("panel2").vw.getWidth())-views.get("panel2").vw.getLeft()));
// Starts a grid: imageview5, button4 and button6 share one top, and imageview6, button7 and
// imageview7 share the row right below it.
views.get("imageview5").vw.setTop((int)(0.02*height));
views.get("button4").vw.setTop(views.get("imageview5").vw.getTop());
views.get("button6").vw.setTop(views.get("imageview5").vw.getTop());
views.get("imageview6").vw.setTop(views.get("imageview5").vw.getTop()+views.get("imageview5").vw.getHeight());
views.get("button7").vw.setTop(views.get("imageview5").vw.getTop()+views.get("imageview5").vw.getHeight());
views.get("imageview7").vw.setTop(views.get("imageview5").vw.getTop()+views.get("imageview5").vw.getHeight());
views.get("ziartashura").vw.setLeft(views.get("imageview5").vw.getLeft());
// ziartashura and aytekorsi take imageview5's size and sit under imageview6 and button7.
views.get("ziartashura").vw.setTop(views.get("imageview6").vw.getTop()+views.get("imageview6").vw.getHeight());
views.get("ziartashura").vw.setWidth(views.get("imageview5").vw.getWidth());
views.get("ziartashura").vw.setHeight(views.get("imageview5").vw.getHeight());
views.get("aytekorsi").vw.setLeft(views.get("button7").vw.getLeft());
views.get("aytekorsi").vw.setTop(views.get("button7").vw.getTop()+views.get("button7").vw.getHeight());
views.get("aytekorsi").vw.setWidth(views.get("imageview5").vw.getWidth());
views.get("aytekorsi").vw.setHeight(views.get("imageview5").vw.getHeight());
// The top and height computed here are replaced below, where the height is tied to the width and
// the label is bottom-aligned.
views.get("label4").vw.setTop((int)(views.get("btngosurehx").vw.getTop()+views.get("btngosurehx").vw.getHeight()+0.04*width));
views.get("label4").vw.setHeight((int)((1d*height) - (views.get("btngosurehx").vw.getTop()+views.get("btngosurehx").vw.getHeight()+0.04*width)));
views.get("label4").vw.setLeft(0);
views.get("label4").vw.setWidth((int)((1d*width)-(0)));
// With width 320 the height is (int)65.6 = 65. With height 480 the top becomes (int)(477.6 - 65) =
// 412.
views.get("label4").vw.setHeight((int)(views.get("label4").vw.getWidth()*0.205));
views.get("label4").vw.setLeft((int)(0.5*width - views.get("label4").vw.getWidth()/2));
views.get("label4").vw.setTop((int)(0.995*height - views.get("label4").vw.getHeight()));

	}
	
	/**
	 * Scales every view with scaleAll before setting explicit bounds. The block from the second
	 * pnlexit assignment onward sets pnlexit, panel2, label2, imgother, imgcoment and imgexit
	 * again, so those later values are the ones that remain.
	 */
	public static void LS_general (java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);

views.get("pnlexit").vw.setLeft(0);
views.get("pnlexit").vw.setWidth((int)((1d*width)-(0)));
views.get("pnlexit").vw.setTop(0);
views.get("pnlexit").vw.setHeight((int)((1d*height)-(0)));
// panel2 spans 10% to 90% of the width, for example left 32 and width 256 at width 320. It is
// vertically centred at 192 dip tall.
views.get("panel2").vw.setLeft((int)((0.1d*width)));
views.get("panel2").vw.setWidth((int)(((0.9d*width)-((0.1d*width)))));
views.get("panel2").vw.setHeight((int)(192d*scale));
views.get("panel2").vw.setTop((int)(0.5*height - views.get("panel2").vw.getHeight()/2));
views.get("label2").vw.setLeft(0);
views.get("label2").vw.setWidth((int)((views.get("panel2").vw.getWidth())-(0)));
views.get("label2").vw.setTop((int)((8d*scale)));
views.get("label2").vw.setHeight((int)(((72d*scale))-((8d*scale))));
views.get("imgother").vw.setTop((int)((90d*scale)));
views.get("imgother").vw.setHeight((int)(((180d*scale))-((90d*scale))));
// imgother's width is its height minus 80 dip. With a height of 90 dip that gives 10 dip.
views.get("imgother").vw.setWidth((int)(views.get("imgother").vw.getHeight()-(80d*scale)));
// Centres imgother on half of panel2's width, measured from x = 0, not from panel2's left.
views.get("imgother").vw.setLeft((int)((views.get("panel2").vw.getWidth())/2d-views.get("imgother").vw.getWidth()/2));
views.get("imgcoment").vw.setTop(views.get("imgother").vw.getTop());
views.get("imgcoment").vw.setHeight((int)((views.get("imgother").vw.getTop()+views.get("imgother").vw.getHeight())-views.get("imgother").vw.getTop()));
views.get("imgcoment").vw.setWidth((int)(views.get("imgcoment").vw.getHeight()-(20d*scale)));
// imgcoment goes 16 dip right of imgother and imgexit 16 dip left of it, both 20 dip narrower than
// tall.
views.get("imgcoment").vw.setLeft((int)(views.get("imgother").vw.getLeft()+views.get("imgother").vw.getWidth()+(16d*scale)));
views.get("imgexit").vw.setTop(views.get("imgother").vw.getTop());
views.get("imgexit").vw.setHeight((int)((views.get("imgother").vw.getTop()+views.get("imgother").vw.getHeight())-views.get("imgother").vw.getTop()));
views.get("imgexit").vw.setWidth((int)(views.get("imgexit").vw.getHeight()-(20d*scale)));
views.get("imgexit").vw.setLeft((int)(views.get("imgother").vw.getLeft()-(16d*scale)-views.get("imgexit").vw.getWidth()));
views.get("seasure").vw.setLeft(0);
// seasure and edittextgetaye run from x = 0 to the left edge of label1 and label3.
views.get("seasure").vw.setWidth((int)((views.get("label1").vw.getLeft())-(0)));
views.get("edittextgetaye").vw.setLeft(0);
views.get("edittextgetaye").vw.setWidth((int)((views.get("label3").vw.getLeft())-(0)));
// Centres btngosurhe on pnlgoaye's width, then pnlgoaye on panelgotoaye's width, using the widths
// those panels have at this point.
views.get("btngosurhe").vw.setLeft((int)((views.get("pnlgoaye").vw.getWidth())/2d-views.get("btngosurhe").vw.getWidth()/2));
views.get("pnlgoaye").vw.setLeft((int)((views.get("panelgotoaye").vw.getWidth())/2d-views.get("pnlgoaye").vw.getWidth()/2));
views.get("pnlgosureandauye").vw.setLeft(0);
views.get("pnlgosureandauye").vw.setWidth((int)((1d*width)-(0)));
views.get("pnlgosureandauye").vw.setTop(0);
views.get("pnlgosureandauye").vw.setHeight((int)((1d*height)-(0)));
views.get("panelgotoaye").vw.setLeft((int)((views.get("pnlgosureandauye").vw.getWidth())/2d-views.get("panelgotoaye").vw.getWidth()/2));
views.get("panelgotoaye").vw.setTop((int)(0.5*height - views.get("panelgotoaye").vw.getHeight()/2));
// seasure starts 8 dip above y = 0 and is panel4's height plus 16 dip tall. edittextgetaye does
// the same against panel5.
views.get("seasure").vw.setTop((int)((0)-(8d*scale)));
views.get("seasure").vw.setHeight((int)((views.get("panel4").vw.getHeight()+(8d*scale))-((0)-(8d*scale))));
views.get("edittextgetaye").vw.setTop((int)((0)-(8d*scale)));
views.get("edittextgetaye").vw.setHeight((int)((views.get("panel5").vw.getHeight()+(8d*scale))-((0)-(8d*scale))));
views.get("pnlexit").vw.setLeft(0);
views.get("pnlexit").vw.setWidth((int)((1d*width)-(0)));
views.get("pnlexit").vw.setTop(0);
views.get("pnlexit").vw.setHeight((int)((1d*height)-(0)));
views.get("panel2").vw.setLeft((int)((0.1d*width)));
views.get("panel2").vw.setWidth((int)(((0.9d*width)-((0.1d*width)))));
views.get("panel2").vw.setHeight((int)(230d*scale));
views.get("panel2").vw.setTop((int)(0.5*height - views.get("panel2").vw.getHeight()/2));
views.get("label2").vw.setLeft(0);
views.get("label2").vw.setWidth((int)((views.get("panel2").vw.getWidth())-(0)));
views.get("label2").vw.setTop(0);
// label2 fills panel2 except for a 50 dip strip at the bottom.
views.get("label2").vw.setHeight((int)(((views.get("panel2").vw.getHeight()-(50d*scale)))-(0)));
views.get("imgother").vw.setTop(views.get("label2").vw.getHeight());
// imgother's height is not reset in this block, so the width still comes from the 90 dip height
// set earlier.
views.get("imgother").vw.setWidth((int)(views.get("imgother").vw.getHeight()-(80d*scale)));
views.get("imgother").vw.setLeft((int)((views.get("panel2").vw.getWidth())/2d-views.get("imgother").vw.getWidth()/2));
views.get("imgcoment").vw.setTop((int)(views.get("label2").vw.getHeight()-(7d*scale)));
// imgcoment's height comes from its width set earlier, height minus 20 dip. At scale 1 that is 70
// - 14 = 56.
views.get("imgcoment").vw.setHeight((int)(views.get("imgcoment").vw.getWidth()-(14d*scale)));
views.get("imgcoment").vw.setLeft((int)(views.get("imgother").vw.getLeft()+views.get("imgother").vw.getWidth()+(30d*scale)));
views.get("imgexit").vw.setTop((int)(views.get("label2").vw.getHeight()-(7d*scale)));
views.get("imgexit").vw.setHeight((int)(views.get("imgexit").vw.getWidth()-(14d*scale)));
// Mirrors imgcoment on the left of imgother with the same 30 dip gap.
views.get("imgexit").vw.setLeft((int)(views.get("imgother").vw.getLeft()-(30d*scale)-views.get("imgexit").vw.getWidth()));
	}
}
