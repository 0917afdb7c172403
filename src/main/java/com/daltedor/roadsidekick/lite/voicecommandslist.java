/*
 * Shows a read-only list of the stored voice commands, with a button that closes the screen. The
 * lifecycle follows the same pattern as about: a process BA built once, a 5 ms poll for the first
 * layout, then main's process globals, this screen's globals, activity_create and activity_resume
 * in that order. activity_create reads every row of the Commands table through main's database, so
 * main must already have opened it. The static fields are shared by all instances, and a new
 * instance finishes the paused one recorded in previousOne.
 */
package com.daltedor.roadsidekick.lite;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Lists the voice commands of the Commands table, each phrase with its reply. The lifecycle is forwarded as named
 * events to the static subs below, as in settings.
 */
public class voicecommandslist extends Activity implements B4AActivity{
	/**
	 * The foreground instance, or null while paused; the posted runnables and the static subs,
	 * including the list fill, reach the views through it.
	 */
	public static voicecommandslist mostCurrent;
	/**
	 * Keeps WaitForLayout from starting the create path twice for one onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first create in this process; it chooses whether processBA is built and
	 * becomes activity_create's firsttime argument.
	 */
	static boolean isFirst = true;
    /**
     * Weak so that a paused, unfinished instance can still be collected; a newer instance finishes
     * it, and onDestroy forgets it.
     */
    public static WeakReference<Activity> previousOne;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // processBA is static and built only here, so a later instance depends on the one built by
        // the first.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.daltedor.roadsidekick.lite", "com.daltedor.roadsidekick.lite.voicecommandslist");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (voicecommandslist).");
				p.finish();
			}
		}
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        mostCurrent = this;
        // Until afterFirstLayout runs, no activity BA is linked to the process.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// The list cannot be filled before the layout exists, and the layout needs a measured size
		// first.
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// Width 0 means the first layout pass has not happened yet; the check repeats every 5
			// ms until it has.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before the call so that a later poll already posted returns at once.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Skips the whole create path if another instance became current while this one waited.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.daltedor.roadsidekick.lite", "com.daltedor.roadsidekick.lite.voicecommandslist");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // main's process globals are set up before activity_create, whose query reads main's
        // database.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (voicecommandslist) Create, isFirst = " + isFirst + " **");
        // The event carries isFirst before it is cleared, so it is true for only the first create
        // of the process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Finishing the screen or a newer instance during create stops the resume event.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (voicecommandslist) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
	/**
	 * This screen has no menu.
	 */
    public void addMenuItem(B4AMenuItem item) {
    }
    public static Class<?> getObject() {
		return voicecommandslist.class;
	}
	/**
	 * null until the first key event; after that it caches whether the sub exists.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// A null or true result swallows the key; false makes Back close the screen and sends
			// any other key on.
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
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
    @Override
	public void onPause() {
		super.onPause();
        // No activity_pause is raised before afterFirstLayout has created _activity.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (voicecommandslist) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // A closing screen, for example after the close button, is not recorded for a later
        // instance to finish.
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
        // The first resume gets its event from afterFirstLayout instead, while activityBA is still
        // null.
        if (activityBA != null) {
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
	}
    private static class ResumeMessage implements Runnable {
    	/**
    	 * Weak so a pending message does not keep a destroyed screen alive.
    	 */
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Ignores the message if the screen it was posted for is no longer current.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
		    processBA.setActivityPaused(false);
		    BA.LogInfo("** Activity (voicecommandslist) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	private static void initializeGlobals() {
		// Creates the three wrappers through _globals.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	/**
	 * Process globals live in main.
	 */
	public static void initializeProcessGlobals() {
		try {
		    // Failing to reach main's initializeProcessGlobals turns into an unchecked exception
		    // that ends the create.
		    Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
/**
 * Wrappers for the SetupCommands layout's views, replaced by _globals for each new instance.
 */
public anywheresoftware.b4a.objects.LabelWrapper _voicecommandstitle = null;
public anywheresoftware.b4a.objects.ListViewWrapper _commandslist = null;
public anywheresoftware.b4a.objects.ButtonWrapper _closebutton = null;
/**
 * One row per row of the Commands table, read through main's process-wide database: the phrase,
 * and below it the reply.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
int _i = 0;
// The layout must load before the list wrapper can take rows.
mostCurrent._activity.LoadLayout("SetupCommands",mostCurrent.activityBA);
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Uses the database that main holds open for the process; it fails if main has not opened it.
_cursor.setObject((android.database.Cursor)(main._dbsql.ExecQuery("SELECT VoiceCommand, Reply FROM Commands")));
// getRowCount is read again on every pass; with 0 rows the body never runs and the list stays
// empty.
for (_i = 0; _i < _cursor.getRowCount(); _i++) {
// Moves the cursor to row i before the named columns are read; with 3 rows, positions 0, 1 and 2
// give three items in the order the query returns them.
_cursor.setPosition(_i);
// A Null bitmap adds the two text lines without an image.
mostCurrent._commandslist.AddTwoLinesAndBitmap(_cursor.GetString("VoiceCommand"),_cursor.GetString("Reply"),(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 }
// Only the cursor is closed here; the database stays open for main.
_cursor.Close();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _closebutton_click() throws Exception{
// Ends the screen; onPause then sees it finishing and does not keep it as previousOne.
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
// Fresh wrappers per instance, so a new screen does not write into the old screen's list.
mostCurrent._voicecommandstitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._commandslist = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._closebutton = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
