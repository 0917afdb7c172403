/*
 * Runs a settings screen on Android through the BA event runtime: the lifecycle and input methods
 * raise events by name, and the static underscore methods named after those events build the view
 * and react to taps. Creation takes two phases: onCreate sets up the process-wide BA and a root
 * layout, then a posted task polls until that layout has a size before it creates the per-activity
 * BA and globals and raises activity_create. The static mostCurrent field links the two sides;
 * handlers dereference it, and onPause clears it. The two switches save their values to
 * Settings.ini, and one of them also takes or releases a wake lock.
 */
package com.daltedor.roadsidekick.lite;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class settings extends Activity implements B4AActivity{
	/**
	 * The activity instance that handlers act on; set in onCreate and onResume, and cleared in
	 * onPause.
	 */
	public static settings mostCurrent;
	/**
	 * Stops WaitForLayout from running afterFirstLayout twice for the same creation.
	 */
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    /**
     * A paused instance that was not finishing; the next onCreate finishes it so that only one
     * instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
	/**
	 * Declared but never read or written in the code shown.
	 */
	private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Only the first creation in a process builds processBA and loads the event subs; later
        // creations reuse them.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.daltedor.roadsidekick.lite", "com.daltedor.roadsidekick.lite.settings");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (settings).");
				p.finish();
			}
		}
        // requestFeature must run before setContentView below, or Android throws.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        mostCurrent = this;
        // Clears the shared activity BA until afterFirstLayout publishes a new one, so nothing
        // reaches the views of an older instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// The layout has no size until Android measures it, so creation goes on in WaitForLayout.
		BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width, then fixes its size and finishes
	 * creation.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// onPause may have cleared mostCurrent before the layout was measured; creation then
			// stops here.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size, so later views are placed against fixed
			// dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was pending.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.daltedor.roadsidekick.lite", "com.daltedor.roadsidekick.lite.settings");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter so views created for this instance start numbering from zero
        // again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Process globals must exist before globals and activity_create use them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (settings) Create, isFirst = " + isFirst + " **");
        // The create event gets isFirst, which is true only for the first activity created in this
        // process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler can pause this activity, which clears mostCurrent; resume is then
		// skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (settings) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu only exists from API 11, so it is called by reflection, and a
        // failure is only logged.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
    /**
     * Creates the list on first use; items are kept in insertion order and duplicates are allowed.
     */
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        // Returning false when no items were added means no options menu is shown.
        if (menuItems == null)
            return false;
        for (final B4AMenuItem bmi : menuItems) {
            android.view.MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
				        // setShowAsAction is also called by reflection for API 11 and up; only
				        // items flagged addToBar go to the action bar when there is room.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
					e.printStackTrace();
				}
            }
            // The event name is lowercased, so an item with event name mnuHelp raises
            // mnuhelp_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        
		return true;
	}   
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the sender of the click event.
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return settings.class;
	}
	/**
	 * Both flags are null until the first key event, then cache whether a handler sub exists so
	 * the lookup runs only once.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A handler result of true or null consumes the key; with false, Back still closes the
			// activity, and any other key goes on to default handling.
			if (res == null || res == true)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override 
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// Unlike onKeyDown, a false result here just falls through to default handling, with
			// no special case for Back.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
		// Only replaces the stored intent, so getIntent returns the newest one; no event is
		// raised.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause before then raises no
        // event.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (settings) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The pause event gets true when the activity is finishing, meaning the user or code
        // closed it rather than the system.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // During creation, afterFirstLayout raises the first resume itself; here resume is posted
        // only for later returns to the foreground.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Raises a delayed resume only if its activity is still mostCurrent when it runs; the weak
     * reference lets a destroyed activity be collected.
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
		    BA.LogInfo("** Activity (settings) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Hands results of activities started from here to the BA runtime.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	private static void initializeGlobals() {
		// Raising "globals" runs _globals, which creates new view and helper objects for this
		// instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/**
	 * Static, so the wake state and any lock it holds are shared across instances in the process.
	 */
	public static anywheresoftware.b4a.phone.Phone.PhoneWakeState _awake = null;
	public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.phone.Phone _p = null;
public jalsalin.custom.switches.customswitch _carswitch = null;
public jalsalin.custom.switches.customswitch _remainswitch = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _myfont = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _containersettings = null;
public anywheresoftware.b4a.objects.PanelWrapper _containerpanel = null;
public anywheresoftware.b4a.objects.LabelWrapper _settingstitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _carmodetitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _carmodeswitch = null;
public anywheresoftware.b4a.objects.LabelWrapper _remainontitle = null;
public anywheresoftware.b4a.objects.PanelWrapper _remainonswitch = null;
public anywheresoftware.b4a.objects.ButtonWrapper _getprobutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _aboutbutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _helpbutton = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _sharebutton = null;
public anywheresoftware.b4a.objects.collections.Map _settingsmap = null;
public com.daltedor.roadsidekick.lite.main _main = null;
public com.daltedor.roadsidekick.lite.myapps _myapps = null;
public com.daltedor.roadsidekick.lite.about _about = null;
public com.daltedor.roadsidekick.lite.voicecommandslist _voicecommandslist = null;
/**
 * Opens the about activity on top of this one.
 */
public static String  _aboutbutton_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(com.daltedor.roadsidekick.lite.about.getObject()));
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// Uses Background.jpg from the app assets as the activity background.
mostCurrent._activity.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Background.jpg").getObject()));
// The scroll view's inner panel is made one screen-height tall; the view itself is placed 5% of
// the height down, full width and full height.
mostCurrent._containersettings.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._containersettings.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._containersettings.getPanel().LoadLayout("Settings",mostCurrent.activityBA);
// After the layout loads, the inner panel takes the height of the container panel from the layout,
// so the scroll range matches the content.
mostCurrent._containersettings.getPanel().setHeight(mostCurrent._containerpanel.getHeight());
mostCurrent._settingsmap.Initialize();
// The map is replaced by the contents of Settings.ini, so the Initialize call above has no lasting
// effect.
mostCurrent._settingsmap = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"Settings.ini");
// Brightness is stored as 0 to 255 and passed as a fraction, so a stored 128 gives 128/255, about
// 0.502.
mostCurrent._p.SetScreenBrightness(processBA,(float) (mostCurrent._main._sbrightness/(double)255));
// SCREEN_ORIENTATION_SENSOR_LANDSCAPE exists only from API 9.
if (mostCurrent._p.getSdkVersion()>=9) { 
mostCurrent._p.SetScreenOrientation(processBA,android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
 };
_setninepatchbutton(mostCurrent._getprobutton,"myappsbutton_up","myappsbutton_down","","","");
_setninepatchbutton(mostCurrent._aboutbutton,"myappsbutton_up","myappsbutton_down","","","");
_setninepatchbutton(mostCurrent._helpbutton,"myappsbutton_up","myappsbutton_down","","","");
 // Both switches are placed over their placeholder panels inside the container panel.
mostCurrent._carswitch._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._containerpanel.getObject()))),getObject(),"CarMode","SelectedSwitch",mostCurrent._carmodeswitch.getLeft(),mostCurrent._carmodeswitch.getTop(),mostCurrent._carmodeswitch.getWidth(),mostCurrent._carmodeswitch.getHeight(),"H",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._remainswitch._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ActivityWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(mostCurrent._containerpanel.getObject()))),getObject(),"RemainOn","SelectedSwitch",mostCurrent._remainonswitch.getLeft(),mostCurrent._remainonswitch.getTop(),mostCurrent._remainonswitch.getWidth(),mostCurrent._remainonswitch.getHeight(),"H",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._carswitch._trackninepatch("seekbarbackground");
mostCurrent._carswitch._thumbonninepatch("switchthumb_on");
mostCurrent._carswitch._thumboffninepatch("switchthumb_off");
mostCurrent._carswitch._texton("");
mostCurrent._carswitch._textoff("");
mostCurrent._carswitch._textcoloron(anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._carswitch._textcoloroff(anywheresoftware.b4a.keywords.Common.Colors.Red);
// The car mode switch reads key CarMode, while the remain-on switch reads key ScreenOn, and the
// toggle handler writes those same keys.
mostCurrent._carswitch._state(BA.ObjectToBoolean(mostCurrent._settingsmap.Get((Object)("CarMode"))));
mostCurrent._carswitch._enable(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._remainswitch._trackninepatch("seekbarbackground");
mostCurrent._remainswitch._thumbonninepatch("switchthumb_on");
mostCurrent._remainswitch._thumboffninepatch("switchthumb_off");
mostCurrent._remainswitch._texton("");
mostCurrent._remainswitch._textoff("");
mostCurrent._remainswitch._textcoloron(anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._remainswitch._textcoloroff(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._remainswitch._state(BA.ObjectToBoolean(mostCurrent._settingsmap.Get((Object)("ScreenOn"))));
mostCurrent._remainswitch._enable(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._myfont.setObject(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("orbitron-bold.ttf"));
mostCurrent._settingstitle.setTypeface((android.graphics.Typeface)(mostCurrent._myfont.getObject()));
mostCurrent._carmodetitle.setTypeface((android.graphics.Typeface)(mostCurrent._myfont.getObject()));
mostCurrent._remainontitle.setTypeface((android.graphics.Typeface)(mostCurrent._myfont.getObject()));
mostCurrent._getprobutton.setTypeface((android.graphics.Typeface)(mostCurrent._myfont.getObject()));
mostCurrent._aboutbutton.setTypeface((android.graphics.Typeface)(mostCurrent._myfont.getObject()));
mostCurrent._helpbutton.setTypeface((android.graphics.Typeface)(mostCurrent._myfont.getObject()));
// The Day theme turns the background black, sets titles and button text to the orange colour
// ARGB(255, 252, 127, 13), and swaps in the _night button drawables.
if ((mostCurrent._main._selectedtheme).equals("Day")) { 
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._settingstitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (252),(int) (127),(int) (13)));
mostCurrent._getprobutton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (252),(int) (127),(int) (13)));
_setninepatchbutton(mostCurrent._getprobutton,"myappsbutton_up_night","myappsbutton_down_night","","","");
mostCurrent._aboutbutton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (252),(int) (127),(int) (13)));
_setninepatchbutton(mostCurrent._aboutbutton,"myappsbutton_up_night","myappsbutton_down_night","","","");
mostCurrent._helpbutton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (252),(int) (127),(int) (13)));
_setninepatchbutton(mostCurrent._helpbutton,"myappsbutton_up_night","myappsbutton_down_night","","","");
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _getprobutton_click() throws Exception{
// Opens the store listing of another package through a market: URI with ACTION_VIEW.
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
_intent1.Initialize(_intent1.ACTION_VIEW,"market://details?id=com.daltedor.roadsidekick.pro");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent1.getObject()));
return "";
}
public static void  initializeProcessGlobals() {
    // Process globals are set up by the main activity.
		try {
		    // Looks up the main class by the application's package name; any failure, such as a
		    // missing class or method, is rethrown unchecked.
		    Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
}public static String  _globals() throws Exception{
// Each activity instance gets new wrapper objects here; activity_create uses them right after, so
// this must run first.
mostCurrent._p = new anywheresoftware.b4a.phone.Phone();
mostCurrent._carswitch = new jalsalin.custom.switches.customswitch();
mostCurrent._remainswitch = new jalsalin.custom.switches.customswitch();
mostCurrent._myfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._containersettings = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._containerpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._settingstitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._carmodetitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._carmodeswitch = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._remainontitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._remainonswitch = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._getprobutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._aboutbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._helpbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._sharebutton = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._settingsmap = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
public static String  _helpbutton_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
// Opens a help web page with ACTION_VIEW, which a browser will normally handle.
_intent1.Initialize(_intent1.ACTION_VIEW,"http://www.appmaker.example/Apps/RoadSidekickLite/Mobile_Road_Sidekick_Lite.htm");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent1.getObject()));
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process through the main class's setup, so the same wake state is reused across
// instances.
_awake = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
return "";
}
public static String  _selectedswitch_togglechange(String _switchid,boolean _switchstate) throws Exception{
// Reads the file again before writing, so keys set elsewhere since activity_create are kept.
mostCurrent._settingsmap = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"Settings.ini");
// Maps CarMode to 0 and RemainOn to 1; any other id matches neither case, and the map is still
// written back unchanged.
switch (BA.switchObjectToInt(_switchid,"CarMode","RemainOn")) {
case 0: {
if (_switchstate==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._settingsmap.Put((Object)("CarMode"),(Object)(anywheresoftware.b4a.keywords.Common.True));
 }else {
mostCurrent._settingsmap.Put((Object)("CarMode"),(Object)(anywheresoftware.b4a.keywords.Common.False));
 };
 break; }
case 1: {
if (_switchstate==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._settingsmap.Put((Object)("ScreenOn"),(Object)(anywheresoftware.b4a.keywords.Common.True));
// Turning remain-on on both keeps the screen on and takes a partial lock; turning it off releases
// both.
_awake.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
_awake.PartialLock(processBA);
 }else {
mostCurrent._settingsmap.Put((Object)("ScreenOn"),(Object)(anywheresoftware.b4a.keywords.Common.False));
_awake.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.False);
_awake.ReleaseKeepAlive();
_awake.ReleasePartialLock();
 };
 break; }
default: {
 break; }
}
;
// The whole map is written back each time, overwriting Settings.ini.
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"Settings.ini",mostCurrent._settingsmap);
return "";
}
 // Builds a state-list background from drawable resource names. Empty names are skipped.
public static String  _setninepatchbutton(anywheresoftware.b4a.objects.ButtonWrapper _button1,String _drawablenameup,String _drawablenamedown,String _drawablenamedisabled,String _drawablenamefocused,String _drawablenamedisabledfocused) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _states = null;
String _packagename = "";
int _id = 0;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_states = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
// Drawables are resolved by name through the R$drawable class of the app package and the context's
// Resources, so each name must match a drawable resource.
_packagename = String.valueOf(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"));
_r.Target = _r.GetContext(processBA);
_r.Target = _r.RunMethod("getResources");
_states.Initialize();
// States are added from most to least specific; a state list uses the first entry that matches,
// and a negative attribute means that state must be absent. With only up and down names given, as
// in activity_create, the list holds pressed and then the catch-all.
if (_drawablenamedisabledfocused.length()>0) { 
_id = (int)(BA.ObjectToNumber(_r.GetStaticField(_packagename+".R$drawable",_drawablenamedisabledfocused)));
_states.AddState2(new int[]{-android.R.attr.state_enabled,android.R.attr.state_focused},(Drawable)(_r.RunMethod2("getDrawable",BA.NumberToString(_id),"java.lang.int")));
 };
if (_drawablenamedisabled.length()>0) { 
_id = (int)(BA.ObjectToNumber(_r.GetStaticField(_packagename+".R$drawable",_drawablenamedisabled)));
_states.AddState(-android.R.attr.state_enabled,(Drawable)(_r.RunMethod2("getDrawable",BA.NumberToString(_id),"java.lang.int")));
 };
if (_drawablenamedown.length()>0) { 
_id = (int)(BA.ObjectToNumber(_r.GetStaticField(_packagename+".R$drawable",_drawablenamedown)));
_states.AddState(android.R.attr.state_pressed,(Drawable)(_r.RunMethod2("getDrawable",BA.NumberToString(_id),"java.lang.int")));
 };
if (_drawablenamefocused.length()>0) { 
_id = (int)(BA.ObjectToNumber(_r.GetStaticField(_packagename+".R$drawable",_drawablenamefocused)));
_states.AddState(android.R.attr.state_focused,(Drawable)(_r.RunMethod2("getDrawable",BA.NumberToString(_id),"java.lang.int")));
 };
if (_drawablenameup.length()>0) { 
_id = (int)(BA.ObjectToNumber(_r.GetStaticField(_packagename+".R$drawable",_drawablenameup)));
// Added last so it applies only when no earlier state matches.
_states.AddCatchAllState((android.graphics.drawable.Drawable)(_r.RunMethod2("getDrawable",BA.NumberToString(_id),"java.lang.int")));
 };
_button1.setBackground((android.graphics.drawable.Drawable)(_states.getObject()));
return "";
}
public static String  _sharebutton_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent1 = null;
_intent1 = new anywheresoftware.b4a.objects.IntentWrapper();
// Opens a mail composer with a prefilled subject and body and no recipient.
_intent1.Initialize(_intent1.ACTION_VIEW,"mailto:?subject=I found this great App: RoadSidekick Lite&body=You might like it, get it from the Android Market. This is the link http://market.android.com/details?id=com.daltedor.roadsidekick.lite");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent1.getObject()));
return "";
}
}
