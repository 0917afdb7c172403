/*
 * Runs the home screen of a car-dashboard launcher on the BA runtime. The Activity callbacks at
 * the top turn Android lifecycle, key, menu and focus events into named events, and the static
 * underscore methods below are the handlers those events reach. onCreate builds a layout and polls
 * until it has a size. afterFirstLayout then creates the activity-level BA, runs
 * initializeProcessGlobals once per process and _globals on every create, and raises
 * activity_create followed by activity_resume. The handlers share state through static fields and
 * reach views through mostCurrent, so any handler touching a view relies on mostCurrent being set
 * between onResume and onPause. Settings, favorites, clock format and theme are small files in the
 * default external directory, and voice commands are matched against a SQLite table copied there
 * from the assets.
 */
package com.daltedor.roadsidekick.lite;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * One Activity class serves as both the event bridge and the handler module. processBA and the
 * static fields are shared by every instance in the process, while layout, activityBA, _activity
 * and the view wrappers belong to one instance.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * The instance that is being created or is in front. onCreate and onResume set it and onPause
	 * clears it. WaitForLayout, ResumeMessage and the view-touching handlers read it, so it is
	 * null whenever no instance is resumed.
	 */
	public static main mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero width. Each onCreate resets it, so a new
	 * instance waits for its own measurement.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed to that
	 * event as its first-time flag and cleared right after in afterFirstLayout.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the five _process_globals methods run once per process,
     * not once per activity instance.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA built on the first onCreate from the application context. All events are
	 * raised through it, and it outlives individual activity instances.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to this activity and its layout. It stays null until afterFirstLayout,
	 * which is the case onResume tests for.
	 */
	BA activityBA;
    anywheresoftware.b4a.objects.ActivityWrapper _activity;
	/**
	 * Menu entries added through addMenuItem, created lazily on the first add and turned into real
	 * items in onCreateOptionsMenu.
	 */
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * An instance that was paused without finishing. The next non-first onCreate finishes it if it
     * is still alive and is not the new instance. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Database handle opened on VoiceCommands.db in _activity_create and queried and edited by
     * _vr_result.
     */
    public static SQL _dbsql = null;
/**
 * Single cursor reused by every _vr_result call and closed at the end of a successful recognition.
 */
public static SQL.CursorWrapper _dbcursor = null;
/**
 * Wake state that the ScreenOn setting turns on or releases. Both exit paths release it before
 * leaving.
 */
public static Phone.PhoneWakeState _awake = null;
/**
 * Splash timer set to 3000 ms in _activity_create. Its tick disables it, so it fires once per
 * create unless restarted.
 */
public static Timer _splashtimer = null;
/**
 * One-second clock timer. The splash tick and activity_resume enable it, and activity_pause
 * disables it.
 */
public static Timer _showtimetimer = null;
/**
 * Last brightness applied, on the 0..255 scale of the system screen_brightness setting. It is read
 * from the system at create and kept at 15 or above by _brightness_valuechanged.
 */
public static int _sbrightness = 0;
/**
 * Cached music-stream volume that activity_resume puts back on the volume seek bar. It is
 * refreshed at create and at the start of _vr_result.
 */
public static int _svolume = 0;
/**
 * "Day" or "Night" after create. Because _activity_create ends by toggling it, it names the theme
 * the next toggle will apply, which is the opposite of the one on screen.
 */
public static String _selectedtheme = "";
/**
 * True shows the clock as 24-hour. It is persisted as "true" or "false" in Clock.ini.
 */
public static boolean _hourformat = false;
/**
 * True while either app-list overlay is shown. It makes the back key close the overlay instead of
 * offering to exit.
 */
public static boolean _islistopen = false;
public static boolean _rowsholdpackages = false;
/**
 * Zero-based slot index, 0..5, of the favorite being edited. It is set on a long click and read
 * when a picker row is chosen.
 */
public static int _buttontapped = 0;

      @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first create of the process builds processBA, loads the handler methods of this
        // class by reflection and stores the device density. Later creates reuse all three.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.daltedor.roadsidekick.lite", "com.daltedor.roadsidekick.lite.main");
			
            processBA.loadHtSubs(this.getClass());
	        // Screen density is handed to BALayout as the scale for dip-based sizes.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Android requires window features to be requested before setContentView. That is why this
        // comes before the layout is set.
        if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        mostCurrent = this;
        // Drops the old instance's activityBA reference until afterFirstLayout installs this
        // instance's one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The flag is reset before the first poll is posted 5 ms out. Creation continues only once
		// the layout has been measured.
		afterFirstLayout = false;
        BA.handler.postDelayed(new WaitForLayout(), 5);
        
	}
	/**
	 * Polls on the main handler every 5 ms until the layout reports a non-zero width, then fixes
	 * the measured size and hands over to afterFirstLayout. A poll does nothing if the layout was
	 * already handled or the activity has been paused.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
	            BA.handler.postDelayed(this, 5);
            	return;
            }
			// Copies the measured height and width into the layout params, so the layout keeps the
			// size it was first given when views are added.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once per instance after the first measurement, and its order matters. activityBA must
	 * exist before _activity wraps it, the process globals before _globals, and both before
	 * activity_create is raised, because the handlers dereference these objects.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one was polling. In that case this
        // one skips creation.
        if (this != mostCurrent)
			return;
        
		activityBA = new BA(this, layout, processBA, "com.daltedor.roadsidekick.lite", "com.daltedor.roadsidekick.lite.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared view id counter before this instance's views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // Raises activity_create with isFirst as its only argument. _activity_create can block in
        // a Msgbox2 dialog, during which another instance may become current, so the check below
        // skips the resume in that case.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        // Performs the first resume here because onResume skipped it while activityBA was still
        // null.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11, so it is reached by reflection. It makes the
        // menu be rebuilt from the items activity_create may have added.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Appends an entry. It becomes visible only when onCreateOptionsMenu runs, which the
	 * invalidateOptionsMenu call above triggers.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		// With no items, returning false means no options menu is shown at all.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // setShowAsAction is also API 11 and is reached by reflection. Only items flagged
            // addToBar are offered for the action bar, and only if there is room.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Lowercasing with BA.cul makes an event name such as "Save" raise save_click, which
			// matches the lowercase handler names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
    /**
     * Forwards every focus change as activity_windowfocuschanged with the new focus state.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <eventName>_click with the item title as sender, and always reports the click as
	 * handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns this class. StartActivity calls in other modules and the seek bar setup here use it
     * to identify the module.
     */
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Cached answers to whether the key handlers exist. Null means not yet looked up, so the
     * lookup runs once per instance on the first key event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {  
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// When activity_keypress exists, a true or null result consumes the key. A false result
		// finishes the activity for the back key and passes any other key to the default handling.
		if (onKeySubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res)
				return true;
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		// Same contract as onKeyDown for activity_keyup, except that false never finishes the
		// activity.
		if (onKeyUpSubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
		// Only stores the new intent so that later getIntent calls return it. No event is raised.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when afterFirstLayout never ran for this instance, so there is nothing
        // to pause.
        if (_activity == null)
            return;
		// Dismisses any open message box before pausing.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing separates the user closing the activity from an ordinary pause. It is passed
        // to activity_pause as UserClosed and logged.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes any WaitForLayout or ResumeMessage still queued do nothing.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, for the next onCreate to finish.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Forgets any remembered paused instance when an instance is destroyed.
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// activity_resume is raised from a posted message rather than inline. ResumeMessage
        	// raises it only if this instance is still current when the message runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }      
	}
    /**
     * Holds the activity weakly so a queued message does not keep a dead instance alive. It
     * compares that instance with mostCurrent before raising activity_resume.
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
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Passes activity results to processBA, which delivers them to whatever requested them.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Raises the globals event, handled by _globals, to create fresh per-instance wrappers before
	 * activity_create uses them.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Per-instance objects. _globals recreates all of them on each create, and the LoadLayout calls in
 * _activity_create attach the view wrappers to the views of the Main and AppsList layouts.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.phone.Phone.VoiceRecognition _vr = null;
public anywheresoftware.b4a.obejcts.TTS _talk = null;
public com.maximus.uimocde.UIMode _carmode = null;
public anywheresoftware.b4a.phone.Phone _p = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _myfont = null;
public anywheresoftware.b4a.objects.PanelWrapper _splashscreen = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _wifilogo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _phonebutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _emailbutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _navigationbutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _smsbutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _musicbutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _settingsbutton = null;
public anywheresoftware.b4a.objects.LabelWrapper _timelabel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _myappsbutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _voicecommandbutton = null;
public anywheresoftware.b4a.objects.PanelWrapper _dummypanel = null;
public anywheresoftware.b4a.objects.ListViewWrapper _appslist = null;
public anywheresoftware.b4a.objects.PanelWrapper _dummypanel2 = null;
public anywheresoftware.b4a.objects.ListViewWrapper _appslist2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _containerpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _containerpanel2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _navigationappslabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _appslisttitle = null;
public anywheresoftware.b4a.objects.ListViewWrapper _foundappslist = null;
public anywheresoftware.b4a.objects.ButtonWrapper _closeappslistbutton = null;
public anywheresoftware.b4a.objects.ButtonWrapper _closeappslistbutton2 = null;
/**
 * Six favorite slots. The handlers use each view's tag as its slot number: as the FavoriteApps.ini
 * key, and minus one as the index into the six-button arrays.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _favoriteonebutton = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _favoritetwobutton = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _favoritethreebutton = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _favoritefourbutton = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _favoritefivebutton = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _favoritesixbutton = null;
public anywheresoftware.b4a.objects.PanelWrapper _brightnessslider = null;
public anywheresoftware.b4a.objects.PanelWrapper _volumeslider = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _brighticon = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _volumeicon = null;
/**
 * Custom seek bars placed in code over the brightnessslider and volumeslider panels. Their value
 * changes reach _brightness_valuechanged and _volume_valuechanged.
 */
public jalsalin.custom.seekbar.customseekbar _brightseekbar = null;
public jalsalin.custom.seekbar.customseekbar _volumeseekbar = null;
/**
 * Settings, favorites and shortcut maps that mirror Settings.ini, FavoriteApps.ini and
 * AppsShortcuts.ini.
 */
public anywheresoftware.b4a.objects.collections.Map _settingsmap = null;
public anywheresoftware.b4a.objects.collections.Map _favoriteappsmap = null;
public anywheresoftware.b4a.objects.collections.Map _appsshortcutsmap = null;
public com.daltedor.roadsidekick.lite.myapps _myapps = null;
public com.daltedor.roadsidekick.lite.settings _settings = null;
public com.daltedor.roadsidekick.lite.about _about = null;
public com.daltedor.roadsidekick.lite.voicecommandslist _voicecommandslist = null;
/**
 * Runs _process_globals of this module and the four others in a fixed order. The flag is set
 * before the calls, so a failing run is not retried, and any exception is rethrown unchecked to
 * abort the create.
 */
public static void initializeProcessGlobals() {
        if (main.processGlobalsRun == false) {
	        main.processGlobalsRun = true;
			try {
						
        _process_globals();
myapps._process_globals();
settings._process_globals();
about._process_globals();
voicecommandslist._process_globals();
		
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}
/**
 * True while any of the five activities has a current instance. Each operand only reads a static
 * field, so the non-short-circuit | has no side effects.
 */
public static boolean isAnyActivityVisible() {
    return mostCurrent != null | myapps.mostCurrent != null | settings.mostCurrent != null
            | about.mostCurrent != null | voicecommandslist.mostCurrent != null;
}
/**
 * Builds the home screen. It creates default files on first run or reads the saved ones, opens the
 * command database, loads and styles two layouts, sets up the seek bars, fills the app lists and
 * favorites, starts the splash and applies the theme. Every create repeats these steps because the
 * views are new each time.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
String _answer = "";
int _i = 0;
// On a device without telephony, the WiFi-only warning appears unless Warning.flg exists. The
// positive button is "Don't show again", and only that answer writes the flag, so "Ok" shows the
// warning again next time.
if (_hasfeature("android.hardware.telephony")==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"Warning.flg")==anywheresoftware.b4a.keywords.Common.False) { 
_answer = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2("This is a WiFi only device.\n\nYou MUST tether this device to a hotspot in order to use\nGPS navigation, email, voice commands or any app that\nwill require internet access.\n\nYou are responsible for any charges that the use of a\nhotspot service may incur.","Warning","Don't show again","","Ok",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"WarningIcon.png").getObject()),mostCurrent.activityBA));
if ((_answer).equals(BA.NumberToString(android.content.DialogInterface.BUTTON_POSITIVE))) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"Warning.flg","ok");
 };
 };
 };
// The recognizer reports through the vr event handled by _vr_result. The prompt is set even when
// recognition is unsupported.
mostCurrent._vr.Initialize("vr");
mostCurrent._talk.Initialize(processBA,"");
if (mostCurrent._vr.IsSupported()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Voice recognition is not supported.",anywheresoftware.b4a.keywords.Common.True);};
mostCurrent._vr.setPrompt("Say command");
mostCurrent._settingsmap.Initialize();
mostCurrent._favoriteappsmap.Initialize();
mostCurrent._appsshortcutsmap.Initialize();
// An empty .nomedia file keeps the directory out of media scans.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),".nomedia","");
// First run copies the bundled VoiceCommands.db from the assets. Later runs keep the existing
// copy, including any rows _vr_result has deleted.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"VoiceCommands.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"VoiceCommands.db",anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"VoiceCommands.db");
 };
_dbsql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"VoiceCommands.db",anywheresoftware.b4a.keywords.Common.True);
// Without Settings.ini, both options default to on: car mode is entered and the wake locks taken.
// The map is then written so later runs take the else branch.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"Settings.ini")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._settingsmap.Put((Object)("CarMode"),(Object)(anywheresoftware.b4a.keywords.Common.True));
mostCurrent._settingsmap.Put((Object)("ScreenOn"),(Object)(anywheresoftware.b4a.keywords.Common.True));
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"Settings.ini",mostCurrent._settingsmap);
mostCurrent._carmode.enableCarMode(processBA,android.app.UiModeManager.ENABLE_CAR_MODE_GO_CAR_HOME);
_awake.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
_awake.PartialLock(processBA);
 }else {
// ReadMap returns text values, so the options are compared with "true", the text WriteMap stored
// for the True defaults.
mostCurrent._settingsmap = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"Settings.ini");
if (mostCurrent._settingsmap.Get((Object)("CarMode")).equals((Object)("true"))) { 
mostCurrent._carmode.enableCarMode(processBA,android.app.UiModeManager.ENABLE_CAR_MODE_GO_CAR_HOME);
 };
if (mostCurrent._settingsmap.Get((Object)("ScreenOn")).equals((Object)("true"))) { 
_awake.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
_awake.PartialLock(processBA);
 }else {
// ScreenOn off releases the keep-alive and the partial lock that an earlier run may have left.
_awake.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.False);
_awake.ReleaseKeepAlive();
_awake.ReleasePartialLock();
 };
 };
// Defaults are six slots keyed 1..6, each holding "", the value meaning an unused slot.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"FavoriteApps.ini")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._favoriteappsmap.Put((Object)(1),(Object)(""));
mostCurrent._favoriteappsmap.Put((Object)(2),(Object)(""));
mostCurrent._favoriteappsmap.Put((Object)(3),(Object)(""));
mostCurrent._favoriteappsmap.Put((Object)(4),(Object)(""));
mostCurrent._favoriteappsmap.Put((Object)(5),(Object)(""));
mostCurrent._favoriteappsmap.Put((Object)(6),(Object)(""));
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"FavoriteApps.ini",mostCurrent._favoriteappsmap);
 };
// Seeds AppsShortcuts.ini with 32 empty slots keyed 1..32 when it does not exist.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"AppsShortcuts.ini")==anywheresoftware.b4a.keywords.Common.False) { 
for (_i = (int) (1); _i <= 32; _i++) {
mostCurrent._appsshortcutsmap.Put((Object)(_i),(Object)(""));
 }
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"AppsShortcuts.ini",mostCurrent._appsshortcutsmap);
 };
// Clock.ini holds "true" or "false". A missing file is created as "false", giving the 12-hour
// clock.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"Clock.ini")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"Clock.ini","false");
_hourformat = anywheresoftware.b4a.keywords.Common.False;
 }else {
_hourformat = BA.ObjectToBoolean(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"Clock.ini"));
 };
if (mostCurrent._p.getSdkVersion()>=9) { 
// SCREEN_ORIENTATION_SENSOR_LANDSCAPE exists from API 9 on.
mostCurrent._p.SetScreenOrientation(processBA,android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
 };
// Main is loaded before AppsList, so the AppsList overlays are added after, and above, the main
// controls.
mostCurrent._activity.LoadLayout("Main",mostCurrent.activityBA);
mostCurrent._activity.LoadLayout("AppsList",mostCurrent.activityBA);
// Without telephony, the WiFi logo is shown and the phone and SMS buttons are hidden, matching the
// checks in _vr_result.
if (_hasfeature("android.hardware.telephony")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._wifilogo.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._phonebutton.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._smsbutton.setVisible(anywheresoftware.b4a.keywords.Common.False);};
mostCurrent._foundappslist.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._appslist.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._appslist2.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The Orbitron font from the assets is shared by the clock, list titles and text buttons.
mostCurrent._myfont.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("Orbitron-Bold.ttf")));
mostCurrent._myappsbutton.setTypeface((android.graphics.Typeface)(mostCurrent._myfont.getObject()));
mostCurrent._timelabel.setTypeface((android.graphics.Typeface)(mostCurrent._myfont.getObject()));
mostCurrent._navigationappslabel.setTypeface((android.graphics.Typeface)(mostCurrent._myfont.getObject()));
mostCurrent._appslisttitle.setTypeface((android.graphics.Typeface)(mostCurrent._myfont.getObject()));
mostCurrent._closeappslistbutton.setTypeface((android.graphics.Typeface)(mostCurrent._myfont.getObject()));
mostCurrent._closeappslistbutton2.setTypeface((android.graphics.Typeface)(mostCurrent._myfont.getObject()));
mostCurrent._settingsbutton.setTypeface((android.graphics.Typeface)(mostCurrent._myfont.getObject()));
// Gives the text buttons state backgrounds with only a normal and a pressed image. The empty names
// skip the other states.
_setninepatchbutton(mostCurrent._myappsbutton,"myappsbutton_up","myappsbutton_down","","","");
_setninepatchbutton(mostCurrent._closeappslistbutton,"myappsbutton_up","myappsbutton_down","","","");
_setninepatchbutton(mostCurrent._closeappslistbutton2,"myappsbutton_up","myappsbutton_down","","","");
_setninepatchdrawable((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._containerpanel.getObject())),"listbackground");
_setninepatchdrawable((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._containerpanel2.getObject())),"listbackground");
_setninepatchbutton(mostCurrent._settingsbutton,"myappsbutton_up","myappsbutton_down","","","");
// Fits the clock text to the label height. The sample "000:00 PM" is longer than any string the
// clock tick writes, so the size found, between 60 and 14 sp, leaves room for all of them.
_setlabeltextsize(mostCurrent._timelabel,"000:00 PM",(float) (60),(float) (14));
// The clock timer is created disabled. The splash tick or activity_resume turns it on.
_showtimetimer.Initialize(processBA,"ShowTimeTimer",(long) (1000));
// The brightness bar takes the brightnessslider panel's position and width, and is 20 dip shorter
// than the panel.
mostCurrent._brightseekbar._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Brightness",mostCurrent._brightnessslider.getLeft(),mostCurrent._brightnessslider.getTop(),mostCurrent._brightnessslider.getWidth(),(int) (mostCurrent._brightnessslider.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),"H",anywheresoftware.b4a.keywords.Common.False);
// A maximum of 255 matches the range of the system screen_brightness setting, so bar values are
// written without scaling.
mostCurrent._brightseekbar._setmax((int) (255));
// The system returns brightness as text, for example "128", which parses to 128.
_sbrightness = (int) (Double.parseDouble(mostCurrent._p.GetSettings("screen_brightness")));
// Both bars stay hidden behind the splash until _splashtimer_tick shows them.
mostCurrent._brightseekbar._visible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._brightseekbar._setbackgroundninepatch("seekbarbackground");
mostCurrent._brightseekbar._settrackninepatch("seekbartrack");
mostCurrent._brightseekbar._setthumbninepatch("seekbarindex");
mostCurrent._volumeseekbar._initialize(mostCurrent.activityBA,mostCurrent._activity,getObject(),"Volume",mostCurrent._volumeslider.getLeft(),mostCurrent._volumeslider.getTop(),mostCurrent._volumeslider.getWidth(),(int) (mostCurrent._volumeslider.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),"H",anywheresoftware.b4a.keywords.Common.False);
// The volume bar's range and position come from the music stream, so each step is one stream
// volume step.
mostCurrent._volumeseekbar._setmax(mostCurrent._p.GetMaxVolume(mostCurrent._p.STREAM_MUSIC));
mostCurrent._volumeseekbar._setvalue(mostCurrent._p.GetVolume(mostCurrent._p.STREAM_MUSIC));
_svolume = mostCurrent._p.GetVolume(mostCurrent._p.STREAM_MUSIC);
mostCurrent._volumeseekbar._setbackgroundninepatch("seekbarbackground");
mostCurrent._volumeseekbar._settrackninepatch("seekbartrack");
mostCurrent._volumeseekbar._setthumbninepatch("seekbarindex");
mostCurrent._volumeseekbar._visible(anywheresoftware.b4a.keywords.Common.False);
// Fills both picker lists before _getfavorites reads the favorite slots.
_getapps();
_getfavorites();
// The splash panel is brought over everything and removed after 3000 ms or on a tap.
mostCurrent._splashscreen.BringToFront();
_splashtimer.Initialize(processBA,"SplashTimer",(long) (3000));
_splashtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// A missing Theme.ini starts as "Day". A stored "Night" selects night mode, and any other text is
// treated as "Day".
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"Theme.ini")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"Theme.ini","Day");
_selectedtheme = "Day";
mostCurrent._carmode.setNightMode(processBA,android.app.UiModeManager.MODE_NIGHT_NO);
 }else {
if ((anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"Theme.ini")).equals("Night")) { 
_selectedtheme = "Night";
mostCurrent._carmode.setNightMode(processBA,android.app.UiModeManager.MODE_NIGHT_YES);
 }else {
_selectedtheme = "Day";
mostCurrent._carmode.setNightMode(processBA,android.app.UiModeManager.MODE_NIGHT_NO);
 };
 };
// Toggles once after the stored theme is read. For example, stored "Night" sets _selectedtheme to
// "Night", and the call then takes its else branch, shows the _night assets, writes "Night" back
// and leaves _selectedtheme as "Day". The theme on screen matches Theme.ini while _selectedtheme
// holds the other one.
_timelabel_longclick();
return "";
}
/**
 * Returns whether the key was handled. onKeyDown treats True as consumed and False as a request to
 * finish on back.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
String _answer = "";
// Back with no overlay open asks whether to exit. The positive button is "Yes".
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && _islistopen==anywheresoftware.b4a.keywords.Common.False) { 
_answer = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Msgbox2("Exit Road Sidekick?","Exit","Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ExitIcon.png").getObject()),mostCurrent.activityBA));
if ((_answer).equals(BA.NumberToString(android.content.DialogInterface.BUTTON_POSITIVE))) { 
// Exiting leaves car mode, releases both wake locks, finishes the activity and ends the process,
// the same steps as _vcgoodbye.
mostCurrent._carmode.disableCarMode(processBA,android.app.UiModeManager.DISABLE_CAR_MODE_GO_HOME);
_awake.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.False);
_awake.ReleaseKeepAlive();
_awake.ReleasePartialLock();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.ExitApplication();
// Returning False after Finish also lets onKeyDown run its back-key finish.
return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
// Every other key, and back while an overlay is open, closes both overlays and is consumed by the
// final True. Answering "No" to the exit dialog skips this branch and is also consumed.
_islistopen = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._dummypanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dummypanel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The clock only ticks while the activity is in front.
_showtimetimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _activity_resume() throws Exception{
_showtimetimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Puts the seek bars back to the cached brightness and volume values.
mostCurrent._brightseekbar._setvalue(_sbrightness);
mostCurrent._volumeseekbar._setvalue(_svolume);
return "";
}
/**
 * Handles a choice in the favorites picker. The value "delete" is the one _getapps gives the
 * Remove App row of appslist2, and any other value is a package name. Both paths update the tapped
 * slot, write FavoriteApps.ini and close the overlay.
 */
public static String  _appslist_itemclick(int _position,Object _value) throws Exception{
String _result = "";
anywheresoftware.b4a.objects.ImageViewWrapper[] _favoritebuttons = null;
anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
anywheresoftware.b4a.objects.collections.Map _favoriteapps = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _icon = null;
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_favoritebuttons = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (0)];
{
int d0 = _favoritebuttons.length;
for (int i0 = 0;i0 < d0;i0++) {
_favoritebuttons[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
_icon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_favoriteapps = new anywheresoftware.b4a.objects.collections.Map();
// The map is read from the file on every pick rather than kept in memory.
_favoriteapps = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"FavoriteApps.ini");
// Index _buttontapped, 0..5, selects the button. The file key is that index plus one, so slot
// index 2 uses key 3.
_favoritebuttons = new anywheresoftware.b4a.objects.ImageViewWrapper[]{mostCurrent._favoriteonebutton,mostCurrent._favoritetwobutton,mostCurrent._favoritethreebutton,mostCurrent._favoritefourbutton,mostCurrent._favoritefivebutton,mostCurrent._favoritesixbutton};
if (_value.equals((Object)("delete"))) { 
if ((_selectedtheme).equals("Day")) { 
// Removing a favorite restores the add-shortcut image. "Day" selects the _Night image because
// _selectedtheme names the theme that is not on screen.
_favoritebuttons[_buttontapped].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AddShortcutIcon_Night.png").getObject()));
 }else {
_favoritebuttons[_buttontapped].SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AddShortcutIcon.png").getObject()));
 };
// An empty string under the slot's key marks it unused for _getfavorites and
// _favoritebuttontapped_click.
_favoriteapps.Put((Object)(_buttontapped+1),(Object)(""));
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"FavoriteApps.ini",_favoriteapps);
_favoritebuttons = (anywheresoftware.b4a.objects.ImageViewWrapper[])(anywheresoftware.b4a.keywords.Common.Null);
mostCurrent._dummypanel2.SendToBack();
mostCurrent._dummypanel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_islistopen = anywheresoftware.b4a.keywords.Common.False;
// The removal path returns "true" as text, and a pick returns "".
_result = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 }else {
// The picked package's icon becomes the slot image, and the package is stored as the slot's value.
_icon.setObject((android.graphics.drawable.BitmapDrawable)(_pm.GetApplicationIcon(BA.ObjectToString(_value))));
_favoritebuttons[_buttontapped].SetBackgroundImage((android.graphics.Bitmap)(_icon.getBitmap()));
_favoriteapps.Put((Object)(_buttontapped+1),_value);
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"FavoriteApps.ini",_favoriteapps);
_favoritebuttons = (anywheresoftware.b4a.objects.ImageViewWrapper[])(anywheresoftware.b4a.keywords.Common.Null);
mostCurrent._dummypanel2.SendToBack();
mostCurrent._dummypanel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_islistopen = anywheresoftware.b4a.keywords.Common.False;
_result = "";
 };
return _result;
}
/**
 * Keeps at least 15 on the 0..255 scale, so 10 becomes 15 and 200 stays 200. The value is written
 * to the system setting and also applied to this window as a 0..1 fraction, 15/255 ≈ 0.059.
 */
public static String  _brightness_valuechanged(int _value,boolean _userchanged) throws Exception{
if (_value<15) { 
_sbrightness = (int) (15);
 }else {
_sbrightness = _value;
 };
_writesystemsetting("screen_brightness",_sbrightness);
mostCurrent._p.SetScreenBrightness(processBA,(float) (_sbrightness/(double)255));
return "";
}
public static String  _closeappslistbutton_click() throws Exception{
// Closes the overlay opened by _listappsfound.
_islistopen = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._dummypanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _closeappslistbutton2_click() throws Exception{
// Closes the favorites picker overlay.
_islistopen = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._dummypanel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _dummypanel_touch(int _action,float _x,float _y) throws Exception{
// consumes touches so they do not reach the views behind the panel
return "";
}
public static String  _dummypanel2_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Resolves the mailto: handler. "android" means no single default, so every mailto: handler is
 * listed by package. Otherwise the default app is started through its launcher intent rather than
 * with the mailto: intent, and any exception shows the warning.
 */
public static String  _emailbutton_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _emailintent = null;
anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
try {
_emailintent = new anywheresoftware.b4a.objects.IntentWrapper();
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_emailintent.Initialize(_emailintent.ACTION_VIEW,"mailto:");
if ((_finddefaultapp(_emailintent)).equals("android")) { 
_listappsfound("mailto:",anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_pm.GetApplicationIntent(_finddefaultapp(_emailintent)).getObject()));
 };
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
anywheresoftware.b4a.keywords.Common.Msgbox2("This device cannot send Email messages","Warning","Close","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"WarningIcon.png").getObject()),mostCurrent.activityBA);
 };
return "";
}
/**
 * Sender is the tapped favorite ImageView, and its tag is the slot key. An empty slot opens the
 * picker just as a long click would. A filled slot starts its package through the launcher intent,
 * and a failure shows a warning.
 */
public static String  _favoritebuttontapped_click() throws Exception{
anywheresoftware.b4a.objects.collections.Map _favoriteapps = null;
anywheresoftware.b4a.objects.ImageViewWrapper _favbutton = null;
anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
anywheresoftware.b4a.objects.IntentWrapper _favoriteappintent = null;
_favoriteapps = new anywheresoftware.b4a.objects.collections.Map();
_favbutton = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_favbutton.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_favoriteapps = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"FavoriteApps.ini");
if ((_favoriteapps.Get(_favbutton.getTag())).equals((Object)(""))) { 
_favoritebuttontapped_longclick();
 }else {
try {
_favoriteappintent = new anywheresoftware.b4a.objects.IntentWrapper();
_favoriteappintent = _pm.GetApplicationIntent(BA.ObjectToString(_favoriteapps.Get(_favbutton.getTag())));
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_favoriteappintent.getObject()));
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
anywheresoftware.b4a.keywords.Common.Msgbox2("Cannot launch app","Warning","Close","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"WarningIcon.png").getObject()),mostCurrent.activityBA);
 };
 };
return "";
}
/**
 * Records which slot was long-pressed and shows the picker overlay. An empty slot shows appslist;
 * a filled slot shows appslist2, whose first row removes the favorite. Both lists are scrolled
 * back to the top.
 */
public static String  _favoritebuttontapped_longclick() throws Exception{
anywheresoftware.b4a.objects.collections.Map _favoriteapps = null;
anywheresoftware.b4a.objects.ImageViewWrapper _favbutton = null;
_favoriteapps = new anywheresoftware.b4a.objects.collections.Map();
_favbutton = new anywheresoftware.b4a.objects.ImageViewWrapper();
_favbutton.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// Slot tags run 1..6, so tag 4 gives _buttontapped 3.
_buttontapped = (int) (BA.ObjectToNumber(_favbutton.getTag())-1);
_favoriteapps = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"FavoriteApps.ini");
if ((_favoriteapps.Get(_favbutton.getTag())).equals((Object)(""))) { 
mostCurrent._dummypanel2.BringToFront();
mostCurrent._dummypanel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._appslisttitle.setText("Add Favorite");
mostCurrent._appslist.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._appslist2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._dummypanel2.BringToFront();
mostCurrent._dummypanel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._appslisttitle.setText("Add Favorite");
mostCurrent._appslist.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._appslist2.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
_islistopen = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._appslist.SetSelection((int) (0));
mostCurrent._appslist2.SetSelection((int) (0));
return "";
}
/**
 * Asks the PackageManager, by reflection, which activity it would pick for the intent with flags
 * 0, then follows activityInfo.applicationInfo.packageName to the package name. Returns "" when
 * nothing resolves, and "android" when the system picker would be shown, per the test in
 * _navigationbutton_click.
 */
public static String  _finddefaultapp(anywheresoftware.b4a.objects.IntentWrapper _intent) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
Object _resolveinfo = null;
String _packagename = "";
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_resolveinfo = new Object();
_r.Target = (Object)(_r.GetContext(processBA));
_r.Target = _r.RunMethod("getPackageManager");
_resolveinfo = _r.RunMethod4("resolveActivity",new Object[]{(Object)(_intent.getObject()),(Object)(0)},new String[]{"android.content.Intent","java.lang.int"});
_packagename = "";
if (_resolveinfo== null) { 
return "";
 }else {
_r.Target = _resolveinfo;
_r.Target = _r.GetField("activityInfo");
_r.Target = _r.GetField("applicationInfo");
_packagename = BA.ObjectToString(_r.GetField("packageName"));
 };
return _packagename;
}
/**
 * Closes the overlay first, then starts the chosen row. A row whose value contains the maps
 * package opens its destination-entry activity with geo:0,0, the same path _navigationbutton_click
 * takes.
 */
public static String  _foundappslist_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _appintent = null;
anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
_appintent = new anywheresoftware.b4a.objects.IntentWrapper();
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_islistopen = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._dummypanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (BA.ObjectToString(_value).contains("com.google.android.apps.maps")) { 
_appintent.Initialize(_appintent.ACTION_VIEW,"geo:0,0");
_appintent.SetComponent("com.google.android.apps.maps/com.google.android.maps.driveabout.app.DestinationActivity");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_appintent.getObject()));
 }else {
// _rowsholdpackages tells which kind of value _listappsfound stored in the row: a package name
// when true, a component name when false.
if (_rowsholdpackages) { 
_appintent = _pm.GetApplicationIntent(BA.ObjectToString(_value));
 }else {
// An intent with empty action and URI, so only the component set next selects the target.
_appintent.Initialize("","");
_appintent.SetComponent(BA.ObjectToString(_value));
 };
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_appintent.getObject()));
 };
return "";
}
/**
 * Builds both picker lists from the installed packages. Each package with a launcher intent
 * becomes a "Label~package" string, such as "Clock~com.example.clock". The strings are sorted
 * case-insensitively, which orders them by label, and then split back on "~" for display.
 */
public static String  _getapps() throws Exception{
anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
anywheresoftware.b4a.objects.collections.List _apps = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _icon = null;
anywheresoftware.b4a.objects.collections.List _installedapps = null;
int _i = 0;
String[] _input = null;
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_apps = new anywheresoftware.b4a.objects.collections.List();
_icon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_installedapps = new anywheresoftware.b4a.objects.collections.List();
_apps.Initialize();
_installedapps = _pm.GetInstalledPackages();
{
final double step6 = 1;
final double limit6 = (double) (_installedapps.getSize()-1);
for (_i = (int) (0); (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i += step6) {
// Lets pending UI messages run between packages, since the scan can be long.
anywheresoftware.b4a.keywords.Common.DoEvents();
// only packages with a launcher intent are listed
if (_pm.GetApplicationIntent(BA.ObjectToString(_installedapps.Get(_i))).IsInitialized()) { 
_apps.Add((Object)(_pm.GetApplicationLabel(BA.ObjectToString(_installedapps.Get(_i)))+"~"+BA.ObjectToString(_installedapps.Get(_i))));};
 }
};
_apps.SortCaseInsensitive(anywheresoftware.b4a.keywords.Common.True);
// appslist2 starts with the Remove App row, whose value "delete" _appslist_itemclick checks for.
// appslist has no such row.
mostCurrent._appslist2.AddTwoLinesAndBitmap2("Remove App","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"DeleteIcon.png").getObject()),(Object)("delete"));
{
final double step21 = 1;
final double limit21 = (double) (_apps.getSize()-1);
for (_i = (int) (0); (step21 > 0 && _i <= limit21) || (step21 < 0 && _i >= limit21); _i += step21) {
anywheresoftware.b4a.keywords.Common.DoEvents();
_input = anywheresoftware.b4a.keywords.Common.Regex.Split("~",BA.ObjectToString(_apps.Get(_i)));
// An app labelled exactly "Delete" is left out of both lists.
if (anywheresoftware.b4a.keywords.Common.Not((_input[(int) (0)]).equals("Delete"))) { 
_icon.setObject((android.graphics.drawable.BitmapDrawable)(_pm.GetApplicationIcon(_input[(int) (1)])));
// Both lists get identical rows holding the package name as their value.
mostCurrent._appslist.AddTwoLinesAndBitmap2(_input[(int) (0)],"",(android.graphics.Bitmap)(_icon.getBitmap()),(Object)(_input[(int) (1)]));
mostCurrent._appslist2.AddTwoLinesAndBitmap2(_input[(int) (0)],"",(android.graphics.Bitmap)(_icon.getBitmap()),(Object)(_input[(int) (1)]));
 };
 }
};
// "Delete~delete" is added at index 0 after both lists are built, so it appears only in the
// MyAppsList file, as its first entry.
_apps.InsertAt((int) (0),(Object)("Delete~delete"));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"MyAppsList",_apps);
return "";
}
/**
 * Restores the favorite icons from FavoriteApps.ini. Empty slots keep the image already set. A
 * slot whose package no longer has a launcher intent is cleared in the map, and the file is
 * rewritten.
 */
public static String  _getfavorites() throws Exception{
anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
anywheresoftware.b4a.objects.ImageViewWrapper[] _favoritebuttons = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _icon = null;
anywheresoftware.b4a.objects.collections.Map _favoriteapps = null;
int _i = 0;
String _key = "";
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_favoritebuttons = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (0)];
{
int d0 = _favoritebuttons.length;
for (int i0 = 0;i0 < d0;i0++) {
_favoritebuttons[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
_icon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_favoriteapps = new anywheresoftware.b4a.objects.collections.Map();
_i = 0;
_favoriteapps = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"FavoriteApps.ini");
_favoritebuttons = new anywheresoftware.b4a.objects.ImageViewWrapper[]{mostCurrent._favoriteonebutton,mostCurrent._favoritetwobutton,mostCurrent._favoritethreebutton,mostCurrent._favoritefourbutton,mostCurrent._favoritefivebutton,mostCurrent._favoritesixbutton};
{
final double step10 = 1;
final double limit10 = (double) (_favoriteapps.getSize()-1);
// Walks keys 1 to the map size. With the six default slots, _i runs 0..5 and reads keys "1".."6".
for (_i = (int) (0); (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i += step10) {
// keys read back from the file are strings
_key = BA.NumberToString(_i+1);
if (anywheresoftware.b4a.keywords.Common.Not((_favoriteapps.Get((Object)(_key))).equals((Object)("")))) { 
if (_pm.GetApplicationIntent(BA.ObjectToString(_favoriteapps.Get((Object)(_key)))).IsInitialized()) { 
_icon.setObject((android.graphics.drawable.BitmapDrawable)(_pm.GetApplicationIcon(BA.ObjectToString(_favoriteapps.Get((Object)(_key))))));
// Slot _i+1 maps to button index _i.
_favoritebuttons[_i].SetBackgroundImage((android.graphics.Bitmap)(_icon.getBitmap()));
 }else {
_favoriteapps.Put((Object)(_key),(Object)(""));
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"FavoriteApps.ini",_favoriteapps);
 };
 };
 }
};
return "";
}
/**
 * Creates fresh wrappers and maps for the new instance and resets the list, slot and clock flags.
 * initializeGlobals raises it before activity_create, so that handler finds these objects
 * initialized.
 */
public static String  _globals() throws Exception{
mostCurrent._vr = new anywheresoftware.b4a.phone.Phone.VoiceRecognition();
mostCurrent._talk = new anywheresoftware.b4a.obejcts.TTS();
mostCurrent._carmode = new com.maximus.uimocde.UIMode();
mostCurrent._p = new anywheresoftware.b4a.phone.Phone();
mostCurrent._myfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._splashscreen = new anywheresoftware.b4a.objects.PanelWrapper();
_hourformat = false;
mostCurrent._wifilogo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._phonebutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._emailbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._navigationbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._smsbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._musicbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._settingsbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._timelabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._myappsbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._voicecommandbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._dummypanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._appslist = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._dummypanel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._appslist2 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._containerpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._containerpanel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._navigationappslabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._appslisttitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._foundappslist = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._closeappslistbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._closeappslistbutton2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._favoriteonebutton = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._favoritetwobutton = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._favoritethreebutton = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._favoritefourbutton = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._favoritefivebutton = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._favoritesixbutton = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._brightnessslider = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._volumeslider = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._brighticon = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._volumeicon = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._brightseekbar = new jalsalin.custom.seekbar.customseekbar();
mostCurrent._volumeseekbar = new jalsalin.custom.seekbar.customseekbar();
mostCurrent._settingsmap = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._favoriteappsmap = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._appsshortcutsmap = new anywheresoftware.b4a.objects.collections.Map();
_islistopen = false;
_rowsholdpackages = false;
_buttontapped = 0;
return "";
}
/**
 * Calls PackageManager.hasSystemFeature by reflection. For example, "android.hardware.telephony"
 * returns false on a device without telephony.
 */
public static boolean  _hasfeature(String _feature) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_r.GetContext(processBA));
_r.Target = _r.RunMethod("getPackageManager");
return BA.ObjectToBoolean(_r.RunMethod2("hasSystemFeature",_feature,"java.lang.String"));
}
/**
 * Fills foundappslist with every activity that handles ACTION_VIEW for _uri, then shows the
 * overlay. _storepackages picks which value each row holds.
 */
public static String  _listappsfound(String _uri,boolean _storepackages) throws Exception{
anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _icon = null;
String[] _alist = null;
anywheresoftware.b4a.objects.collections.List _appsfound = null;
anywheresoftware.b4a.objects.IntentWrapper _viewintent = null;
BA.IterableList _launchercandidates = null;
String _name = "";
int _i = 0;
String[] _input = null;
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_icon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_alist = new String[(int) (0)];
java.util.Arrays.fill(_alist,"");
_appsfound = new anywheresoftware.b4a.objects.collections.List();
_viewintent = new anywheresoftware.b4a.objects.IntentWrapper();
// Marked open before the list is built, so back closes the overlay from this point on.
_islistopen = anywheresoftware.b4a.keywords.Common.True;
_appsfound.Initialize();
// Clears the rows left from the previous call.
mostCurrent._foundappslist.Clear();
_viewintent.Initialize(_viewintent.ACTION_VIEW,_uri);
// Each candidate is a "package/activity" component string. Splitting on "/" gives the package for
// the label and icon, so "p.q/p.q.Main" becomes "Label~p.q~p.q/p.q.Main".
_launchercandidates = _pm.QueryIntentActivities((android.content.Intent)(_viewintent.getObject()));
{
final int step7 = 1;
final int limit7 = (int) (_launchercandidates.getSize()-1);
for (_i = (int) (0) ; (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7)) ) {
_name = BA.ObjectToString(_launchercandidates.Get(_i));
_input = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_name);
_appsfound.Add((Object)(_pm.GetApplicationLabel(_input[(int) (0)])+"~"+_input[(int) (0)]+"~"+_name));
 }
};
// Sorting the strings case-insensitively orders the rows by app label.
_appsfound.SortCaseInsensitive(anywheresoftware.b4a.keywords.Common.True);
{
final double step17 = 1;
final double limit17 = (double) (_appsfound.getSize()-1);
for (_i = (int) (0); (step17 > 0 && _i <= limit17) || (step17 < 0 && _i >= limit17); _i += step17) {
_alist = anywheresoftware.b4a.keywords.Common.Regex.Split("~",BA.ObjectToString(_appsfound.Get(_i)));
_icon.setObject((android.graphics.drawable.BitmapDrawable)(_pm.GetApplicationIcon(_alist[(int) (1)])));
// Hides the second line and sets the first line to 45 dip on the list's shared row layout.
mostCurrent._foundappslist.getTwoLinesAndBitmap().SecondLabel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._foundappslist.getTwoLinesAndBitmap().Label.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45)));
// true stores the package, launched later through its launch intent. false stores the full
// component name. _rowsholdpackages records which one for _foundappslist_itemclick. With no
// candidates the loop does not run and _rowsholdpackages keeps its previous value.
if (_storepackages) { 
mostCurrent._foundappslist.AddTwoLinesAndBitmap2(_alist[(int) (0)],"",(android.graphics.Bitmap)(_icon.getBitmap()),(Object)(_alist[(int) (1)]));
_rowsholdpackages = anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._foundappslist.AddTwoLinesAndBitmap2(_alist[(int) (0)],"",(android.graphics.Bitmap)(_icon.getBitmap()),(Object)(_alist[(int) (2)]));
_rowsholdpackages = anywheresoftware.b4a.keywords.Common.False;
 };
 }
};
// "Day" applies the orange text and _night backgrounds, because _selectedtheme names the theme
// that is not on screen. Any other value applies the blue text and day backgrounds.
if ((_selectedtheme).equals("Day")) { 
mostCurrent._navigationappslabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (252),(int) (127),(int) (13)));
mostCurrent._appslisttitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (252),(int) (127),(int) (13)));
mostCurrent._closeappslistbutton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (252),(int) (127),(int) (13)));
mostCurrent._closeappslistbutton2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (252),(int) (127),(int) (13)));
_setninepatchdrawable((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._containerpanel.getObject())),"listbackground_night");
_setninepatchdrawable((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._containerpanel2.getObject())),"listbackground_night");
_setninepatchbutton(mostCurrent._closeappslistbutton,"myappsbutton_up_night","myappsbutton_down_night","","","");
_setninepatchbutton(mostCurrent._closeappslistbutton2,"myappsbutton_up_night","myappsbutton_down_night","","","");
 }else {
mostCurrent._navigationappslabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (51),(int) (153),(int) (255)));
mostCurrent._appslisttitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (51),(int) (153),(int) (255)));
mostCurrent._closeappslistbutton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (51),(int) (153),(int) (255)));
mostCurrent._closeappslistbutton2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (51),(int) (153),(int) (255)));
_setninepatchdrawable((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._containerpanel.getObject())),"listbackground");
_setninepatchdrawable((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._containerpanel2.getObject())),"listbackground");
_setninepatchbutton(mostCurrent._closeappslistbutton,"myappsbutton_up","myappsbutton_down","","","");
_setninepatchbutton(mostCurrent._closeappslistbutton2,"myappsbutton_up","myappsbutton_down","","","");
 };
// Raises and shows the list overlay.
mostCurrent._dummypanel.BringToFront();
mostCurrent._dummypanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Tries the generic MUSIC_PLAYER action first. If starting it throws, it falls back to the
 * launcher intent of a fixed vendor music package.
 */
public static String  _musicbutton_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _appintent = null;
anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
_appintent = new anywheresoftware.b4a.objects.IntentWrapper();
try {
_appintent.Initialize("android.intent.action.MUSIC_PLAYER","");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_appintent.getObject()));
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_pm.GetApplicationIntent("com.htc.music").getObject()));
 };
return "";
}
public static String  _myappsbutton_click() throws Exception{
// Opens the myapps activity.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(myapps.getObject()));
return "";
}
/**
 * Resolves the geo: handler, then takes exactly one of three paths. The maps package opens its
 * destination-entry activity with geo:0,0. "android" lists every geo: handler by component. Any
 * other result becomes the component of the geo: intent. Any exception shows the no-navigation
 * warning.
 */
public static String  _navigationbutton_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _navigationintent = null;
String _defaultapp = "";
try {
_navigationintent = new anywheresoftware.b4a.objects.IntentWrapper();
_navigationintent.Initialize(_navigationintent.ACTION_VIEW,"geo:");
_defaultapp = _finddefaultapp(_navigationintent);
if ((_defaultapp).equals("com.google.android.apps.maps")) { 
_navigationintent.Initialize(_navigationintent.ACTION_VIEW,"geo:0,0");
_navigationintent.SetComponent("com.google.android.apps.maps/com.google.android.maps.driveabout.app.DestinationActivity");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_navigationintent.getObject()));
 };
// "android" means there is no default app, so the chooser list is shown
if ((_defaultapp).equals("android")) { 
_listappsfound("geo:",anywheresoftware.b4a.keywords.Common.False);
 };
if (anywheresoftware.b4a.keywords.Common.Not((_defaultapp).equals("android")) && anywheresoftware.b4a.keywords.Common.Not((_defaultapp).equals("com.google.android.apps.maps"))) { 
_navigationintent.SetComponent(_defaultapp);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_navigationintent.getObject()));
 };
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.Msgbox2("No navigation app found","Warning","Close","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"WarningIcon.png").getObject()),mostCurrent.activityBA);
 };
return "";
}
public static String  _phonebutton_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _callintent = null;
try {
_callintent = new anywheresoftware.b4a.objects.IntentWrapper();
// tel: with no number opens the dialer rather than calling.
_callintent.Initialize(_callintent.ACTION_VIEW,"tel:");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_callintent.getObject()));
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.Msgbox2("This device cannot make phone calls","Warning","Close","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"WarningIcon.png").getObject()),mostCurrent.activityBA);
 };
return "";
}
/**
 * Creates the process-wide objects once per process, so the timers and database handle survive
 * activity recreation. The brightness, volume and theme caches start at 0, 0 and "", and
 * _activity_create then fills them.
 */
public static String  _process_globals() throws Exception{
_dbsql = new anywheresoftware.b4a.sql.SQL();
_dbcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_awake = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
_splashtimer = new anywheresoftware.b4a.objects.Timer();
_showtimetimer = new anywheresoftware.b4a.objects.Timer();
_sbrightness = 0;
_svolume = 0;
_selectedtheme = "";
return "";
}
/**
 * Sets the largest text size, counting down by 1 from _maxsizeinsp, at which _text fits the label
 * height, and never goes below _minsizeinsp.
 */
public static String  _setlabeltextsize(anywheresoftware.b4a.objects.LabelWrapper _label,String _text,float _maxsizeinsp,float _minsizeinsp) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
int _currenth = 0;
_su = new anywheresoftware.b4a.objects.StringUtils();
// Starts at the maximum size before measuring.
_label.setTextSize(_maxsizeinsp);
_currenth = _su.MeasureMultilineTextHeight((android.widget.TextView)(_label.getObject()),_text);
// shrink the text until it fits the label height or reaches the minimum size
while (_currenth>_label.getHeight() && _maxsizeinsp>_minsizeinsp) {
_maxsizeinsp = (float) (_maxsizeinsp-1);
_label.setTextSize(_maxsizeinsp);
_currenth = _su.MeasureMultilineTextHeight((android.widget.TextView)(_label.getObject()),_text);
 }
;
return "";
}
/**
 * Builds a StateListDrawable from drawable resources named by the five string arguments and makes
 * it the button background. An empty name skips that state. The states are added from most
 * specific to least, because a StateListDrawable uses the first entry that matches.
 */
public static String  _setninepatchbutton(anywheresoftware.b4a.objects.ButtonWrapper _btn,String _catchall,String _pressed,String _disabled,String _focused,String _disabledfocused) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sl = null;
String _packagename = "";
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_sl = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_packagename = "";
// Resource ids are looked up by name in the R$drawable class of the package BA reports.
_packagename = BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"));
_r.Target = (Object)(_r.GetContext(processBA));
_r.Target = _r.RunMethod("getResources");
_sl.Initialize();
if (_disabledfocused.length()>0) { 
// A negated attribute means that state must be absent, so this entry matches disabled and focused.
_sl.AddState2(new int[]{-android.R.attr.state_enabled,android.R.attr.state_focused},(android.graphics.drawable.Drawable)(_r.RunMethod2("getDrawable",BA.NumberToString((int) (BA.ObjectToNumber(_r.GetStaticField(_packagename+".R$drawable",_disabledfocused)))),"java.lang.int")));};
if (_disabled.length()>0) { 
_sl.AddState(-android.R.attr.state_enabled,(android.graphics.drawable.Drawable)(_r.RunMethod2("getDrawable",BA.NumberToString((int) (BA.ObjectToNumber(_r.GetStaticField(_packagename+".R$drawable",_disabled)))),"java.lang.int")));};
if (_pressed.length()>0) { 
_sl.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_r.RunMethod2("getDrawable",BA.NumberToString((int) (BA.ObjectToNumber(_r.GetStaticField(_packagename+".R$drawable",_pressed)))),"java.lang.int")));};
if (_focused.length()>0) { 
_sl.AddState(android.R.attr.state_focused,(android.graphics.drawable.Drawable)(_r.RunMethod2("getDrawable",BA.NumberToString((int) (BA.ObjectToNumber(_r.GetStaticField(_packagename+".R$drawable",_focused)))),"java.lang.int")));};
if (_catchall.length()>0) { 
// The catch-all state is added last, so it applies only when no earlier entry matches.
_sl.AddCatchAllState((android.graphics.drawable.Drawable)(_r.RunMethod2("getDrawable",BA.NumberToString((int) (BA.ObjectToNumber(_r.GetStaticField(_packagename+".R$drawable",_catchall)))),"java.lang.int")));};
_btn.setBackground((android.graphics.drawable.Drawable)(_sl.getObject()));
return "";
}
/**
 * Sets a view background from a drawable resource given by name, using the same R$drawable lookup
 * as _setninepatchbutton.
 */
public static String  _setninepatchdrawable(anywheresoftware.b4a.objects.ConcreteViewWrapper _v,String _ninepatchdrawablefilename) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
int _id = 0;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_id = 0;
_id = (int) (BA.ObjectToNumber(_r.GetStaticField(BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"))+".R$drawable",_ninepatchdrawablefilename)));
_r.Target = (Object)(_r.GetContext(processBA));
_r.Target = _r.RunMethod("getResources");
_v.setBackground((android.graphics.drawable.Drawable)(_r.RunMethod2("getDrawable",BA.NumberToString(_id),"java.lang.int")));
return "";
}
public static String  _settingsbutton_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(settings.getObject()));
return "";
}
public static String  _showtimetimer_tick() throws Exception{
// The 24-hour format pads both parts to two digits, so 15:05 shows "15:05".
if (_hourformat) { 
mostCurrent._timelabel.setText(anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+":"+anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));
 }else {
// switchObjectToInt returns the index of the first condition equal to True: 0 for hour 0, 1 for
// hour 12, 2 for hours 13..23. Hours 1..11 match none and take the default case. For example,
// 00:07 shows "12:07 AM", 12:30 shows "12:30 PM", 15:05 shows "03:05 PM" and 09:05 shows "09:05
// AM".
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow())==0,anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow())==12,anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow())>12)) {
case 0: {
mostCurrent._timelabel.setText("12:"+anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+" AM");
 break; }
case 1: {
mostCurrent._timelabel.setText(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+":"+anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+" PM");
 break; }
case 2: {
mostCurrent._timelabel.setText(anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow())-12,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+":"+anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+" PM");
 break; }
default: {
mostCurrent._timelabel.setText(anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+":"+anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+" AM");
 break; }
}
;
 };
return "";
}
public static String  _smsbutton_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _smsintent = null;
anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
try {
_smsintent = new anywheresoftware.b4a.objects.IntentWrapper();
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_smsintent.Initialize(_smsintent.ACTION_VIEW,"");
_smsintent.SetType("vnd.android-dir/mms-sms");
if ((_finddefaultapp(_smsintent)).equals("android")) { 
_listappsfound("sms:",anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_pm.GetApplicationIntent(_finddefaultapp(_smsintent)).getObject()));
 };
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
anywheresoftware.b4a.keywords.Common.Msgbox2("This device cannot send SMS messages","Warning","Close","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"WarningIcon.png").getObject()),mostCurrent.activityBA);
 };
return "";
}
/**
 * A tap on the splash ends it at once, with the same steps as the timer tick.
 */
public static String  _splashscreen_click() throws Exception{
_splashtimer_tick();
return "";
}
/**
 * Stops the one-shot splash timer, hides the splash, starts the clock and shows both seek bars.
 */
public static String  _splashtimer_tick() throws Exception{
_splashtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._splashscreen.setVisible(anywheresoftware.b4a.keywords.Common.False);
_showtimetimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._brightseekbar._visible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._volumeseekbar._visible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _timelabel_click() throws Exception{
// Flips the clock format, persists it as "true" or "false" and redraws immediately instead of
// waiting for the next tick.
_hourformat = anywheresoftware.b4a.keywords.Common.Not(_hourformat);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"Clock.ini",BA.ObjectToString(_hourformat));
_showtimetimer_tick();
return "";
}
/**
 * Switches the theme and redraws every themed view. When _selectedtheme is "Day", it shows the day
 * assets, writes "Day" to Theme.ini and sets _selectedtheme to "Night". Otherwise it shows the
 * _night assets, writes "Night" and sets "Day". In both cases _selectedtheme ends up naming the
 * theme that is not on screen.
 */
public static String  _timelabel_longclick() throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _phoneupbitmap = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _smsupbitmap = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _navigationupbitmap = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _emailupbitmap = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _musicupbitmap = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _voiceupbitmap = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _phonedownbitmap = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _smsdownbitmap = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _navigationdownbitmap = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _emaildownbitmap = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _musicdownbitmap = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _voicedownbitmap = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sl = null;
_phoneupbitmap = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_smsupbitmap = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_navigationupbitmap = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_emailupbitmap = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_musicupbitmap = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_voiceupbitmap = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_phonedownbitmap = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_smsdownbitmap = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_navigationdownbitmap = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_emaildownbitmap = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_musicdownbitmap = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_voicedownbitmap = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
if ((_selectedtheme).equals("Day")) { 
_selectedtheme = "Night";
// The day assets are shown with night mode off, and the activity background becomes
// background.jpg.
mostCurrent._carmode.setNightMode(processBA,android.app.UiModeManager.MODE_NIGHT_NO);
mostCurrent._activity.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"background.jpg").getObject()));
mostCurrent._timelabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (51),(int) (153),(int) (255)));
mostCurrent._myappsbutton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (51),(int) (153),(int) (255)));
mostCurrent._settingsbutton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (51),(int) (153),(int) (255)));
_phoneupbitmap.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"phone_up.png").getObject()));
_smsupbitmap.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sms_up.png").getObject()));
_navigationupbitmap.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"navigation_up.png").getObject()));
_emailupbitmap.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"email_up.png").getObject()));
_musicupbitmap.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"music_up.png").getObject()));
_voiceupbitmap.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"voice_up.png").getObject()));
_phonedownbitmap.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"phone_down.png").getObject()));
_smsdownbitmap.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sms_down.png").getObject()));
_navigationdownbitmap.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"navigation_down.png").getObject()));
_emaildownbitmap.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"email_down.png").getObject()));
_musicdownbitmap.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"music_down.png").getObject()));
_voicedownbitmap.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"voice_down.png").getObject()));
_setninepatchbutton(mostCurrent._myappsbutton,"myappsbutton_up","myappsbutton_down","","","");
_setninepatchbutton(mostCurrent._settingsbutton,"myappsbutton_up","myappsbutton_down","","","");
mostCurrent._wifilogo.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"WiFiLogo.png").getObject()));
_sl = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sl.Initialize();
// The pressed entry comes first. The -state_checked entry matches any unchecked state, which
// covers a button at rest.
_sl.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_phonedownbitmap.getObject()));
_sl.AddState(-android.R.attr.state_checked,(android.graphics.drawable.Drawable)(_phoneupbitmap.getObject()));
mostCurrent._phonebutton.setBackground((android.graphics.drawable.Drawable)(_sl.getObject()));
// Initialize starts a new drawable in the same wrapper, so each button gets its own state list.
_sl.Initialize();
_sl.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_smsdownbitmap.getObject()));
_sl.AddState(-android.R.attr.state_checked,(android.graphics.drawable.Drawable)(_smsupbitmap.getObject()));
mostCurrent._smsbutton.setBackground((android.graphics.drawable.Drawable)(_sl.getObject()));
_sl.Initialize();
_sl.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_navigationdownbitmap.getObject()));
_sl.AddState(-android.R.attr.state_checked,(android.graphics.drawable.Drawable)(_navigationupbitmap.getObject()));
mostCurrent._navigationbutton.setBackground((android.graphics.drawable.Drawable)(_sl.getObject()));
_sl.Initialize();
_sl.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_emaildownbitmap.getObject()));
_sl.AddState(-android.R.attr.state_checked,(android.graphics.drawable.Drawable)(_emailupbitmap.getObject()));
mostCurrent._emailbutton.setBackground((android.graphics.drawable.Drawable)(_sl.getObject()));
_sl.Initialize();
_sl.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_musicdownbitmap.getObject()));
_sl.AddState(-android.R.attr.state_checked,(android.graphics.drawable.Drawable)(_musicupbitmap.getObject()));
mostCurrent._musicbutton.setBackground((android.graphics.drawable.Drawable)(_sl.getObject()));
_sl.Initialize();
_sl.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_voicedownbitmap.getObject()));
_sl.AddState(-android.R.attr.state_checked,(android.graphics.drawable.Drawable)(_voiceupbitmap.getObject()));
mostCurrent._voicecommandbutton.setBackground((android.graphics.drawable.Drawable)(_sl.getObject()));
mostCurrent._brightseekbar._setbackgroundninepatch("seekbarbackground");
mostCurrent._brightseekbar._settrackninepatch("seekbartrack");
mostCurrent._brightseekbar._setthumbninepatch("seekbarindex");
mostCurrent._volumeseekbar._setbackgroundninepatch("seekbarbackground");
mostCurrent._volumeseekbar._settrackninepatch("seekbartrack");
mostCurrent._volumeseekbar._setthumbninepatch("seekbarindex");
// All six slots are reset to the add-shortcut image before _getfavorites puts back the icons of
// filled slots.
mostCurrent._favoriteonebutton.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AddShortcutIcon.png").getObject()));
mostCurrent._favoritetwobutton.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AddShortcutIcon.png").getObject()));
mostCurrent._favoritethreebutton.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AddShortcutIcon.png").getObject()));
mostCurrent._favoritefourbutton.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AddShortcutIcon.png").getObject()));
mostCurrent._favoritefivebutton.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AddShortcutIcon.png").getObject()));
mostCurrent._favoritesixbutton.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AddShortcutIcon.png").getObject()));
mostCurrent._brighticon.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Brightness_Icon.png").getObject()));
mostCurrent._volumeicon.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Volume_Icon.png").getObject()));
mostCurrent._appslisttitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (51),(int) (153),(int) (255)));
_setninepatchdrawable((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._containerpanel2.getObject())),"listbackground");
_setninepatchbutton(mostCurrent._closeappslistbutton2,"myappsbutton_up","myappsbutton_down","","","");
// Runs after the reset so that filled slots get their app icons back.
_getfavorites();
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"Theme.ini","Day");
 }else {
// The night assets are shown with night mode on, and the activity background becomes plain black.
_selectedtheme = "Day";
mostCurrent._carmode.setNightMode(processBA,android.app.UiModeManager.MODE_NIGHT_YES);
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._timelabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (252),(int) (127),(int) (13)));
mostCurrent._myappsbutton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (252),(int) (127),(int) (13)));
mostCurrent._settingsbutton.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (252),(int) (127),(int) (13)));
_phoneupbitmap.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"phone_up_night.png").getObject()));
_smsupbitmap.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sms_up_night.png").getObject()));
_navigationupbitmap.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"navigation_up_night.png").getObject()));
_emailupbitmap.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"email_up_night.png").getObject()));
_musicupbitmap.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"music_up_night.png").getObject()));
_voiceupbitmap.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"voice_up_night.png").getObject()));
_phonedownbitmap.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"phone_down_night.png").getObject()));
_smsdownbitmap.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sms_down_night.png").getObject()));
_navigationdownbitmap.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"navigation_down_night.png").getObject()));
_emaildownbitmap.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"email_down_night.png").getObject()));
_musicdownbitmap.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"music_down_night.png").getObject()));
_voicedownbitmap.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"voice_down_night.png").getObject()));
_sl = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sl.Initialize();
_sl.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_phonedownbitmap.getObject()));
_sl.AddState(-android.R.attr.state_checked,(android.graphics.drawable.Drawable)(_phoneupbitmap.getObject()));
mostCurrent._phonebutton.setBackground((android.graphics.drawable.Drawable)(_sl.getObject()));
_sl.Initialize();
_sl.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_smsdownbitmap.getObject()));
_sl.AddState(-android.R.attr.state_checked,(android.graphics.drawable.Drawable)(_smsupbitmap.getObject()));
mostCurrent._smsbutton.setBackground((android.graphics.drawable.Drawable)(_sl.getObject()));
_sl.Initialize();
_sl.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_navigationdownbitmap.getObject()));
_sl.AddState(-android.R.attr.state_checked,(android.graphics.drawable.Drawable)(_navigationupbitmap.getObject()));
mostCurrent._navigationbutton.setBackground((android.graphics.drawable.Drawable)(_sl.getObject()));
_sl.Initialize();
_sl.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_emaildownbitmap.getObject()));
_sl.AddState(-android.R.attr.state_checked,(android.graphics.drawable.Drawable)(_emailupbitmap.getObject()));
mostCurrent._emailbutton.setBackground((android.graphics.drawable.Drawable)(_sl.getObject()));
_sl.Initialize();
_sl.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_musicdownbitmap.getObject()));
_sl.AddState(-android.R.attr.state_checked,(android.graphics.drawable.Drawable)(_musicupbitmap.getObject()));
mostCurrent._musicbutton.setBackground((android.graphics.drawable.Drawable)(_sl.getObject()));
_sl.Initialize();
_sl.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_voicedownbitmap.getObject()));
_sl.AddState(-android.R.attr.state_checked,(android.graphics.drawable.Drawable)(_voiceupbitmap.getObject()));
mostCurrent._voicecommandbutton.setBackground((android.graphics.drawable.Drawable)(_sl.getObject()));
// The text buttons take the _night versions of their up and down images.
_setninepatchbutton(mostCurrent._myappsbutton,"myappsbutton_up_night","myappsbutton_down_night","","","");
_setninepatchbutton(mostCurrent._settingsbutton,"myappsbutton_up_night","myappsbutton_down_night","","","");
mostCurrent._wifilogo.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"WiFiLogo_night.png").getObject()));
mostCurrent._brightseekbar._setbackgroundninepatch("seekbarbackground");
mostCurrent._brightseekbar._settrackninepatch("seekbartrack_night");
mostCurrent._brightseekbar._setthumbninepatch("seekbarindex_night");
mostCurrent._volumeseekbar._setbackgroundninepatch("seekbarbackground");
mostCurrent._volumeseekbar._settrackninepatch("seekbartrack_night");
mostCurrent._volumeseekbar._setthumbninepatch("seekbarindex_night");
mostCurrent._favoriteonebutton.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AddShortcutIcon_Night.png").getObject()));
mostCurrent._favoritetwobutton.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AddShortcutIcon_Night.png").getObject()));
mostCurrent._favoritethreebutton.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AddShortcutIcon_Night.png").getObject()));
mostCurrent._favoritefourbutton.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AddShortcutIcon_Night.png").getObject()));
mostCurrent._favoritefivebutton.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AddShortcutIcon_Night.png").getObject()));
mostCurrent._favoritesixbutton.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"AddShortcutIcon_Night.png").getObject()));
mostCurrent._brighticon.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Brightness_Icon_Night.png").getObject()));
mostCurrent._volumeicon.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Volume_Icon_Night.png").getObject()));
mostCurrent._appslisttitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (252),(int) (127),(int) (13)));
// Only the favorites picker panel and its close button are restyled here. _listappsfound styles
// the other list when it opens.
_setninepatchdrawable((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._containerpanel2.getObject())),"listbackground_night");
_setninepatchbutton(mostCurrent._closeappslistbutton2,"myappsbutton_up_night","myappsbutton_down_night","","","");
// Runs after the reset so that filled slots get their app icons back.
_getfavorites();
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"Theme.ini","Night");
 };
return "";
}
/**
 * Exits with the same steps as the confirmed back-key exit: leaves car mode, releases the wake
 * locks, finishes and ends the process.
 */
public static String  _vcgoodbye() throws Exception{
mostCurrent._carmode.disableCarMode(processBA,android.app.UiModeManager.DISABLE_CAR_MODE_GO_HOME);
_awake.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.False);
_awake.ReleaseKeepAlive();
_awake.ReleasePartialLock();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
public static String  _voicecommandbutton_click() throws Exception{
// Starts listening. The recognized text arrives in _vr_result.
mostCurrent._vr.Listen(processBA);
return "";
}
public static String  _voicecommandbutton_longclick() throws Exception{
// A long press opens the voicecommandslist activity instead of listening.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(voicecommandslist.getObject()));
return "";
}
public static String  _volume_valuechanged(int _value,boolean _userchanged) throws Exception{
// Sets the music volume without showing the system volume UI. _svolume is refreshed later by
// _vr_result, not here.
mostCurrent._p.SetVolume(mostCurrent._p.STREAM_MUSIC,_value,anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Matches the first recognized phrase against the Commands table. Not found speaks a reply and
 * shows a toast. Type "C" launches the package in Routine. Any other type speaks Reply and either
 * calls the routine named in Routine (Activity "N") or starts the activity named in Routine.
 */
public static String  _vr_result(boolean _success,anywheresoftware.b4a.objects.collections.List _results) throws Exception{
String _command = "";
anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
anywheresoftware.b4a.objects.IntentWrapper _appintent = null;
// Re-reads the music volume into _svolume.
_svolume = mostCurrent._p.GetVolume(mostCurrent._p.STREAM_MUSIC);
if (_success) { 
// quotes are stripped so the command can be embedded in the SQL literal
_command = BA.ObjectToString(_results.Get((int) (0))).toLowerCase().replace("'","");
// Matches the whole stored phrase exactly, so only one recognized alternative is tried.
_dbcursor.setObject((android.database.Cursor)(_dbsql.ExecQuery("SELECT * FROM Commands WHERE VoiceCommand = '"+_command+"'")));
if (_dbcursor.getRowCount()==0) { 
mostCurrent._talk.Speak("Command not found",anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_results.Get((int) (0))),anywheresoftware.b4a.keywords.Common.False);
 }else {
// Uses the first matching row.
_dbcursor.setPosition((int) (0));
// phone and SMS commands are ignored on devices without telephony
if ((_hasfeature("android.hardware.telephony") || anywheresoftware.b4a.keywords.Common.Not(_command.equals("open phone"))) && (_hasfeature("android.hardware.telephony") || anywheresoftware.b4a.keywords.Common.Not(_command.equals("open sms")))) { 
// Type "C" rows hold a package name in Routine.
if ((_dbcursor.GetString("Type")).equals("C")) { 
try {
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_appintent = new anywheresoftware.b4a.objects.IntentWrapper();
_appintent = _pm.GetApplicationIntent(_dbcursor.GetString("Routine"));
if (_appintent.IsInitialized()) { 
mostCurrent._talk.Speak("Opening "+_dbcursor.GetString("Reply"),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_appintent.getObject()));
 }else {
// A command whose package has no launcher intent any more is deleted from the table, so the next
// try reports it as not found.
_dbsql.ExecNonQuery("DELETE FROM Commands WHERE VoiceCommand = '"+_command+"'");
 };
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
anywheresoftware.b4a.keywords.Common.Msgbox2("Cannot launch app","Warning","Close","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"WarningIcon.png").getObject()),mostCurrent.activityBA);
 };
 }else {
mostCurrent._talk.Speak(_dbcursor.GetString("Reply"),anywheresoftware.b4a.keywords.Common.True);
if ((_dbcursor.GetString("Activity")).equals("N")) { 
// Activity "N" calls the method named in Routine through CallSubNew. Otherwise Routine is passed
// to StartActivity as the activity to start.
anywheresoftware.b4a.keywords.Common.CallSubNew(mostCurrent.activityBA,(Object)(""),_dbcursor.GetString("Routine"));
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_dbcursor.GetString("Routine")));
 };
 };
 };
 };
// Closes the cursor only after a successful recognition, since the query runs only then.
_dbcursor.Close();
 };
return "";
}
/**
 * Calls Settings.System.putInt with the content resolver, the setting name and the value, by
 * reflection. For example, ("screen_brightness", 15) stores 15.
 */
public static String  _writesystemsetting(String _setting,int _value) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
Object[] _args = null;
String[] _datatypes = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_args = new Object[(int) (3)];
{
int d0 = _args.length;
for (int i0 = 0;i0 < d0;i0++) {
_args[i0] = new Object();
}
}
;
_datatypes = new String[(int) (3)];
java.util.Arrays.fill(_datatypes,"");
_r.Target = (Object)(_r.GetContext(processBA));
_args[(int) (0)] = _r.RunMethod("getContentResolver");
_datatypes[(int) (0)] = "android.content.ContentResolver";
_args[(int) (1)] = (Object)(_setting);
_datatypes[(int) (1)] = "java.lang.String";
_args[(int) (2)] = (Object)(_value);
_datatypes[(int) (2)] = "java.lang.int";
_r.RunStaticMethod("android.provider.Settings$System","putInt",_args,_datatypes);
return "";
}
}
