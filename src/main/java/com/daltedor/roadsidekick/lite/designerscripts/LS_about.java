/*
 * Sizes and places the logo picture, title and about text from the screen width and height in one
 * pass. The picture and title are sized first. The text block is then fitted into the gap between
 * the title's bottom edge and the picture's bottom edge, reading values set earlier in the same
 * method.
 */
package com.daltedor.roadsidekick.lite.designerscripts;

import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_about {
public static void LS_general(HashMap<String, ViewWrapper<?>> views, int width, int height, float scale){
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
        views.get("logopicture").setWidth((int)(0.75*width));
        // Since scale cancels, the height keeps a 600:800 ratio to the width; with width 1000 the
        // picture is 750 wide and 562 tall.
        views.get("logopicture").setHeight((int)(600.0 * scale / (800.0 * scale) * (0.75*width)));
        views.get("logopicture").setLeft((int)(0));
        views.get("logopicture").setTop((int)(0.5*height-(views.get("logopicture").getHeight())/2));
        views.get("logotitle").setWidth((int)(0.6*width));
        views.get("logotitle").setHeight((int)(100.0 * scale / (650.0 * scale) * (0.6*width)));
        views.get("logotitle").setLeft((int)(0.5*width-(views.get("logotitle").getWidth())/2));
        views.get("logotitle").setTop((int)(0.1*height));
        views.get("abouttext").setWidth((int)(views.get("logotitle").getWidth()));
        views.get("abouttext").setLeft((int)(0.5*width-(views.get("abouttext").getWidth())/2));
        views.get("abouttext").setTop((int)(views.get("logotitle").getTop()+views.get("logotitle").getHeight()+10.0*scale));
        // The text's height runs from 10*scale below the title down to the picture's bottom edge.
        views.get("abouttext").setHeight((int)((views.get("logopicture").getTop()+views.get("logopicture").getHeight())-((10.0*scale)+(views.get("logotitle").getTop()+views.get("logotitle").getHeight()))));
        }
}
