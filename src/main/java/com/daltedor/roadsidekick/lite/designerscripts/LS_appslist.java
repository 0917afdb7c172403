/*
 * Lays out a full-screen backdrop panel and a centered container covering 95% by 90% of the
 * screen. Inside the container it places a title, two overlapping lists and a close button. Child
 * positions come from the container's size, not the screen's, and each step reads bounds set by
 * earlier steps, so the order of the statements matters.
 */
package com.daltedor.roadsidekick.lite.designerscripts;

import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_appslist {
public static void LS_general(HashMap<String, ViewWrapper<?>> views, int width, int height, float scale){
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        views.get("dummypanel2").setLeft((int)(0+0*scale));
        views.get("dummypanel2").setWidth((int)(0+width-0*scale));
        views.get("dummypanel2").setTop((int)(0+0*scale));
        views.get("dummypanel2").setHeight((int)(0+height-0*scale));
        views.get("containerpanel2").setWidth((int)(0.95*width));
        views.get("containerpanel2").setHeight((int)(0.9*height));
        views.get("containerpanel2").setLeft((int)(0.5*width-(views.get("containerpanel2").getWidth())/2));
        views.get("containerpanel2").setTop((int)(0.5*height-(views.get("containerpanel2").getHeight())/2));
        // The title is 120*scale narrower than the container, leaving 60*scale on each side once
        // it is centered; it keeps whatever height it already had.
        views.get("appslisttitle").setWidth((int)(views.get("containerpanel2").getWidth() - 120.0*scale));
        views.get("appslisttitle").setTop((int)(45.0*scale));
        views.get("appslisttitle").setLeft((int)((views.get("containerpanel2").getWidth())/2.0 - (views.get("appslisttitle").getWidth())/2));
        views.get("appslist").setWidth((int)(views.get("containerpanel2").getWidth() - 120.0*scale));
        views.get("appslist").setTop((int)(views.get("appslisttitle").getTop() + views.get("appslisttitle").getHeight() + 5.0*scale));
        // The list runs from 5*scale under the title to 90*scale above the container's bottom; it
        // reads its own top, so the top must be set before this line.
        views.get("appslist").setHeight((int)(views.get("containerpanel2").getHeight() - 90.0*scale - views.get("appslist").getTop()));
        views.get("appslist").setLeft((int)((views.get("containerpanel2").getWidth())/2.0 - (views.get("appslist").getWidth())/2));
        // The second list copies every bound of the first, so both occupy exactly the same
        // rectangle.
        views.get("appslist2").setWidth((int)(views.get("appslist").getWidth()));
        views.get("appslist2").setHeight((int)(views.get("appslist").getHeight()));
        views.get("appslist2").setLeft((int)(views.get("appslist").getLeft()));
        views.get("appslist2").setTop((int)(views.get("appslist").getTop()));
        views.get("closeappslistbutton2").setLeft((int)(views.get("appslisttitle").getLeft() + views.get("appslisttitle").getWidth() - 120.0*scale));
        // The title's right edge cancels, so the width is always 120*scale; the button fills the
        // right-most 120*scale of the title row and, by the same cancelling, takes the title's
        // height.
        views.get("closeappslistbutton2").setWidth((int)(views.get("appslisttitle").getLeft() + views.get("appslisttitle").getWidth() - (views.get("appslisttitle").getLeft() + views.get("appslisttitle").getWidth() - 120.0*scale)));
        views.get("closeappslistbutton2").setTop((int)(views.get("appslisttitle").getTop()));
        views.get("closeappslistbutton2").setHeight((int)(views.get("appslisttitle").getTop() + views.get("appslisttitle").getHeight() - views.get("appslisttitle").getTop()));
        }
}
