/*
 * Lays out a screen with a bar across the top and a control strip at the bottom. The general
 * routine scales all views at rate 0.3 and docks panel1 to the bottom between 2% and 98% of the
 * width. It spaces six controls across panel1 at fixed percentages of its width and sizes
 * actionbar, title and back into the top 8% of the height. The 320x480 variant, which does not
 * scale, only moves panel2 to start just below actionbar.
 */
package mkh.abdolbasrsuondoflain.com.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lyt_matn {

    public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        // This uses actionbar's current top and height, so the result depends on where actionbar
        // is when it runs.
        views.get("panel2").vw.setTop(views.get("actionbar").vw
                .getTop() + views.get("actionbar").vw.getHeight());
    }

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        views.get("panel1").vw.setLeft((int) (0.02d * width
                ));
        views.get("panel1").vw.setWidth((int) (0.98d * width
                - (0.02d * width )));
        // Setting top = height - panelHeight keeps panel1's bottom on the bottom edge, for example
        // 640 - 80 = 560.
        views.get("panel1").vw.setTop((int) (1d * height
                - views.get("panel1").vw.getHeight()));
        // A top at 7% and a height of 14% - 7% put flower in the band from 7% to 14% of the
        // height.
        views.get("flower").vw.setTop((int) (0.07d * height
                ));
        views.get("flower").vw.setHeight((int) (0.14d * height
                - (0.07d * height )));
        // The centers sit at 24, 37, 50, 63 and 76% of panel1's width, which is set just above.
        // For example, width 400 gives a panel1 384 wide and a mines center of 92.16.
        views.get("mines").vw.setLeft((int) (views.get("panel1").vw.getWidth()
                * 24d / 100 - views.get("mines").vw.getWidth() / 2));
        views.get("plus").vw.setLeft((int) (views.get("panel1").vw.getWidth()
                * 37d / 100 - views.get("plus").vw.getWidth() / 2));
        // play and pause share the 50% center, so they occupy the same spot.
        views.get("play").vw.setLeft((int) (views.get("panel1").vw.getWidth() * 50d / 100 - views.get("play").vw.getWidth() / 2));
        views.get("pause").vw.setLeft((int) (views.get("panel1")
                .vw.getWidth() * 50d / 100 - views.get("pause").vw.getWidth() / 2));
        views.get("stop").vw.setLeft((int) (views.get("panel1").vw
                .getWidth() * 63d / 100 - views.get("stop").vw.getWidth() / 2));
        views.get("transltion").vw.setLeft((int) (views.get("panel1")
                .vw.getWidth() * 76d / 100 - views.get("transltion").vw.getWidth() / 2));


        views.get("actionbar").vw.setLeft((int) (0d * width)) ;
        views.get("actionbar").vw.setWidth((int) (1d * width)) ;
        views.get("actionbar").vw.setTop((int) (0d * height)) ;
        views.get("actionbar").vw.setHeight((int) (0.08d * height)) ;


        // title gets the same full-width band, 8% of the height tall, as actionbar.
        views.get("title").vw.setLeft((int) (0d * width)) ;
        views.get("title").vw.setWidth((int) (1d * width)) ;
        views.get("title").vw.setTop((int) (0d * height)) ;

        views.get("title").vw.setHeight((int) (0.08d * height)) ;



        // back spans from 88% to 99% of the width, for example 352 to 396 when the width is 400.
        views.get("back").vw.setLeft((int) (0.88d * width)) ;
        views.get("back").vw.setWidth((int) (0.11d * width)) ;
        views.get("back").vw.setTop((int) (0.00d * height)) ;
        views.get("back").vw.setHeight((int) (0.08d * height)) ;

    }
}
