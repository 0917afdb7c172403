/*
 * Arranges eight app tiles in two rows of four inside a full-size container, each tile being a
 * button panel holding an icon and a label. Tile one is computed from the screen size, and its
 * panel and icon measurements are saved. Tiles two to eight reuse those measurements, placing each
 * panel 5*scale to the right of its left neighbour or below the tile above it. Every later tile
 * reads bounds set for earlier ones, so statement order matters.
 */
package com.daltedor.roadsidekick.lite.designerscripts;

import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_appspage1 {
public static void LS_general(HashMap<String, ViewWrapper<?>> views, int width, int height, float scale){
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        views.get("containerpanel1").setLeft((int)(0+0*scale));
        views.get("containerpanel1").setWidth((int)(0+width-0*scale));
        views.get("containerpanel1").setTop((int)(0+0*scale));
        views.get("containerpanel1").setHeight((int)(0+height-0*scale));
        // Four panels share a row with 5*scale gaps; with width 800 and scale 1 each panel is 191
        // wide, and four panels plus three gaps take 779.
        views.get("appbuttonpanel1").setWidth((int)(width/4.0-9.0*scale));
        // Half the container's height minus 7*scale fits two rows; with height 480 each panel is
        // 233 tall, and two rows plus the gap take 471.
        views.get("appbuttonpanel1").setHeight((int)(views.get("containerpanel1").getHeight()/2.0-7.0*scale));
        // The icon is a square about 54% of the panel width; a 191-wide panel gives 191/1.85 =
        // 103.
        views.get("appicon1").setWidth((int)(views.get("appbuttonpanel1").getWidth()/1.85));
        views.get("appicon1").setHeight((int)(views.get("appicon1").getWidth()));
        // The icon is centered horizontally and vertically within its panel, then raised 15*scale
        // to leave room for the label; with a 191x233 panel and a 103 icon, left is 44 and top is
        // 65-15 = 50.
        views.get("appicon1").setLeft((int)((views.get("appbuttonpanel1").getWidth() - views.get("appicon1").getWidth())/2.0));
        views.get("appicon1").setTop((int)((views.get("appbuttonpanel1").getHeight() - views.get("appicon1").getHeight())/2.0-15.0*scale));
        // scaleView runs before the width and top are set, so those two values override any change
        // it makes to them, while the label's height and left stay as it leaves them.
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("applabel1"));
        views.get("applabel1").setWidth((int)(views.get("appbuttonpanel1").getWidth()));
        // The label sits 10*scale under the icon; in the example that gives 50+103+10 = 163.
        views.get("applabel1").setTop((int)(views.get("appicon1").getTop()+views.get("appicon1").getHeight()+10.0*scale));
        // Tile one's measurements are stored as strings and parsed back for each later tile, so
        // every tile gets the same panel and icon size; because the icon's left and top are
        // computed relative to its panel, the same values center every icon.
        final String $appbuttonpanelwidth = anywheresoftware.b4a.BA.NumberToString(views.get("appbuttonpanel1").getWidth());
        final String $appbuttonpanelheight = anywheresoftware.b4a.BA.NumberToString(views.get("appbuttonpanel1").getHeight());
        final String $appiconwidth = anywheresoftware.b4a.BA.NumberToString(views.get("appicon1").getWidth());
        final String $appiconheight = anywheresoftware.b4a.BA.NumberToString(views.get("appicon1").getHeight());
        final String $appiconleft = anywheresoftware.b4a.BA.NumberToString(views.get("appicon1").getLeft());
        final String $appicontop = anywheresoftware.b4a.BA.NumberToString(views.get("appicon1").getTop());
        
        // Tiles two to four set only their left, which is the previous panel's right edge plus
        // 5*scale, so they keep their existing top.
        views.get("appbuttonpanel2").setWidth((int) Double.parseDouble($appbuttonpanelwidth));
        views.get("appbuttonpanel2").setHeight((int) Double.parseDouble($appbuttonpanelheight));
        views.get("appbuttonpanel2").setLeft((int)(views.get("appbuttonpanel1").getLeft()+views.get("appbuttonpanel1").getWidth()+5.0*scale));
        views.get("appicon2").setWidth((int) Double.parseDouble($appiconwidth));
        views.get("appicon2").setHeight((int) Double.parseDouble($appiconheight));
        views.get("appicon2").setLeft((int) Double.parseDouble($appiconleft));
        views.get("appicon2").setTop((int) Double.parseDouble($appicontop));
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("applabel2"));
        views.get("applabel2").setWidth((int)(views.get("appbuttonpanel2").getWidth()));
        views.get("applabel2").setTop((int)(views.get("appicon2").getTop()+views.get("appicon2").getHeight()+10.0*scale));
        views.get("appbuttonpanel3").setWidth((int) Double.parseDouble($appbuttonpanelwidth));
        views.get("appbuttonpanel3").setHeight((int) Double.parseDouble($appbuttonpanelheight));
        views.get("appbuttonpanel3").setLeft((int)(views.get("appbuttonpanel2").getLeft()+views.get("appbuttonpanel2").getWidth()+5.0*scale));
        views.get("appicon3").setWidth((int) Double.parseDouble($appiconwidth));
        views.get("appicon3").setHeight((int) Double.parseDouble($appiconheight));
        views.get("appicon3").setLeft((int) Double.parseDouble($appiconleft));
        views.get("appicon3").setTop((int) Double.parseDouble($appicontop));
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("applabel3"));
        views.get("applabel3").setWidth((int)(views.get("appbuttonpanel3").getWidth()));
        views.get("applabel3").setTop((int)(views.get("appicon3").getTop()+views.get("appicon3").getHeight()+10.0*scale));
        views.get("appbuttonpanel4").setWidth((int) Double.parseDouble($appbuttonpanelwidth));
        views.get("appbuttonpanel4").setHeight((int) Double.parseDouble($appbuttonpanelheight));
        views.get("appbuttonpanel4").setLeft((int)(views.get("appbuttonpanel3").getLeft()+views.get("appbuttonpanel3").getWidth()+5.0*scale));
        views.get("appicon4").setWidth((int) Double.parseDouble($appiconwidth));
        views.get("appicon4").setHeight((int) Double.parseDouble($appiconheight));
        views.get("appicon4").setLeft((int) Double.parseDouble($appiconleft));
        views.get("appicon4").setTop((int) Double.parseDouble($appicontop));
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("applabel4"));
        views.get("applabel4").setWidth((int)(views.get("appbuttonpanel4").getWidth()));
        views.get("applabel4").setTop((int)(views.get("appicon4").getTop()+views.get("appicon4").getHeight()+10.0*scale));
        views.get("appbuttonpanel5").setWidth((int) Double.parseDouble($appbuttonpanelwidth));
        views.get("appbuttonpanel5").setHeight((int) Double.parseDouble($appbuttonpanelheight));
        // Tile five starts the second row 5*scale below tile one's bottom; it sets no left, so it
        // keeps whatever left it already had.
        views.get("appbuttonpanel5").setTop((int)(views.get("appbuttonpanel1").getTop()+views.get("appbuttonpanel1").getHeight()+5.0*scale));
        views.get("appicon5").setWidth((int) Double.parseDouble($appiconwidth));
        views.get("appicon5").setHeight((int) Double.parseDouble($appiconheight));
        views.get("appicon5").setLeft((int) Double.parseDouble($appiconleft));
        views.get("appicon5").setTop((int) Double.parseDouble($appicontop));
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("applabel5"));
        views.get("applabel5").setWidth((int)(views.get("appbuttonpanel5").getWidth()));
        views.get("applabel5").setTop((int)(views.get("appicon5").getTop()+views.get("appicon5").getHeight()+10.0*scale));
        views.get("appbuttonpanel6").setWidth((int) Double.parseDouble($appbuttonpanelwidth));
        views.get("appbuttonpanel6").setHeight((int) Double.parseDouble($appbuttonpanelheight));
        views.get("appbuttonpanel6").setLeft((int)(views.get("appbuttonpanel5").getLeft()+views.get("appbuttonpanel5").getWidth()+5.0*scale));
        // Tiles six to eight take their top from the tile directly above (two, three, four) and
        // their left from the tile to their left.
        views.get("appbuttonpanel6").setTop((int)(views.get("appbuttonpanel2").getTop()+views.get("appbuttonpanel2").getHeight()+5.0*scale));
        views.get("appicon6").setWidth((int) Double.parseDouble($appiconwidth));
        views.get("appicon6").setHeight((int) Double.parseDouble($appiconheight));
        views.get("appicon6").setLeft((int) Double.parseDouble($appiconleft));
        views.get("appicon6").setTop((int) Double.parseDouble($appicontop));
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("applabel6"));
        views.get("applabel6").setWidth((int)(views.get("appbuttonpanel6").getWidth()));
        views.get("applabel6").setTop((int)(views.get("appicon6").getTop()+views.get("appicon6").getHeight()+10.0*scale));
        views.get("appbuttonpanel7").setWidth((int) Double.parseDouble($appbuttonpanelwidth));
        views.get("appbuttonpanel7").setHeight((int) Double.parseDouble($appbuttonpanelheight));
        views.get("appbuttonpanel7").setLeft((int)(views.get("appbuttonpanel6").getLeft()+views.get("appbuttonpanel6").getWidth()+5.0*scale));
        views.get("appbuttonpanel7").setTop((int)(views.get("appbuttonpanel3").getTop()+views.get("appbuttonpanel3").getHeight()+5.0*scale));
        views.get("appicon7").setWidth((int) Double.parseDouble($appiconwidth));
        views.get("appicon7").setHeight((int) Double.parseDouble($appiconheight));
        views.get("appicon7").setLeft((int) Double.parseDouble($appiconleft));
        views.get("appicon7").setTop((int) Double.parseDouble($appicontop));
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("applabel7"));
        views.get("applabel7").setWidth((int)(views.get("appbuttonpanel7").getWidth()));
        views.get("applabel7").setTop((int)(views.get("appicon7").getTop()+views.get("appicon7").getHeight()+10.0*scale));
        views.get("appbuttonpanel8").setWidth((int) Double.parseDouble($appbuttonpanelwidth));
        views.get("appbuttonpanel8").setHeight((int) Double.parseDouble($appbuttonpanelheight));
        // Tile eight's left is chained from tile five through six and seven, so it lines up under
        // tile four only when tile five's existing left equals tile one's.
        views.get("appbuttonpanel8").setLeft((int)(views.get("appbuttonpanel7").getLeft()+views.get("appbuttonpanel7").getWidth()+5.0*scale));
        views.get("appbuttonpanel8").setTop((int)(views.get("appbuttonpanel4").getTop()+views.get("appbuttonpanel4").getHeight()+5.0*scale));
        views.get("appicon8").setWidth((int) Double.parseDouble($appiconwidth));
        views.get("appicon8").setHeight((int) Double.parseDouble($appiconheight));
        views.get("appicon8").setLeft((int) Double.parseDouble($appiconleft));
        views.get("appicon8").setTop((int) Double.parseDouble($appicontop));
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("applabel8"));
        views.get("applabel8").setWidth((int)(views.get("appbuttonpanel8").getWidth()));
        // The last label reads tile eight's icon bounds, which were copied from tile one's, so
        // every label ends up at the same offset within its panel.
        views.get("applabel8").setTop((int)(views.get("appicon8").getTop()+views.get("appicon8").getHeight()+10.0*scale));
        }
}
