/*
 * Lays out the settings screen. It first scales every view with LayoutBuilder.scaleAll, then
 * stacks two title-and-switch rows and a grid of buttons under a title, and sizes a full-width
 * container at the top of the screen. Later positions read the sizes produced by scaling and by
 * earlier lines, so the order of statements matters.
 */
package com.daltedor.roadsidekick.lite.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_settings {

public static void LS_general(HashMap<String, ViewWrapper<?>> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("containerpanel").setLeft((int)(0 * scale));
views.get("containerpanel").setWidth((int)((1d / 1) * width - 0 * scale));
views.get("settingstitle").setWidth((int)((0.75d / 1) * width));
// Centres the title together with 90 * scale of space to its right: with width 1000 and scale 1
// the title is 750 wide and its left is (1000 - 750 - 90) / 2 = 80.
views.get("settingstitle").setLeft((int)(((1d / 1) * width - (double)views.get("settingstitle").getWidth() - 90d * scale) / 2d));
views.get("settingstitle").setTop((int)(0 * scale));
views.get("carmodetitle").setLeft(views.get("settingstitle").getLeft());
// This reduces to settingstitle's width, so each row title lines up with the main title. Its
// switch sits 10 * scale to its right.
views.get("carmodetitle").setWidth((int)(views.get("settingstitle").getLeft() + views.get("settingstitle").getWidth() - views.get("settingstitle").getLeft()));
views.get("carmodetitle").setTop((int)(views.get("settingstitle").getTop() + views.get("settingstitle").getHeight() + 10d * scale));
views.get("carmodeswitch").setLeft((int)(views.get("carmodetitle").getLeft() + views.get("carmodetitle").getWidth() + 10d * scale));
views.get("carmodeswitch").setTop(views.get("carmodetitle").getTop());
views.get("remainontitle").setLeft(views.get("settingstitle").getLeft());
views.get("remainontitle").setWidth((int)(views.get("settingstitle").getLeft() + views.get("settingstitle").getWidth() - views.get("settingstitle").getLeft()));
views.get("remainontitle").setTop((int)(views.get("carmodetitle").getTop() + views.get("carmodetitle").getHeight() + 15d * scale));
views.get("remainonswitch").setLeft((int)(views.get("remainontitle").getLeft() + views.get("remainontitle").getWidth() + 10d * scale));
views.get("remainonswitch").setTop(views.get("remainontitle").getTop());
views.get("getprobutton").setTop((int)(views.get("remainontitle").getTop() + views.get("remainontitle").getHeight() + 40d * scale));
views.get("getprobutton").setLeft(views.get("settingstitle").getLeft());
views.get("aboutbutton").setLeft(views.get("settingstitle").getLeft());
views.get("aboutbutton").setTop((int)(views.get("getprobutton").getTop() + views.get("getprobutton").getHeight() + 15d * scale));
// helpbutton and sharebutton share getprobutton's top row and are spaced 40 * scale apart,
// starting from aboutbutton's right edge. aboutbutton sits on the row below.
views.get("helpbutton").setLeft((int)(views.get("aboutbutton").getLeft() + views.get("aboutbutton").getWidth() + 40d * scale));
views.get("helpbutton").setTop(views.get("getprobutton").getTop());
views.get("sharebutton").setLeft((int)(views.get("helpbutton").getLeft() + views.get("helpbutton").getWidth() + 40d * scale));
views.get("sharebutton").setTop(views.get("helpbutton").getTop());
views.get("containerpanel").setTop((int)(0 * scale));
// The container is five title heights plus 100 * scale tall. With a 60-pixel title and scale 1
// that is 400.
views.get("containerpanel").setHeight((int)(Double.parseDouble(BA.NumberToString(views.get("settingstitle").getHeight() * 5 + 100d * scale)) - 0 * scale));
}
}
