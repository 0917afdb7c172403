/*
 * A touch-driven seek bar built from three panels: a container that receives touches, a track
 * panel whose length shows the value, and a thumb panel placed at the track's end. _initialize
 * must run first, because it creates the BA, adds the panels to the activity and stores the
 * maximum (100) in the track's tag. Touches on the container are mapped to a value clamped between
 * 0 and that maximum, then passed to _setposition. _setposition sizes the track, moves the thumb
 * and, if the module has the matching sub, raises "<name>_ValueChanged". The other methods change
 * colors, backgrounds, enabled state and visibility.
 */
package jalsalin.custom.seekbar;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class customseekbar extends B4AClass.ImplB4AClass {
	@SuppressWarnings("rawtypes")
	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
		// The BA is created once per instance, but _class_globals below runs on every call, so
		// calling _initialize again replaces all panel wrappers.
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "jalsalin.custom.seekbar.customseekbar");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			
		}
		_class_globals();
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _barcontainer = null;
public anywheresoftware.b4a.objects.PanelWrapper _njtrack = null;
public anywheresoftware.b4a.objects.PanelWrapper _njthumb = null;
public Object _smodule = null;
public String _sseekbarname = "";
public anywheresoftware.b4a.objects.drawable.ColorDrawable _sroundcorners = null;
public String _sorientation = "";
public String  _barcontainer_touch(int _action,float _x,float _y) throws Exception{
// Vertical example: height 400, max 100, y=100 gives (1-0.25)*100 = 75, and a touch below the bar
// gives a negative value that is clamped to 0.
int _pos = 0;
// map the touch point to a value between 0 and the maximum
if (_sorientation.equals("V")) { 
// vertical bars grow from the bottom
_pos = (int) (__c.Max(__c.Min((int) ((1.0-(double)_y/_barcontainer.getHeight())*BA.ObjectToNumber(_njtrack.getTag())),(double)(BA.ObjectToNumber(_njtrack.getTag()))),0));
 }else {
// Horizontal example: x=150, width 300, max 100 gives 150*100/300 = 50, and a touch past the right
// edge is clamped to the maximum.
_pos = (int) (__c.Max(__c.Min((int) ((double)_x*BA.ObjectToNumber(_njtrack.getTag())/_barcontainer.getWidth()),(double)(BA.ObjectToNumber(_njtrack.getTag()))),0));
 };
_setposition(_pos,__c.True);
return BA.ObjectToString(__c.True);
}
public String  _class_globals() throws Exception{
_barcontainer = new anywheresoftware.b4a.objects.PanelWrapper();
_njtrack = new anywheresoftware.b4a.objects.PanelWrapper();
_njthumb = new anywheresoftware.b4a.objects.PanelWrapper();
_smodule = new Object();
// event name
_sseekbarname = "";
_sroundcorners = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// V or H
_sorientation = "";
return "";
}
/**
 * Disabling the container also stops it handling touches.
 */
public String  _enabled(boolean _enable) throws Exception{
_barcontainer.setEnabled(_enable);
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _module,String _seekbarname,int _left,int _top,int _width,int _height,String _orientation,boolean _roundcorners) throws Exception{
innerInitialize(_ba);
// The "BarContainer" event prefix routes the container's touches to _barcontainer_touch.
_barcontainer.Initialize(ba,"BarContainer");
_njtrack.Initialize(ba,"");
_njthumb.Initialize(ba,"");
// One ColorDrawable with a transparent color and a 50dip corner radius; the same instance is given
// to every panel that gets rounded corners.
_sroundcorners.Initialize(__c.Colors.Transparent,__c.DipToCurrent((int) (50)));
_smodule = _module;
// For example, "sb1" becomes "sb1_ValueChanged".
_sseekbarname = _seekbarname+"_"+"ValueChanged";
_sorientation = _orientation;
// Upper-casing lets "v" select the vertical layout; any other value gives the horizontal one.
_sorientation = _sorientation.toUpperCase();
if (_sorientation.equals("V")) { 
// The vertical container is 20dip wider than asked, so the track is inset 10dip on each side and
// the 20dip thumb spans the full width.
_activity.AddView((android.view.View)(_barcontainer.getObject()),_left,_top,_width+__c.DipToCurrent((int) (20)),_height);
_barcontainer.AddView((android.view.View)(_njtrack.getObject()),__c.DipToCurrent((int) (10)),(int) (_barcontainer.getHeight()/(double)2),_barcontainer.getWidth()-__c.DipToCurrent((int) (20)),(int) (_barcontainer.getHeight()/(double)2));
_barcontainer.AddView((android.view.View)(_njthumb.getObject()),__c.DipToCurrent((int) (0)),(int) ((_barcontainer.getHeight()/(double)2)-__c.DipToCurrent((int) (10))),_barcontainer.getWidth(),__c.DipToCurrent((int) (20)));
 }else {
// The horizontal container is 20dip taller than asked, so the track is inset 10dip at top and
// bottom and the 20dip-wide thumb spans the full height.
_activity.AddView((android.view.View)(_barcontainer.getObject()),_left,_top,_width,_height+__c.DipToCurrent((int) (20)));
_barcontainer.AddView((android.view.View)(_njtrack.getObject()),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (10)),(int) (_barcontainer.getWidth()/(double)2),_barcontainer.getHeight()-__c.DipToCurrent((int) (20)));
_barcontainer.AddView((android.view.View)(_njthumb.getObject()),(int) ((_barcontainer.getWidth()/(double)2)-__c.DipToCurrent((int) (10))),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (20)),_barcontainer.getHeight());
 };
if (_roundcorners) { 
_barcontainer.setBackground(_sroundcorners.getObject());
_njtrack.setBackground(_sroundcorners.getObject());
_njthumb.setBackground(_sroundcorners.getObject());
 };
_barcontainer.setColor(__c.Colors.DarkGray);
_njtrack.setColor(__c.Colors.Cyan);
_njthumb.setColor(__c.Colors.Cyan);
// the track's tag holds the maximum value
_njtrack.setTag((Object)(100));
return "";
}
public String  _setbackgroundcolor(int _value) throws Exception{
_barcontainer.setColor(_value);
return "";
}
public String  _setbackgroundninepatch(String _value) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
int _rid = 0;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// The old background is cleared first, so it is gone even if the lookup below throws.
_barcontainer.setBackground((android.graphics.drawable.Drawable)(__c.Null));
// look up the drawable's resource id by name
_rid = (int) (BA.ObjectToNumber(_r.GetStaticField(_r.GetStaticField("anywheresoftware.b4a.BA","packageName")+".R$drawable",_value)));
_r.Target = (Object)(_r.GetContext(ba));
_r.Target = _r.RunMethod("getResources");
// The id is passed as a string with the type "java.lang.int" so that Resources.getDrawable(int) is
// called.
_barcontainer.setBackground((android.graphics.drawable.Drawable)(_r.RunMethod2("getDrawable",BA.NumberToString(_rid),"java.lang.int")));
return "";
}
public String  _setmax(int _max) throws Exception{
// Only the next touch or _setposition call uses the new maximum; nothing is resized here.
_njtrack.setTag((Object)(_max));
return "";
}
public String  _setposition(int _position,boolean _userchanged) throws Exception{
if (_sorientation.equals("V")) { 
// Example: height 400, position 25, max 100 gives a track 100 px tall.
_njtrack.setHeight((int) (__c.Max(__c.Min(_barcontainer.getHeight()*_position/(double)(BA.ObjectToNumber(_njtrack.getTag())),_barcontainer.getHeight()),0)));
// This keeps the track anchored to the bottom, at top 300 in that example.
_njtrack.setTop(_barcontainer.getHeight()-_njtrack.getHeight());
// The 20dip thumb is centered on the track's top edge and held between 0 and the height minus
// 20dip.
_njthumb.setTop((int) (__c.Max(__c.Min(_njtrack.getTop()-__c.DipToCurrent((int) (20))/(double)2,_barcontainer.getHeight()-__c.DipToCurrent((int) (20))),0)));
 }else {
// Example: width 300, position 50, max 100 gives a track 150 px wide.
_njtrack.setWidth((int) (__c.Max(__c.Min(_barcontainer.getWidth()*_position/(double)(BA.ObjectToNumber(_njtrack.getTag())),_barcontainer.getWidth()),0)));
// The thumb is 20dip wide and centered on the end of the track. It is held between 0 and the
// container width minus 20dip so it never leaves the bar.
_njthumb.setLeft((int) (__c.Max(__c.Min(_njtrack.getWidth()-__c.DipToCurrent((int) (20))/(double)2,_barcontainer.getWidth()-__c.DipToCurrent((int) (20))),0)));
 };
// raise the ValueChanged event if the module handles it
if (__c.SubExists(ba,_smodule,_sseekbarname)) { 
// The call is queued, not run inline, so the handler runs after the current code returns. It
// receives _position as passed, not the clamped track size.
__c.CallSubDelayed3(ba,_smodule,_sseekbarname,(Object)(_position),(Object)(_userchanged));
 };
return "";
}
public String  _setthumbcolor(int _value,boolean _roundcorners) throws Exception{
if (_roundcorners) { 
// With rounded corners the shared drawable is put back; otherwise the background is cleared before
// the color is set.
_njthumb.setBackground(_sroundcorners.getObject());
 }else {
_njthumb.setBackground((android.graphics.drawable.Drawable)(__c.Null));
 };
_njthumb.setColor(_value);
return "";
}
public String  _setthumbninepatch(String _value) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
int _rid = 0;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_njthumb.setBackground((android.graphics.drawable.Drawable)(__c.Null));
// look up the drawable's resource id by name
_rid = (int) (BA.ObjectToNumber(_r.GetStaticField(_r.GetStaticField("anywheresoftware.b4a.BA","packageName")+".R$drawable",_value)));
_r.Target = (Object)(_r.GetContext(ba));
_r.Target = _r.RunMethod("getResources");
_njthumb.setBackground((android.graphics.drawable.Drawable)(_r.RunMethod2("getDrawable",BA.NumberToString(_rid),"java.lang.int")));
return "";
}
public String  _settrackcolor(int _value) throws Exception{
_njtrack.setColor(_value);
return "";
}
public String  _settrackninepatch(String _value) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
int _rid = 0;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_njtrack.setBackground((android.graphics.drawable.Drawable)(__c.Null));
// look up the drawable's resource id by name
_rid = (int) (BA.ObjectToNumber(_r.GetStaticField(_r.GetStaticField("anywheresoftware.b4a.BA","packageName")+".R$drawable",_value)));
_r.Target = (Object)(_r.GetContext(ba));
_r.Target = _r.RunMethod("getResources");
_njtrack.setBackground((android.graphics.drawable.Drawable)(_r.RunMethod2("getDrawable",BA.NumberToString(_rid),"java.lang.int")));
return "";
}
public String  _setvalue(int _value) throws Exception{
// This reports userChanged as True, just like a touch does.
_setposition(_value,__c.True);
return "";
}
public String  _visible(boolean _visible) throws Exception{
// Hiding the container also hides the track and thumb inside it.
_barcontainer.setVisible(_visible);
return "";
}
}
