/*
 * Builds a toggle switch from B4A views: a track panel holding a thumb panel, which holds a
 * centered label. Each setter stores its setting in a map under a fixed key and then calls
 * _setswitches. _setswitches re-reads every entry as a string and applies the matching text,
 * colors, nine-patch background, enabled flag and thumb position. A click on the thumb flips the
 * "State" entry, redraws, and posts the host module's "<eventname>_ToggleChange" sub with the
 * thumb's tag and the new state. _initialize has to run before any setter, because it creates the
 * BA, the map and the views.
 */
package jalsalin.custom.switches;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

public class customswitch extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static, so every instance shares one sub table; it is loaded from this class on the first
     * initialization only.
     */
    static private HashMap<String, Method> htSubs;
	
    /**
     * The BA is created only on the first call, but _class_globals runs on every call, so calling
     * _initialize again replaces the views and clears all stored settings.
     */
    private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
    	this.ba = new BA(_ba, this, htSubs, "jalsalin.custom.switches.customswitch");
    	if (htSubs == null) {
    		this.ba.loadHtSubs(getClass());
    		htSubs = this.ba.htSubs;
    	}
    	
        }
        _class_globals();
	}

	public Common __c = null;

public anywheresoftware.b4a.objects.PanelWrapper _trackpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _thumbpanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _thumbtext = null;
public Object _smodule = null;
public String _seventname = "";
public String _sorientation = "";
public anywheresoftware.b4a.objects.drawable.ColorDrawable _sroundcorners = null;
/**
 * Holds all per-state settings; values may be String, Boolean or Integer, and _setswitches
 * compares them through String.valueOf, so Boolean true and the string "true" are treated the
 * same.
 */
public anywheresoftware.b4a.objects.collections.Map _njswitches = null;
public String  _class_globals() throws Exception{
_trackpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_thumbpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_thumbtext = new anywheresoftware.b4a.objects.LabelWrapper();
_smodule = new Object();
_seventname = "";
_sorientation = "";
_sroundcorners = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_njswitches = new anywheresoftware.b4a.objects.collections.Map();
_njswitches.Initialize();
// Seeded as the string "false" so the first redraw puts the thumb at the start; "Enabled" has no
// seed and reads as "null" until _enable is called.
_njswitches.Put((Object)("State"),(Object)("false"));
return "";
}
/**
 * Stores the flag and redraws; until this has been called, none of the on/off text or color rules
 * in _setswitches can match, because they all require Enabled to read "true".
 */
public String  _enable(boolean _enabled) throws Exception{
_njswitches.Put((Object)("Enabled"),(Object)(_enabled));
_setswitches();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,Object _module,String _switchid,String _eventname,int _left,int _top,int _width,int _height,String _orientation,boolean _showroundcorners) throws Exception{
innerInitialize(_ba);
_smodule = _module;
// The host sub name is derived here, e.g. event name "Wifi" becomes "Wifi_ToggleChange".
_seventname = _eventname+"_ToggleChange";
// "v" or "V" gives a vertical switch; any other value lays the switch out horizontally.
_sorientation = _orientation.toUpperCase();
// A transparent drawable with corner radius 15, used as the background of both panels when rounded
// corners are requested.
_sroundcorners.Initialize(__c.Colors.Transparent,(int) (15));
_trackpanel.Initialize(ba,"");
// Only the thumb gets an event prefix, so its clicks reach _thumbpanel_click; the track and the
// label raise no events.
_thumbpanel.Initialize(ba,"ThumbPanel");
_thumbtext.Initialize(ba,"");
if ((_sorientation).equals("V")) { 
_activity.AddView((android.view.View)(_trackpanel.getObject()),_left,_top,_width,_height);
// Vertical layout: the thumb is inset 2dip, is 4dip narrower than the track and is half its
// height, e.g. a 100-pixel-tall track gives a 50-pixel thumb.
_trackpanel.AddView((android.view.View)(_thumbpanel.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),(int) (_trackpanel.getWidth()-__c.DipToCurrent((int) (4))),(int) (_trackpanel.getHeight()/(double)2));
_thumbpanel.AddView((android.view.View)(_thumbtext.getObject()),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (0)),_thumbpanel.getWidth(),_thumbpanel.getHeight());
 }else {
_activity.AddView((android.view.View)(_trackpanel.getObject()),_left,_top,_width,_height);
// Horizontal layout mirrors the vertical one: the thumb is half the track's width and 4dip shorter
// than the track.
_trackpanel.AddView((android.view.View)(_thumbpanel.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),(int) (_trackpanel.getWidth()/(double)2),(int) (_trackpanel.getHeight()-__c.DipToCurrent((int) (4))));
_thumbpanel.AddView((android.view.View)(_thumbtext.getObject()),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (0)),_thumbpanel.getWidth(),_thumbpanel.getHeight());
 };
if (_showroundcorners) { 
_thumbpanel.setBackground((android.graphics.drawable.Drawable)(_sroundcorners.getObject()));
_trackpanel.setBackground((android.graphics.drawable.Drawable)(_sroundcorners.getObject()));
 };
_trackpanel.setColor(__c.Colors.DarkGray);
_thumbpanel.setColor(__c.Colors.Cyan);
_thumbtext.setText((Object)("OFF"));
_thumbtext.setTextColor(__c.Colors.Black);
_thumbtext.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
// The tag carries the switch id, which _thumbpanel_click passes to the host sub.
_thumbpanel.setTag((Object)(_switchid));
return "";
}
public String  _setswitches() throws Exception{
Reflection _r = null;
int _rid = 0;
String _texton = "";
String _textoff = "";
String _textdisabled = "";
String _textcoloron = "";
String _textcoloroff = "";
String _textcolordisabled = "";
String _thumbcoloron = "";
String _thumbonpatchname = "";
String _thumbcoloroff = "";
String _thumboffpatchname = "";
String _thumbcolordisabled = "";
String _thumbdisabledpatchname = "";
String _enabled = "";
String _state = "";
// entries that were never set read as "null"
_texton = String.valueOf(_njswitches.Get((Object)("TextOn")));
_textoff = String.valueOf(_njswitches.Get((Object)("TextOff")));
_textdisabled = String.valueOf(_njswitches.Get((Object)("TextDisabled")));
_textcoloron = String.valueOf(_njswitches.Get((Object)("TextColorOn")));
_textcoloroff = String.valueOf(_njswitches.Get((Object)("TextColorOff")));
_textcolordisabled = String.valueOf(_njswitches.Get((Object)("TextColorDisabled")));
_thumbcoloron = String.valueOf(_njswitches.Get((Object)("ThumbColorOn")));
_thumbonpatchname = String.valueOf(_njswitches.Get((Object)("Thumb9PatchOn")));
_thumbcoloroff = String.valueOf(_njswitches.Get((Object)("ThumbColorOff")));
_thumboffpatchname = String.valueOf(_njswitches.Get((Object)("Thumb9PatchOff")));
_thumbcolordisabled = String.valueOf(_njswitches.Get((Object)("ThumbColorDisabled")));
_thumbdisabledpatchname = String.valueOf(_njswitches.Get((Object)("Thumb9PatchDisabled")));
_enabled = String.valueOf(_njswitches.Get((Object)("Enabled")));
_state = String.valueOf(_njswitches.Get((Object)("State")));
// Rules come in groups of three per setting: "On" applies when State and Enabled are both "true",
// "Off" applies when State is "false" and Enabled is "true", and "Disabled" applies whenever
// Enabled is "false".
if (anywheresoftware.b4a.keywords.Common.Not((_texton).equals("null")) && (_state).equals("true") && (_enabled).equals("true")) { 
_thumbtext.setText((Object)(_texton));
 };
if (anywheresoftware.b4a.keywords.Common.Not((_textoff).equals("null")) && (_state).equals("false") && (_enabled).equals("true")) { 
_thumbtext.setText((Object)(_textoff));
 };
if (anywheresoftware.b4a.keywords.Common.Not((_textdisabled).equals("null")) && (_enabled).equals("false")) { 
_thumbtext.setText((Object)(_textdisabled));
 };
if (anywheresoftware.b4a.keywords.Common.Not((_textcoloron).equals("null")) && (_state).equals("true") && (_enabled).equals("true")) { 
// Colors are stored as int, so the text is a decimal such as "-16777216"; it is parsed as a double
// and cast back to int.
_thumbtext.setTextColor((int)(Double.parseDouble(_textcoloron)));
 };
if (anywheresoftware.b4a.keywords.Common.Not((_textcoloroff).equals("null")) && (_state).equals("false") && (_enabled).equals("true")) { 
_thumbtext.setTextColor((int)(Double.parseDouble(_textcoloroff)));
 };
if (anywheresoftware.b4a.keywords.Common.Not((_textcolordisabled).equals("null")) && (_enabled).equals("false")) { 
_thumbtext.setTextColor((int)(Double.parseDouble(_textcolordisabled)));
 };
if (anywheresoftware.b4a.keywords.Common.Not((_thumbcoloron).equals("null")) && (_state).equals("true") && (_enabled).equals("true")) { 
_thumbpanel.setColor((int)(Double.parseDouble(_thumbcoloron)));
 };
if (anywheresoftware.b4a.keywords.Common.Not((_thumbcoloroff).equals("null")) && (_state).equals("false") && (_enabled).equals("true")) { 
_thumbpanel.setColor((int)(Double.parseDouble(_thumbcoloroff)));
 };
if (anywheresoftware.b4a.keywords.Common.Not((_thumbcolordisabled).equals("null")) && (_enabled).equals("false")) { 
_thumbpanel.setColor((int)(Double.parseDouble(_thumbcolordisabled)));
 };
// nine-patch backgrounds are looked up by name in the app's R.drawable and loaded through Resources.getDrawable
if (anywheresoftware.b4a.keywords.Common.Not((_thumbonpatchname).equals("null")) && (_state).equals("true") && (_enabled).equals("true")) { 
_r = new Reflection();
_rid = 0;
// The old background is cleared before the named drawable is loaded in its place.
_thumbpanel.setBackground((android.graphics.drawable.Drawable)(__c.Null));
// The id is read from the static field named after the patch inside "<packageName>.R$drawable",
// e.g. "com.example.R$drawable".
_rid = (int)(BA.ObjectToNumber(_r.GetStaticField(_r.GetStaticField("anywheresoftware.b4a.BA","packageName")+".R$drawable",_thumbonpatchname)));
_r.Target = (Object)(_r.GetContext(ba));
_r.Target = _r.RunMethod("getResources");
_thumbpanel.setBackground((android.graphics.drawable.Drawable)(_r.RunMethod2("getDrawable",BA.NumberToString(_rid),"java.lang.int")));
 };
if (anywheresoftware.b4a.keywords.Common.Not((_thumboffpatchname).equals("null")) && (_state).equals("false") && (_enabled).equals("true")) { 
_r = new Reflection();
_rid = 0;
_thumbpanel.setBackground((android.graphics.drawable.Drawable)(__c.Null));
_rid = (int)(BA.ObjectToNumber(_r.GetStaticField(_r.GetStaticField("anywheresoftware.b4a.BA","packageName")+".R$drawable",_thumboffpatchname)));
_r.Target = (Object)(_r.GetContext(ba));
_r.Target = _r.RunMethod("getResources");
_thumbpanel.setBackground((android.graphics.drawable.Drawable)(_r.RunMethod2("getDrawable",BA.NumberToString(_rid),"java.lang.int")));
 };
if (anywheresoftware.b4a.keywords.Common.Not((_thumbdisabledpatchname).equals("null")) && (_enabled).equals("false")) { 
_r = new Reflection();
_rid = 0;
_thumbpanel.setBackground((android.graphics.drawable.Drawable)(__c.Null));
_rid = (int)(BA.ObjectToNumber(_r.GetStaticField(_r.GetStaticField("anywheresoftware.b4a.BA","packageName")+".R$drawable",_thumbdisabledpatchname)));
_r.Target = (Object)(_r.GetContext(ba));
_r.Target = _r.RunMethod("getResources");
_thumbpanel.setBackground((android.graphics.drawable.Drawable)(_r.RunMethod2("getDrawable",BA.NumberToString(_rid),"java.lang.int")));
 };
// Converts the stored "true"/"false" text back to a boolean for the thumb's enabled flag.
if (anywheresoftware.b4a.keywords.Common.Not((_enabled).equals("null"))) { 
_thumbpanel.setEnabled(BA.ObjectToBoolean(_enabled));
 };
// move the thumb to the "on" half of the track or back to the start
if (anywheresoftware.b4a.keywords.Common.Not((_state).equals("null"))) { 
if ((_sorientation).equals("V")) { 
// String.valueOf(True) is "true", so this matches both Boolean and string values of State.
if ((_state).equals(String.valueOf(__c.True))) { 
// Moves the thumb's top to half the track height minus 2dip, e.g. track 100 and 2dip = 2 gives top
// 48; a thumb 50 tall then ends at 98, leaving a 2-pixel margin.
_thumbpanel.setTop((int) ((_trackpanel.getHeight()/(double)2)-__c.DipToCurrent((int) (2))));
 }else {
_thumbpanel.setTop(__c.DipToCurrent((int) (2)));
 };
 }else {
if ((_state).equals(String.valueOf(__c.True))) { 
// Horizontal counterpart: the thumb's left edge moves to half the track width minus 2dip.
_thumbpanel.setLeft((int) ((_trackpanel.getWidth()/(double)2)-__c.DipToCurrent((int) (2))));
 }else {
_thumbpanel.setLeft(__c.DipToCurrent((int) (2)));
 };
 };
 };
return "";
}
/**
 * Changes State from code and redraws; unlike a click, it does not call the host sub.
 */
public String  _state(boolean _value) throws Exception{
_njswitches.Put((Object)("State"),(Object)(_value));
_setswitches();
return "";
}
public String  _textcolordisabled(int _color) throws Exception{
_njswitches.Put((Object)("TextColorDisabled"),(Object)(_color));
_setswitches();
return "";
}
public String  _textcoloroff(int _color) throws Exception{
_njswitches.Put((Object)("TextColorOff"),(Object)(_color));
_setswitches();
return "";
}
public String  _textcoloron(int _color) throws Exception{
_njswitches.Put((Object)("TextColorOn"),(Object)(_color));
_setswitches();
return "";
}
public String  _textdisabled(String _text) throws Exception{
_njswitches.Put((Object)("TextDisabled"),(Object)(_text));
_setswitches();
return "";
}
public String  _textoff(String _text) throws Exception{
_njswitches.Put((Object)("TextOff"),(Object)(_text));
_setswitches();
return "";
}
public String  _texton(String _text) throws Exception{
_njswitches.Put((Object)("TextOn"),(Object)(_text));
_setswitches();
return "";
}
public String  _thumbcolordisabled(int _color) throws Exception{
_njswitches.Put((Object)("ThumbColorDisabled"),(Object)(_color));
_setswitches();
return "";
}
public String  _thumbcoloroff(int _color) throws Exception{
_njswitches.Put((Object)("ThumbColorOff"),(Object)(_color));
_setswitches();
return "";
}
public String  _thumbcoloron(int _color) throws Exception{
_njswitches.Put((Object)("ThumbColorOn"),(Object)(_color));
_setswitches();
return "";
}
public String  _thumbdisabledninepatch(String _patchname) throws Exception{
_njswitches.Put((Object)("Thumb9PatchDisabled"),(Object)(_patchname));
_setswitches();
return "";
}
public String  _thumboffninepatch(String _patchname) throws Exception{
_njswitches.Put((Object)("Thumb9PatchOff"),(Object)(_patchname));
_setswitches();
return "";
}
public String  _thumbonninepatch(String _patchname) throws Exception{
_njswitches.Put((Object)("Thumb9PatchOn"),(Object)(_patchname));
_setswitches();
return "";
}
/**
 * Any stored State other than "true" is treated as off, so it becomes "true"; _st holds the new
 * state for the event.
 */
public String  _thumbpanel_click() throws Exception{
boolean _st = false;
_st = false;
if ((String.valueOf(_njswitches.Get((Object)("State")))).equals("true")) { 
_st = __c.False;
_njswitches.Put((Object)("State"),(Object)("false"));
 }else {
_st = __c.True;
_njswitches.Put((Object)("State"),(Object)("true"));
 };
_setswitches();
// The host sub is optional; CallSubDelayed3 posts the call, so the handler runs after this click
// handler has returned.
if (__c.SubExists(ba,_smodule,_seventname)) { 
__c.CallSubDelayed3(ba,_smodule,_seventname,(Object)(_thumbpanel.getTag()),_st);
 };
return "";
}
/**
 * Applied straight to the track and not stored in the map, so _setswitches never reapplies it.
 */
public String  _trackcolor(int _color) throws Exception{
_trackpanel.setColor(_color);
return "";
}
/**
 * Track background loaded by drawable name, the same way as the thumb nine-patches, but not stored
 * in the map.
 */
public String  _trackninepatch(String _patchname) throws Exception{
Reflection _r = null;
int _rid = 0;
_r = new Reflection();
_rid = 0;
_trackpanel.setBackground((android.graphics.drawable.Drawable)(__c.Null));
// look up the drawable id by name in the app's R.drawable and load it through Resources.getDrawable
_rid = (int)(BA.ObjectToNumber(_r.GetStaticField(_r.GetStaticField("anywheresoftware.b4a.BA","packageName")+".R$drawable",_patchname)));
_r.Target = (Object)(_r.GetContext(ba));
_r.Target = _r.RunMethod("getResources");
_trackpanel.setBackground((android.graphics.drawable.Drawable)(_r.RunMethod2("getDrawable",BA.NumberToString(_rid),"java.lang.int")));
return "";
}
/**
 * Hiding the track also hides the thumb and label inside it.
 */
public String  _visible(boolean _visible) throws Exception{
_trackpanel.setVisible(_visible);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
ba.sharedProcessBA.sender = sender;
return BA.SubDelegator.SubNotFound;
}
}
