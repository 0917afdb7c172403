/*
 * Lays out the voice commands screen after scaling every view. A title spans from 2% to 20% of the
 * height, a close button is centred 10 * scale above the bottom, and the commands list fills the
 * space between them with a 5 * scale gap at each end.
 */
package com.daltedor.roadsidekick.lite.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_setupcommands {

public static void LS_general(HashMap<String, ViewWrapper<?>> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("voicecommandstitle").setLeft((int)(0 * scale));
views.get("voicecommandstitle").setWidth((int)((1d / 1) * width - 0 * scale));
views.get("voicecommandstitle").setTop((int)((0.02d / 1) * height));
views.get("voicecommandstitle").setHeight((int)(((0.2d / 1) * height - (0.02d / 1) * height)));
// closebutton keeps its scaled width and height, and only its position is set from them.
views.get("closebutton").setLeft((int)(0.5 * width - views.get("closebutton").getWidth() / 2));
views.get("closebutton").setTop((int)((1d / 1) * height - 10d * scale - views.get("closebutton").getHeight()));
views.get("commandslist").setLeft((int)((0.02d / 1) * width));
views.get("commandslist").setWidth((int)((0.98d / 1) * width - (0.02d / 1) * width));
views.get("commandslist").setTop((int)(views.get("voicecommandstitle").getTop() + views.get("voicecommandstitle").getHeight() + 5d * scale));
// With height 1000, scale 1 and a 50-pixel close button, the list runs from 205 to 935, so it is
// 730 high.
views.get("commandslist").setHeight((int)(views.get("closebutton").getTop() - 5d * scale - (views.get("voicecommandstitle").getTop() + views.get("voicecommandstitle").getHeight() + 5d * scale)));
}
}
