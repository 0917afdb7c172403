/*
 * Lays out the main screen by setting pixel positions and sizes on views looked up by key, using
 * the screen width and height and a scale factor that multiplies every fixed margin. It places a
 * centred splash image, a three-column grid of square buttons with a time label and six favourite
 * buttons in the middle column, a row with two sliders and a settings button, and a centred
 * container holding an apps list. Many statements read values that earlier statements wrote, so
 * reordering them changes the result. Every key read here must be in the map, or the call on the
 * null that get returns throws NullPointerException.
 */
package com.daltedor.roadsidekick.lite.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_main {

/**
 * width and height are the layout area in pixels, and scale turns each fixed distance into pixels,
 * so 5d * scale is a five-unit gap. Casting to int truncates each result toward zero.
 */
public static void LS_general(HashMap<String, ViewWrapper<?>> views, int width, int height, float scale) {
// The scaleView calls below use the rate set here, so this must run before them.
LayoutBuilder.setScaleRate(0.3);
views.get("splashscreen").setWidth((int)((1d / 1) * width));
views.get("splashscreen").setHeight((int)(0.6666666666666666 * ((1d / 1) * width)));
views.get("splashscreen").setLeft((int)(0.5 * width - views.get("splashscreen").getWidth() / 2));
views.get("splashscreen").setTop((int)(0.5 * height - views.get("splashscreen").getHeight() / 2));
LayoutBuilder.scaleView(views.get("brightnessslider"));
LayoutBuilder.scaleView(views.get("volumeslider"));
LayoutBuilder.scaleView(views.get("brighticon"));
LayoutBuilder.scaleView(views.get("volumeicon"));
LayoutBuilder.scaleView(views.get("settingsbutton"));
views.get("brighticon").setWidth((int)((0.1d / 1) * height));
views.get("brighticon").setHeight(views.get("brighticon").getWidth());
// phonebutton's left is read here but never set in this method, so it keeps the value the view had
// on entry.
views.get("brighticon").setLeft((int)(views.get("phonebutton").getLeft() + 20d * scale));
views.get("brightnessslider").setHeight(views.get("brighticon").getHeight());
views.get("phonebutton").setWidth((int)((0.2d / 1) * width));
views.get("phonebutton").setHeight(views.get("phonebutton").getWidth());
views.get("phonebutton").setTop((int)(((1d / 1) * height - views.get("phonebutton").getWidth() * 2 - views.get("brightnessslider").getHeight()) / 2d));
views.get("volumeicon").setWidth(views.get("brighticon").getWidth());
views.get("volumeicon").setHeight(views.get("volumeicon").getWidth());
views.get("smsbutton").setWidth((int)((0.2d / 1) * width));
views.get("smsbutton").setHeight(views.get("smsbutton").getWidth());
views.get("smsbutton").setLeft((int)(views.get("phonebutton").getLeft() + views.get("phonebutton").getWidth() + 5d * scale));
views.get("smsbutton").setTop(views.get("phonebutton").getTop());
views.get("brightnessslider").setWidth((int)(views.get("smsbutton").getLeft() + views.get("smsbutton").getWidth() - views.get("brighticon").getWidth() - 45d * scale - views.get("brighticon").getLeft()));
views.get("brightnessslider").setLeft((int)(views.get("brighticon").getLeft() + views.get("brighticon").getWidth() + 5d * scale));
views.get("navigationbutton").setWidth((int)((0.2d / 1) * width));
views.get("navigationbutton").setHeight(views.get("navigationbutton").getWidth());
views.get("navigationbutton").setTop((int)(views.get("phonebutton").getTop() + views.get("phonebutton").getHeight() + 5d * scale));
views.get("brightnessslider").setTop((int)(views.get("navigationbutton").getTop() + views.get("navigationbutton").getHeight() + 5d * scale));
views.get("brighticon").setTop(views.get("brightnessslider").getTop());
views.get("volumeicon").setTop(views.get("brightnessslider").getTop());
views.get("volumeslider").setWidth(views.get("brightnessslider").getWidth());
views.get("volumeslider").setHeight(views.get("brightnessslider").getHeight());
views.get("volumeslider").setTop(views.get("brightnessslider").getTop());
views.get("emailbutton").setWidth((int)((0.2d / 1) * width));
views.get("emailbutton").setHeight(views.get("emailbutton").getWidth());
views.get("emailbutton").setLeft(views.get("smsbutton").getLeft());
views.get("emailbutton").setTop(views.get("navigationbutton").getTop());
views.get("musicbutton").setWidth((int)((0.2d / 1) * width));
views.get("musicbutton").setHeight(views.get("musicbutton").getWidth());
// Right-aligns the third column 10 * scale from the screen edge: with width 1000 and scale 1 the
// left is 1000 - 10 - 200 = 790.
views.get("musicbutton").setLeft((int)((1d / 1) * width - 10d * scale - views.get("musicbutton").getWidth()));
views.get("musicbutton").setTop(views.get("smsbutton").getTop());
views.get("voicecommandbutton").setWidth((int)((0.2d / 1) * width));
views.get("voicecommandbutton").setHeight(views.get("musicbutton").getHeight());
views.get("voicecommandbutton").setLeft((int)((1d / 1) * width - 10d * scale - views.get("voicecommandbutton").getWidth()));
views.get("voicecommandbutton").setTop(views.get("emailbutton").getTop());
// The volume slider's right edge sits 20 * scale inside voicecommandbutton's right edge, and the
// icon on the next line sits 5 * scale to its left.
views.get("volumeslider").setLeft((int)(views.get("voicecommandbutton").getLeft() + views.get("voicecommandbutton").getWidth() - 20d * scale - views.get("volumeslider").getWidth()));
views.get("volumeicon").setLeft((int)(views.get("volumeslider").getLeft() - 5d * scale - views.get("volumeicon").getWidth()));
views.get("timelabel").setLeft((int)(views.get("smsbutton").getLeft() + views.get("smsbutton").getWidth() + 3d * scale));
// The time label fills the middle column between smsbutton and musicbutton, with a 3 * scale
// margin on each side.
views.get("timelabel").setWidth((int)((views.get("musicbutton").getLeft() - 3d * scale) - (views.get("smsbutton").getLeft() + views.get("smsbutton").getWidth() + 3d * scale)));
// Each favourite is square, and two of them plus a 5 * scale gap fit in one button height: with
// emailbutton 200 high and scale 1 the side is 195 / 2 = 97.
views.get("favoriteonebutton").setHeight((int)((views.get("emailbutton").getHeight() - 5d * scale) / 2d));
views.get("favoriteonebutton").setWidth(views.get("favoriteonebutton").getHeight());
views.get("favoriteonebutton").setLeft(views.get("timelabel").getLeft());
// The first favourite row ends 5 * scale above smsbutton's bottom edge.
views.get("favoriteonebutton").setTop((int)(views.get("smsbutton").getTop() + views.get("smsbutton").getHeight() - 5d * scale - views.get("favoriteonebutton").getHeight()));
views.get("favoriteonebutton").setLeft((int)((views.get("timelabel").getWidth() - Double.parseDouble(BA.NumberToString(views.get("favoriteonebutton").getWidth() * 3 + 20d * scale))) / 2d + views.get("timelabel").getLeft()));
views.get("timelabel").setTop(views.get("smsbutton").getTop());
// The time label fills the space from smsbutton's top down to 5 * scale above the first favourite
// row.
views.get("timelabel").setHeight((int)(views.get("favoriteonebutton").getTop() - 5d * scale - views.get("smsbutton").getTop()));
views.get("favoritetwobutton").setWidth(views.get("favoriteonebutton").getWidth());
views.get("favoritetwobutton").setHeight(views.get("favoriteonebutton").getHeight());
views.get("favoritetwobutton").setLeft((int)(views.get("favoriteonebutton").getLeft() + views.get("favoriteonebutton").getWidth() + 10d * scale));
views.get("favoritetwobutton").setTop(views.get("favoriteonebutton").getTop());
views.get("favoritethreebutton").setWidth(views.get("favoriteonebutton").getWidth());
views.get("favoritethreebutton").setHeight(views.get("favoriteonebutton").getHeight());
views.get("favoritethreebutton").setLeft((int)(views.get("favoritetwobutton").getLeft() + views.get("favoritetwobutton").getWidth() + 10d * scale));
views.get("favoritethreebutton").setTop(views.get("favoritetwobutton").getTop());
views.get("favoritefourbutton").setWidth(views.get("favoritetwobutton").getWidth());
views.get("favoritefourbutton").setHeight(views.get("favoritetwobutton").getHeight());
views.get("favoritefourbutton").setLeft(views.get("favoriteonebutton").getLeft());
// The second favourite row starts at emailbutton's top and reuses the columns of the first row.
views.get("favoritefourbutton").setTop(views.get("emailbutton").getTop());
views.get("favoritefivebutton").setWidth(views.get("favoriteonebutton").getWidth());
views.get("favoritefivebutton").setHeight(views.get("favoriteonebutton").getHeight());
views.get("favoritefivebutton").setLeft(views.get("favoritetwobutton").getLeft());
views.get("favoritefivebutton").setTop(views.get("favoritefourbutton").getTop());
views.get("favoritesixbutton").setWidth(views.get("favoriteonebutton").getWidth());
views.get("favoritesixbutton").setHeight(views.get("favoriteonebutton").getHeight());
views.get("favoritesixbutton").setLeft(views.get("favoritethreebutton").getLeft());
views.get("favoritesixbutton").setTop(views.get("favoritefourbutton").getTop());
LayoutBuilder.scaleView(views.get("myappsbutton"));
views.get("myappsbutton").setWidth(views.get("timelabel").getWidth());
views.get("myappsbutton").setHeight((int)(views.get("favoriteonebutton").getHeight() - 10d * scale));
views.get("myappsbutton").setLeft(views.get("timelabel").getLeft());
// myappsbutton spans the time label's width and sits 10 * scale below the second favourite row.
views.get("myappsbutton").setTop((int)(views.get("favoritefourbutton").getTop() + views.get("favoritefourbutton").getHeight() + 10d * scale));
views.get("dummypanel").setLeft((int)(0 * scale));
views.get("dummypanel").setWidth((int)((1d / 1) * width - 0 * scale));
views.get("dummypanel").setTop((int)(0 * scale));
views.get("dummypanel").setHeight((int)((1d / 1) * height - 0 * scale));
views.get("containerpanel").setWidth((int)((0.95d / 1) * width));
views.get("containerpanel").setHeight((int)((0.9d / 1) * height));
views.get("containerpanel").setLeft((int)(0.5 * width - views.get("containerpanel").getWidth() / 2));
views.get("containerpanel").setTop((int)(0.5 * height - views.get("containerpanel").getHeight() / 2));
views.get("navigationappslabel").setWidth((int)((double)views.get("containerpanel").getWidth() - 120d * scale));
views.get("navigationappslabel").setTop((int)(45d * scale));
// Centres the label in a span as wide as containerpanel, measured from zero rather than from
// containerpanel's left.
views.get("navigationappslabel").setLeft((int)((views.get("containerpanel").getWidth()/2d - views.get("navigationappslabel").getWidth()/2)));
views.get("foundappslist").setWidth((int)((double)views.get("containerpanel").getWidth() - 120d * scale));
views.get("foundappslist").setTop((int)(views.get("navigationappslabel").getTop() + views.get("navigationappslabel").getHeight() + 5d * scale));
// The list runs from 5 * scale below the label to 90 * scale above the container's bottom.
// navigationappslabel's height is never set here, so its height on entry decides where the list
// starts.
views.get("foundappslist").setHeight((int)(((double)views.get("containerpanel").getHeight() - 90d * scale) - views.get("foundappslist").getTop()));
views.get("foundappslist").setLeft((int)((views.get("containerpanel").getWidth()/2d - views.get("foundappslist").getWidth()/2)));
views.get("closeappslistbutton").setLeft((int)((views.get("navigationappslabel").getLeft() + views.get("navigationappslabel").getWidth() - 120d * scale)));
views.get("closeappslistbutton").setWidth((int)(views.get("navigationappslabel").getLeft() + views.get("navigationappslabel").getWidth() - (views.get("navigationappslabel").getLeft() + views.get("navigationappslabel").getWidth() - 120d * scale)));
views.get("closeappslistbutton").setTop(views.get("navigationappslabel").getTop());
views.get("closeappslistbutton").setHeight((int)(views.get("navigationappslabel").getTop() + views.get("navigationappslabel").getHeight() - views.get("navigationappslabel").getTop()));
views.get("settingsbutton").setLeft((int)(views.get("brightnessslider").getLeft() + views.get("brightnessslider").getWidth() + 15d * scale));
// The settings button fills the gap between the brightness slider and the volume icon, with 15 *
// scale on each side. Both sliders share a top, so its height is the slider height plus 5 * scale.
views.get("settingsbutton").setWidth((int)(views.get("volumeicon").getLeft() - 15d * scale - (views.get("brightnessslider").getLeft() + views.get("brightnessslider").getWidth() + 15d * scale)));
views.get("settingsbutton").setTop(views.get("brightnessslider").getTop());
views.get("settingsbutton").setHeight((int)(views.get("volumeslider").getTop() + views.get("volumeslider").getHeight() + 5d * scale - views.get("brightnessslider").getTop()));
views.get("wifilogo").setLeft(views.get("phonebutton").getLeft());
views.get("wifilogo").setTop(views.get("phonebutton").getTop());
views.get("wifilogo").setWidth((int)(views.get("phonebutton").getWidth() * 2 + 5d * scale));
views.get("wifilogo").setHeight((int)(0.5 * views.get("phonebutton").getWidth() * 2d));
}
}
