/*
 * Runs a screen of eight app-shortcut slots with a picker list, and keeps the chosen package names
 * in AppsShortcuts.ini under 1-based slot keys. The lifecycle methods set up a process-wide BA and
 * a per-activity BA and wait for the first layout. They then raise activity_create, which loads
 * the layout, applies the theme, fills the slots with placeholders via _loadpanels, builds both
 * pick lists from MyAppsList via _getmyapps and shows stored shortcuts via _getshortcuts. A tap on
 * a slot launches its app or opens the picker for an empty slot, a long tap opens the picker, and
 * _appslist_itemclick then stores or clears the slot. The static _buttontapped and _islistopen
 * carry the chosen slot and the overlay state between these handlers, and each handler rereads the
 * file instead of caching it.
 */
package com.daltedor.roadsidekick.lite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class myapps extends Activity implements B4AActivity{
	/**
	 * Instance that currently owns the screen; set in onCreate and onResume, cleared in onPause,
	 * and every static event handler reaches its views through it, so handlers only work while it
	 * is non-null.
	 */
	public static myapps mostCurrent;
	/**
	 * True once WaitForLayout has seen a non-zero width and handed over to afterFirstLayout;
	 * onCreate resets it to false for each new instance so the polling starts again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised, and decides whether onCreate
	 * builds a new processBA or finishes the previous instance instead.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher created only on the first onCreate; it outlives single
	 * instances and every lifecycle method raises events through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak handle to an instance that was paused without finishing, so the next onCreate can
     * finish it; being weak, it does not stop that instance from being collected meanwhile.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * True while the picker overlay is shown; set by _appbuttontapped_longclick, cleared by every
     * path that hides _dummypanel2, and read by _activity_keypress to decide what the back key
     * does.
     */
    public static boolean _islistopen = false;
/**
 * Zero-based slot index chosen by the last long tap or empty-slot tap; _appslist_itemclick depends
 * on it, so it must be set before a list item can be clicked.
 */
public static int _buttontapped = 0;
	
public static boolean _activity_keypress(int _keycode) throws Exception{
// the back key leaves only when the apps list is closed; any other key closes the list
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && _islistopen==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._activity.Finish();
// Returning false tells onKeyDown the key was not handled, and for the back key it then calls
// finish() as well.
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }else {
_islistopen = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._dummypanel2.SendToBack();
mostCurrent._dummypanel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Returning true makes onKeyDown consume the key, so back only closes the overlay instead of
// leaving the screen.
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// Clears the highlight that _appbuttontapped_click put on the last tapped slot when the user comes
// back, for example after leaving a launched app; _resetbutton is initialized in _activity_create,
// so this works before any tap.
mostCurrent._resetbutton.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
return "";
}
/**
 * Handles a short tap on a slot panel: highlights it, then either launches the stored package or,
 * if the slot is empty, opens the picker through the long-tap handler.
 */
public static String  _appbuttontapped_click() throws Exception{
anywheresoftware.b4a.objects.collections.Map _appshortcutsmap = null;
anywheresoftware.b4a.objects.PanelWrapper _appbuttonclick = null;
anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
anywheresoftware.b4a.objects.IntentWrapper _appintent = null;
_appshortcutsmap = new anywheresoftware.b4a.objects.collections.Map();
_appbuttonclick = new anywheresoftware.b4a.objects.PanelWrapper();
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
// Sender is the panel whose event is running; its tag is the slot's 1-based key in the shortcuts
// file.
_appbuttonclick.setObject((ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// Kept so that _activity_resume can remove the highlight after the user returns from the launched
// app.
mostCurrent._resetbutton = _appbuttonclick;
_appbuttonclick.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._buttonhighlight.getObject()));
// Reread on each tap, so the file is what links this handler to _appslist_itemclick and
// _getshortcuts; the lookup below expects an entry for every slot tag, because its result is
// compared with equals.
_appshortcutsmap = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"AppsShortcuts.ini");
if ((_appshortcutsmap.Get(_appbuttonclick.getTag())).equals((Object)(""))) { 
 // empty slot: open the list to pick an app
_appbuttonclick.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Called directly while the same click event is still running, so Sender inside it still resolves
// to this panel, and it sets _buttontapped from the same tag.
_appbuttontapped_longclick();
 }else {
 // the stored app may have been uninstalled
try { _appintent = new anywheresoftware.b4a.objects.IntentWrapper();
// Looks up the launch intent for the stored package name; for a package that is not installed this
// throws and control passes to the catch.
_appintent = _pm.GetApplicationIntent(BA.ObjectToString(_appshortcutsmap.Get(_appbuttonclick.getTag())));
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(java.lang.Object)(_appintent.getObject()));
 } 
       catch (Exception e5) {
			// Records the exception on processBA, then removes the highlight and shows a warning
			// box with the bundled icon instead of launching anything.
			processBA.setLastException(e5);
_appbuttonclick.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
anywheresoftware.b4a.keywords.Common.Msgbox2("Cannot launch app","Warning","Close","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"WarningIcon.png").getObject()),mostCurrent.activityBA);
 };
 };
return "";
}
/**
 * Opens the picker for the tapped slot: records its index, chooses which of the two lists to show,
 * and brings up the overlay.
 */
public static String  _appbuttontapped_longclick() throws Exception{
anywheresoftware.b4a.objects.collections.Map _appshortcutsmap = null;
anywheresoftware.b4a.objects.PanelWrapper _appbuttonclick = null;
_appshortcutsmap = new anywheresoftware.b4a.objects.collections.Map();
_appbuttonclick = new anywheresoftware.b4a.objects.PanelWrapper();
_appbuttonclick.setObject((ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
 // button tags start at 1, the icon arrays at 0
_buttontapped = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_appbuttonclick.getTag())-1);
_appshortcutsmap = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"AppsShortcuts.ini");
if ((_appshortcutsmap.Get(_appbuttonclick.getTag())).equals((Object)(""))) { 
 // empty slot: show the list for adding apps
mostCurrent._appslist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._appslist2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
 // used slot: show the list that also offers removal
mostCurrent._appslist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._appslist2.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
_islistopen = anywheresoftware.b4a.keywords.Common.True;
// Both lists are scrolled back to their first row each time, whichever of them is visible.
mostCurrent._appslist.SetSelection((int) (0));
mostCurrent._appslist2.SetSelection((int) (0));
// _dummypanel2 is the overlay holding the lists; bringing it to the front shows it above the slot
// page.
mostCurrent._dummypanel2.BringToFront();
mostCurrent._dummypanel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Applies the choice from either list to the slot in _buttontapped: the value "delete" clears it,
 * and any other value is taken as a package name and stored; both paths save the map and close the
 * overlay.
 */
public static String  _appslist_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
anywheresoftware.b4a.objects.ImageViewWrapper[] _appicon = null;
anywheresoftware.b4a.objects.LabelWrapper[] _applabel = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bmpdrawicn = null;
anywheresoftware.b4a.objects.collections.Map _appshortcutsmap = null;
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
// These zero-length arrays and their fill loops create nothing; the arrays actually used are built
// from the eight slot fields a few lines below.
_appicon = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (0)];
{
int d0 = _appicon.length;
for (int i0 = 0;i0 < d0;i0++) {
_appicon[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
_applabel = new anywheresoftware.b4a.objects.LabelWrapper[(int) (0)];
{
int d0 = _applabel.length;
for (int i0 = 0;i0 < d0;i0++) {
_applabel[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_bmpdrawicn = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_appshortcutsmap = new anywheresoftware.b4a.objects.collections.Map();
_appshortcutsmap = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"AppsShortcuts.ini");
// The index order matches the slot numbers, so _buttontapped 0 to 7 maps to the fields ending in 1
// to 8.
_appicon = new anywheresoftware.b4a.objects.ImageViewWrapper[]{mostCurrent._appicon1,mostCurrent._appicon2,mostCurrent._appicon3,mostCurrent._appicon4,mostCurrent._appicon5,mostCurrent._appicon6,mostCurrent._appicon7,mostCurrent._appicon8};
_applabel = new anywheresoftware.b4a.objects.LabelWrapper[]{mostCurrent._applabel1,mostCurrent._applabel2,mostCurrent._applabel3,mostCurrent._applabel4,mostCurrent._applabel5,mostCurrent._applabel6,mostCurrent._applabel7,mostCurrent._applabel8};
if ((_value).equals((Object)("delete"))) { 
 // clear the slot back to the "add" placeholder
_applabel[_buttontapped].setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
// The Day theme uses the asset with the _Night suffix and the opaque ARGB(255,252,127,13) label
// color; the other theme uses the plain asset and white text.
if (mostCurrent._main._selectedtheme.equals("Day")) { 
_appicon[_buttontapped].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AddShortcutIcon_Night.png").getObject()));
_applabel[_buttontapped].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (252),(int) (127),(int) (13)));
_applabel[_buttontapped].setText("Tap to add");
 }else {
_appicon[_buttontapped].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AddShortcutIcon.png").getObject()));
_applabel[_buttontapped].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_applabel[_buttontapped].setText("Tap to add");
 };
// An empty string marks a free slot, the same value that _appbuttontapped_click and _getshortcuts
// test for.
_appshortcutsmap.Put((Object)(_buttontapped+1),(Object)(""));
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"AppsShortcuts.ini",_appshortcutsmap);
// Setting the local arrays to Null only drops these references; the slot views stay held by their
// fields.
_appicon = (anywheresoftware.b4a.objects.ImageViewWrapper[])(anywheresoftware.b4a.keywords.Common.Null);
_applabel = (anywheresoftware.b4a.objects.LabelWrapper[])(anywheresoftware.b4a.keywords.Common.Null);
// Hiding the overlay and clearing _islistopen here keeps _activity_keypress in step, so the next
// back key leaves the screen.
mostCurrent._dummypanel2.SendToBack();
mostCurrent._dummypanel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_islistopen = anywheresoftware.b4a.keywords.Common.False;
if (true) return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 }else {
 // the item value is the package name of the chosen app
_bmpdrawicn.setObject((android.graphics.drawable.BitmapDrawable)(_pm.GetApplicationIcon(BA.ObjectToString(_value))));
_appicon[_buttontapped].SetBackgroundImage((android.graphics.Bitmap)(_bmpdrawicn.getBitmap()));
_applabel[_buttontapped].setTypeface((android.graphics.Typeface)(mostCurrent._myfont.getObject()));
if (mostCurrent._main._selectedtheme.equals("Day")) { 
_applabel[_buttontapped].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (252),(int) (127),(int) (13)));
 }else {
_applabel[_buttontapped].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
// Forces one line with an ellipsis at the end, so long app names fit the slot; see _setellipsize.
_setellipsize(_applabel[_buttontapped],"END");
_applabel[_buttontapped].setText(_pm.GetApplicationLabel(BA.ObjectToString(_value)));
// Example: choosing a package while _buttontapped is 4 writes it under key 5.
_appshortcutsmap.Put((Object)(_buttontapped+1),_value);
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"AppsShortcuts.ini",_appshortcutsmap);
_appicon = (anywheresoftware.b4a.objects.ImageViewWrapper[])(anywheresoftware.b4a.keywords.Common.Null);
_applabel = (anywheresoftware.b4a.objects.LabelWrapper[])(anywheresoftware.b4a.keywords.Common.Null);
mostCurrent._dummypanel2.SendToBack();
mostCurrent._dummypanel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_islistopen = anywheresoftware.b4a.keywords.Common.False;
if (true) return "";
 };
return "";
}
/**
 * Closes the picker without changing any slot, using the same steps as the end of
 * _appslist_itemclick.
 */
public static String  _closeappslistbutton2_click() throws Exception{
mostCurrent._dummypanel2.SendToBack();
mostCurrent._dummypanel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_islistopen = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Empty handler for the overlay panel's touch event.
 */
public static String  _dummypanel2_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Fills both pick lists from the MyAppsList text file in the default external folder; _appslist2
 * first gets a Remove App row whose value, "delete", is what _appslist_itemclick checks for.
 */
public static String  _getmyapps() throws Exception{
anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bmpdrawicn = null;
anywheresoftware.b4a.objects.collections.List _myappslist = null;
String[] _split = null;
int _i = 0;
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_bmpdrawicn = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_myappslist = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"MyAppsList");
mostCurrent._appslist2.AddTwoLinesAndBitmap2("Remove App","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"DeleteIcon.png").getObject()),(Object)("delete"));
{
final double step20 = 1;
// The loop runs from 0 to size-1, so an empty file adds no app rows and _appslist2 then holds only
// the Remove App row.
final double limit20 = (double) (_myappslist.getSize()-1);
for (_i = (int) (0); (step20 > 0 && _i <= limit20) || (step20 < 0 && _i >= limit20); _i += step20) {
 // each entry is stored as name~package
_split = anywheresoftware.b4a.keywords.Common.Regex.Split("~",BA.ObjectToString(_myappslist.Get(_i)));
// Entries named Delete add no row to either list.
if ((_split[(int) (0)]).equals("Delete")) { 
 }else {
// The same bitmap goes into both lists, and each row's value is the package name that
// _appslist_itemclick receives.
_bmpdrawicn.setObject((android.graphics.drawable.BitmapDrawable)(_pm.GetApplicationIcon(_split[(int) (1)])));
mostCurrent._appslist.AddTwoLinesAndBitmap2(_split[(int) (0)],"",(android.graphics.Bitmap)(_bmpdrawicn.getBitmap()),(Object)(_split[(int) (1)]));
mostCurrent._appslist2.AddTwoLinesAndBitmap2(_split[(int) (0)],"",(android.graphics.Bitmap)(_bmpdrawicn.getBitmap()),(Object)(_split[(int) (1)]));
 };
 }
};
return "";
}
/**
 * Shows every stored shortcut on its slot at start-up, using the package name in the map for icon
 * and label; empty values keep the placeholder that _loadpanels set.
 */
public static String  _getshortcuts() throws Exception{
anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
anywheresoftware.b4a.objects.ImageViewWrapper[] _appicon = null;
anywheresoftware.b4a.objects.LabelWrapper[] _applabel = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bmpdrawicn = null;
anywheresoftware.b4a.objects.collections.Map _appshortcutsmap = null;
int _i = 0;
String _key = "";
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_appicon = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (0)];
{
int d0 = _appicon.length;
for (int i0 = 0;i0 < d0;i0++) {
_appicon[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
_applabel = new anywheresoftware.b4a.objects.LabelWrapper[(int) (0)];
{
int d0 = _applabel.length;
for (int i0 = 0;i0 < d0;i0++) {
_applabel[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_bmpdrawicn = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_appshortcutsmap = new anywheresoftware.b4a.objects.collections.Map();
_appshortcutsmap = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"AppsShortcuts.ini");
_appicon = new anywheresoftware.b4a.objects.ImageViewWrapper[]{mostCurrent._appicon1,mostCurrent._appicon2,mostCurrent._appicon3,mostCurrent._appicon4,mostCurrent._appicon5,mostCurrent._appicon6,mostCurrent._appicon7,mostCurrent._appicon8};
_applabel = new anywheresoftware.b4a.objects.LabelWrapper[]{mostCurrent._applabel1,mostCurrent._applabel2,mostCurrent._applabel3,mostCurrent._applabel4,mostCurrent._applabel5,mostCurrent._applabel6,mostCurrent._applabel7,mostCurrent._applabel8};
 // a stored app that is no longer installed makes this throw; its slot is then cleared
try { {
final double step4 = 1;
// Keys are expected to run from 1 to 8, one per slot, because _i also indexes the eight-element
// view arrays.
final double limit4 = _appshortcutsmap.getSize()-1;
for (_i = (int) (0); (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i += step4) {
 // map keys are the 1-based button tags
_key = BA.NumberToString(_i+1);
// The condition is true when the stored value is empty, and that case does nothing.
if (anywheresoftware.b4a.keywords.Common.Not((_appshortcutsmap.Get((Object)(_key))).equals((Object)(""))) == false) { 
 }else {
_bmpdrawicn.setObject((android.graphics.drawable.BitmapDrawable)(_pm.GetApplicationIcon(BA.ObjectToString(_appshortcutsmap.Get((Object)(_key))))));
_appicon[_i].SetBackgroundImage((android.graphics.Bitmap)(_bmpdrawicn.getBitmap()));
_applabel[_i].setTypeface((android.graphics.Typeface)(mostCurrent._myfont.getObject()));
// This white is overwritten by the theme check below.
_applabel[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_setellipsize(_applabel[_i],"END");
_applabel[_i].setText(_pm.GetApplicationLabel(BA.ObjectToString(_appshortcutsmap.Get((Object)(_key)))));
// Label color follows the theme as in _appslist_itemclick, with Day getting the
// ARGB(255,252,127,13) color.
if (mostCurrent._main._selectedtheme.equals("Day")) { 
_applabel[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (252),(int) (127),(int) (13)));
 }else {
_applabel[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 };
 };
 }
};
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);
// _key still holds the key of the slot that failed, because it is set before the lookup. The loop
// does not resume, so slots after that one keep their placeholder until the next load.
_appshortcutsmap.Put((Object)(_key),(Object)(""));
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"AppsShortcuts.ini",_appshortcutsmap);
 };
_appicon = (anywheresoftware.b4a.objects.ImageViewWrapper[])(anywheresoftware.b4a.keywords.Common.Null);
_applabel = (anywheresoftware.b4a.objects.LabelWrapper[])(anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Returns this class so the framework can look up the activity.
 */
public static Class<?> getObject() {
		return myapps.class;
	}
	/**
	 * Cached results of subExists, looked up on the first key event so later events skip the
	 * lookup.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
/**
 * Passes key presses to activity_keypress: a true or null result consumes the key, false on the
 * back key finishes the activity, and any other false falls through to the platform default.
 */
@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
		}
		
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Same pattern for activity_keyup, but without the back-key finish.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false,
					keyCode);
			if (res == null || res == true)
				return true;
		}
		
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Builds the options menu from the items added through addMenuItem; if there are none it
	 * returns false, so no menu is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            // setShowAsAction exists only from API 11, so it is called by reflection, and a
            // failure is only printed.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
			// Each item raises its event name in lower case with _click appended; see
			// B4AMenuItemsClickListener.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}
	 /**
	  * Forwards window focus changes as activity_windowfocuschanged, with the focus flag as
	  * argument.
	  */
	 @Override
	public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
/**
 * Turns a menu click into a raised event named after the item, passes the item title as sender,
 * and reports the click handled.
 */
private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	/**
	 * Sets up the instance and defers activity_create until the layout has a size, through
	 * WaitForLayout.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The first instance creates processBA and records the display density; later ones instead
        // finish any instance kept in previousOne that is not this one.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.daltedor.roadsidekick.lite", "com.daltedor.roadsidekick.lite.myapps");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (myapps).");
				p.finish();
			}
		}
		// requestFeature has to run before setContentView, so the title is removed first.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        mostCurrent = this;
        // Clears the shared activity BA until afterFirstLayout makes a new one for this instance.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this); 
        setContentView(layout);
		afterFirstLayout = false;

        // Starts polling every 5 ms for the first layout pass.
        BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	/**
	 * Reposts itself every 5 ms until the layout has a width, then fixes the layout params to the
	 * measured size and calls afterFirstLayout once; it stops early if layout is already done or
	 * no instance is current.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Only the instance that is still current goes on; one that has been replaced stops here.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.daltedor.roadsidekick.lite", "com.daltedor.roadsidekick.lite.myapps");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter before views are created for this instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Process globals run first, through main, then this activity's globals, so _globals has
        // created the wrappers before activity_create loads the layout into them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (myapps) Create, isFirst = " + isFirst + " **");
        // Only the first create passes isFirst as true; after this line it is false for every
        // later instance.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because the create event may have made another instance current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (myapps) Resume **");
        // Resume is raised here rather than from onResume, which skipped it because activityBA was
        // still null.
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// invalidateOptionsMenu exists from API 11, so it is called by reflection to
				// rebuild the menu with the items added during create.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}

	

	/**
	 * Collects menu items in order; onCreateOptionsMenu later adds them to the menu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public void onNewIntent(Intent intent) {
		// Stores the newer intent so that later getIntent calls return it.
		this.setIntent(intent);
	}
	@Override 
	public void onPause() {
		super.onPause();
        // _activity is null if the instance is paused before afterFirstLayout ran, and then no
        // pause event is raised.
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        // isFinishing is passed as the UserClosed value of activity_pause.
        BA.LogInfo("** Activity (myapps) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so that static handlers and any queued ResumeMessage do nothing while paused.
        mostCurrent = null;
        // Kept only when not finishing, so that a later onCreate can finish this instance.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<Activity>(this);
        }
        Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the handle so that a destroyed instance is not finished again.
		previousOne = null;
	}
	@Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised directly, and ResumeMessage checks that this
        	// instance is still current when it runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Holds the posting instance weakly so a queued message does not keep it alive; run does
     * nothing unless that instance is still the current one.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (myapps) Resume **");
			processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Forwards the results of started activities to processBA.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Raises the globals event, which is handled by _globals.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	
	}
	/**
	 * Runs main's initializeProcessGlobals by reflection using the class name; any failure is
	 * rethrown unchecked, which stops the create.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.phone.Phone _p = null;
/**
 * Loaded in _activity_create and used for the slot labels, the list title and the close button.
 */
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _myfont = null;
/**
 * Overlay holding the two pick lists; shown by a long tap, and hidden by an item click, the close
 * button, or any key while it is open.
 */
public anywheresoftware.b4a.objects.PanelWrapper _dummypanel2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _containerpanel2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _appslisttitle = null;
/**
 * Picker shown for empty slots, holding app rows only.
 */
public anywheresoftware.b4a.objects.ListViewWrapper _appslist = null;
/**
 * Picker shown for used slots: a Remove App row followed by the same app rows.
 */
public anywheresoftware.b4a.objects.ListViewWrapper _appslist2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _closeappslistbutton2 = null;
public de.amberhome.viewpager.AHPageContainer _container = null;
public de.amberhome.viewpager.AHViewPager _pager = null;
/**
 * The last tapped slot panel, kept so its highlight can be cleared on resume.
 */
public anywheresoftware.b4a.objects.PanelWrapper _resetbutton = null;
/**
 * Highlight bitmap chosen by theme in _activity_create and applied in _appbuttontapped_click.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _buttonhighlight = null;
/**
 * Slot icon views, one per slot; the numbers 1 to 8 line up with the slot keys in the shortcuts
 * file.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _appicon1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _appicon2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _appicon3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _appicon4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _appicon5 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _appicon6 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _appicon7 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _appicon8 = null;
/**
 * Slot name labels, paired by number with the icon views.
 */
public anywheresoftware.b4a.objects.LabelWrapper _applabel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _applabel2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _applabel3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _applabel4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _applabel5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _applabel6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _applabel7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _applabel8 = null;
public com.daltedor.roadsidekick.lite.main _main = null;
public com.daltedor.roadsidekick.lite.settings _settings = null;
public com.daltedor.roadsidekick.lite.about _about = null;
public com.daltedor.roadsidekick.lite.voicecommandslist _voicecommandslist = null;
/**
 * Handles activity_create: loads AppsList, applies the theme, sets brightness, fonts and list row
 * style, then fills the slots and lists.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("AppsList",mostCurrent.activityBA);
// Day theme: black background, ARGB(255,252,127,13) text, and the _night highlight, list
// background and button drawables; otherwise ARGB(255,51,153,255) text and the plain assets.
if (mostCurrent._main._selectedtheme.equals("Day")) { 
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._appslisttitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (252),(int) (127),(int) (13)));
mostCurrent._closeappslistbutton2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (252),(int) (127),(int) (13)));
mostCurrent._buttonhighlight = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ButtonHighlight_night.png");
_setninepatchdrawable((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._containerpanel2.getObject()))),"listbackground_night");
_setninepatchbutton(mostCurrent._closeappslistbutton2,"myappsbutton_up_night","myappsbutton_down_night","","","");
 }else {
mostCurrent._appslisttitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (51),(int) (153),(int) (255)));
mostCurrent._closeappslistbutton2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (51),(int) (153),(int) (255)));
mostCurrent._buttonhighlight = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ButtonHighlight.png");
_setninepatchdrawable((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._containerpanel2.getObject()))),"listbackground");
_setninepatchbutton(mostCurrent._closeappslistbutton2,"myappsbutton_up","myappsbutton_down","","","");
 };
// main's brightness is taken as 0 to 255 and scaled to 0 to 1; for example, 204 gives 0.8.
mostCurrent._p.SetScreenBrightness(processBA,(float) (mostCurrent._main._sbrightness/(double)255));
mostCurrent._myfont.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("Orbitron-Bold.ttf"));
mostCurrent._appslist.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Rows show a single 45dip-high label, with the second line hidden.
mostCurrent._appslist.getTwoLinesAndBitmap().SecondLabel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._appslist.getTwoLinesAndBitmap().Label.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
mostCurrent._appslist2.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._appslist2.getTwoLinesAndBitmap().SecondLabel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._appslist2.getTwoLinesAndBitmap().Label.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
mostCurrent._appslisttitle.setTypeface((android.graphics.Typeface)(mostCurrent._myfont.getObject()));
mostCurrent._closeappslistbutton2.setTypeface((android.graphics.Typeface)(mostCurrent._myfont.getObject()));
// SCREEN_ORIENTATION_SENSOR_LANDSCAPE needs API 9, so older devices keep the default orientation.
if (mostCurrent._p.getSdkVersion()>=9) { 
mostCurrent._p.SetScreenOrientation(processBA,android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
 };
// Initialized with no event name so that _activity_resume can call setColor on it before any slot
// has been tapped.
mostCurrent._resetbutton.Initialize(mostCurrent.activityBA,"");
// The order matters: _loadpanels adds the page with the slot views and placeholders, the lists are
// filled next, and _getshortcuts then puts stored apps over the placeholders.
_loadpanels();
_getmyapps();
_getshortcuts();
return "";
}
/**
 * Creates fresh wrappers for each new instance and resets the static picker state to closed, with
 * slot 0.
 */
public static String  _globals() throws Exception{
mostCurrent._p = new anywheresoftware.b4a.phone.Phone();
mostCurrent._myfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._dummypanel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._containerpanel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._appslisttitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._appslist = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._appslist2 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._closeappslistbutton2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._container = new de.amberhome.viewpager.AHPageContainer();
mostCurrent._pager = new de.amberhome.viewpager.AHViewPager();
mostCurrent._resetbutton = new anywheresoftware.b4a.objects.PanelWrapper();
_islistopen = anywheresoftware.b4a.keywords.Common.False;
_buttontapped = (int) (0);
mostCurrent._buttonhighlight = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._appicon1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._appicon2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._appicon3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._appicon4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._appicon5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._appicon6 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._appicon7 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._appicon8 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._applabel1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._applabel2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._applabel3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._applabel4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._applabel5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._applabel6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._applabel7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._applabel8 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Loads each named page layout into a panel, adds it to a page container, puts the add placeholder
 * on all eight slots, and adds the pager at full screen size.
 */
public static String  _loadpanels() throws Exception{
anywheresoftware.b4a.objects.collections.List _pages = null;
anywheresoftware.b4a.objects.PanelWrapper _tempdesigner = null;
anywheresoftware.b4a.objects.ImageViewWrapper[] _appicon = null;
anywheresoftware.b4a.objects.LabelWrapper[] _applabel = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bmpdrawicn = null;
int _i = 0;
_pages = new anywheresoftware.b4a.objects.collections.List();
_pages.Initialize();
// There is one page name, so the loop below adds one page titled "0".
_pages.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"AppsPage1"}));
mostCurrent._container.Initialize(mostCurrent.activityBA);
{
final double step5 = 1;
final double limit5 = (double) (_pages.getSize()-1);
for (_i = (int) (0); (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i += step5) {
_tempdesigner = new anywheresoftware.b4a.objects.PanelWrapper();
_tempdesigner.Initialize(mostCurrent.activityBA,"");
_tempdesigner.LoadLayout(BA.ObjectToString(_pages.Get(_i)),mostCurrent.activityBA);
mostCurrent._container.AddPage((android.view.View)(_tempdesigner.getObject()),BA.NumberToString(_i));
 }
};
_appicon = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (0)];
{
int d0 = _appicon.length;
for (int i0 = 0;i0 < d0;i0++) {
_appicon[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
_applabel = new anywheresoftware.b4a.objects.LabelWrapper[(int) (0)];
{
int d0 = _applabel.length;
for (int i0 = 0;i0 < d0;i0++) {
_applabel[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_bmpdrawicn = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_appicon = new anywheresoftware.b4a.objects.ImageViewWrapper[]{mostCurrent._appicon1,mostCurrent._appicon2,mostCurrent._appicon3,mostCurrent._appicon4,mostCurrent._appicon5,mostCurrent._appicon6,mostCurrent._appicon7,mostCurrent._appicon8};
_applabel = new anywheresoftware.b4a.objects.LabelWrapper[]{mostCurrent._applabel1,mostCurrent._applabel2,mostCurrent._applabel3,mostCurrent._applabel4,mostCurrent._applabel5,mostCurrent._applabel6,mostCurrent._applabel7,mostCurrent._applabel8};
// The Day theme also colors the labels; the other branch sets only the icons and leaves the label
// color from the layout.
if (mostCurrent._main._selectedtheme.equals("Day")) { 
_bmpdrawicn.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AddShortcutIcon_night.png").getObject()));
{
final double step32 = 1;
final double limit32 = _appicon.length-1;
for (_i = (int) (0); (step32 > 0 && _i <= limit32) || (step32 < 0 && _i >= limit32); _i += step32) {
// DoEvents lets queued messages run between slots.
anywheresoftware.b4a.keywords.Common.DoEvents();
_appicon[_i].SetBackgroundImage((android.graphics.Bitmap)(_bmpdrawicn.getBitmap()));
_applabel[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (252),(int) (127),(int) (13)));
 }
};
 }else {
_bmpdrawicn.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AddShortcutIcon.png").getObject()));
{
final double step36 = 1;
final double limit36 = _appicon.length-1;
for (_i = (int) (0); (step36 > 0 && _i <= limit36) || (step36 < 0 && _i >= limit36); _i += step36) {
anywheresoftware.b4a.keywords.Common.DoEvents();
_appicon[_i].SetBackgroundImage((android.graphics.Bitmap)(_bmpdrawicn.getBitmap()));
 }
};
 };
mostCurrent._pager.Initialize(mostCurrent.activityBA,mostCurrent._container,"Pager");
// The pager is placed at the top-left corner and sized 100% by 100% of the activity, so it fills
// the screen.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pager.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_appicon = (anywheresoftware.b4a.objects.ImageViewWrapper[])(anywheresoftware.b4a.keywords.Common.Null);
_applabel = (anywheresoftware.b4a.objects.LabelWrapper[])(anywheresoftware.b4a.keywords.Common.Null);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Calls TextView methods by reflection: one line, selected, horizontal scrolling, and the
 * truncation mode given by name, for example "END" for TextUtils.TruncateAt.END.
 */
public static String  _setellipsize(anywheresoftware.b4a.objects.LabelWrapper _label1,String _truncateat) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_label1.getObject());
_r.RunMethod2("setLines","1","java.lang.int");
_r.RunMethod2("setSelected","true","java.lang.boolean");
_r.RunMethod2("setHorizontallyScrolling","true","java.lang.boolean");
_r.RunMethod2("setEllipsize",_truncateat,"android.text.TextUtils$TruncateAt");
return "";
}
/**
 * Builds a StateListDrawable for a button from drawable resource names; an empty name skips its
 * state.
 */
public static String  _setninepatchbutton(anywheresoftware.b4a.objects.ButtonWrapper _button1,String _drawablenameup,String _drawablenamedown,String _drawablenamedisabled,String _drawablenamefocused,String _drawablenamedisabledfocused) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _states = null;
String _packagename = "";
int _id = 0;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_states = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
// Each drawable is looked up by field name in the packageName.R$drawable class, which gives the id
// passed to getDrawable.
_packagename = BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"));
_r.Target = _r.GetContext(processBA);
_r.Target = _r.RunMethod("getResources");
_states.Initialize();
// States are added from most to least specific because a StateListDrawable uses the first matching
// entry, and the up drawable comes last as the catch-all. For example, with only up and down
// names, as _activity_create passes, a pressed button shows down and any other state shows up.
if (_drawablenamedisabledfocused.length()>0) { 
_id = (int) (BA.ObjectToNumber(_r.GetStaticField(_packagename+".R$drawable",_drawablenamedisabledfocused)));
_states.AddState2(new int[]{-android.R.attr.state_enabled,android.R.attr.state_focused},(android.graphics.drawable.Drawable)(_r.RunMethod2("getDrawable",BA.NumberToString(_id),"java.lang.int")));
 };
if (_drawablenamedisabled.length()>0) { 
_states.AddState(-android.R.attr.state_enabled,(android.graphics.drawable.Drawable)(_r.RunMethod2("getDrawable",BA.NumberToString((int) (BA.ObjectToNumber(_r.GetStaticField(_packagename+".R$drawable",_drawablenamedisabled)))),"java.lang.int")));
 };
if (_drawablenamedown.length()>0) { 
// Bit.Or with 0 leaves the attribute unchanged.
_states.AddState(anywheresoftware.b4a.keywords.Common.Bit.Or(0,android.R.attr.state_pressed),(android.graphics.drawable.Drawable)(_r.RunMethod2("getDrawable",BA.NumberToString((int) (BA.ObjectToNumber(_r.GetStaticField(_packagename+".R$drawable",_drawablenamedown)))),"java.lang.int")));
 };
if (_drawablenamefocused.length()>0) { 
_states.AddState(anywheresoftware.b4a.keywords.Common.Bit.Or(0,android.R.attr.state_focused),(android.graphics.drawable.Drawable)(_r.RunMethod2("getDrawable",BA.NumberToString((int) (BA.ObjectToNumber(_r.GetStaticField(_packagename+".R$drawable",_drawablenamefocused)))),"java.lang.int")));
 };
if (_drawablenameup.length()>0) { 
_states.AddCatchAllState((android.graphics.drawable.Drawable)(_r.RunMethod2("getDrawable",BA.NumberToString((int) (BA.ObjectToNumber(_r.GetStaticField(_packagename+".R$drawable",_drawablenameup)))),"java.lang.int")));
 };
_button1.setBackground((android.graphics.drawable.Drawable)(_states.getObject()));
return "";
}
/**
 * Sets one drawable resource, found by name, as the view's background; _activity_create uses it
 * for the list container.
 */
public static String  _setninepatchdrawable(anywheresoftware.b4a.objects.ConcreteViewWrapper _v,String _drawablename) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
int _id = 0;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_id = (int) (BA.ObjectToNumber(_r.GetStaticField(_r.GetStaticField("anywheresoftware.b4a.BA","packageName")+".R$drawable",_drawablename)));
_r.Target = _r.GetContext(processBA);
_r.Target = _r.RunMethod("getResources");
_v.setBackground((android.graphics.drawable.Drawable)(_r.RunMethod2("getDrawable",BA.NumberToString(_id),"java.lang.int")));
return "";
}
}
