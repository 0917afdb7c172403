/*
 * Serves as the base for Robolectric tests that run the app's modules from a fresh start.
 * newProcess resets the static lifecycle fields of each module and main's processGlobalsRun, then
 * prepares the device. endProcess closes main's cursor and database so the next test starts with
 * none open. The helpers advance the main looper by simulated time, answer dialogs, send clicks,
 * long clicks and touches, and read files, started intents and spoken text.
 */
package com.daltedor.roadsidekick.lite;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;

/**
 * Runs the app as the start does, on a device prepared the same way. Static module state outlives a
 * test in Robolectric's class loader, so each test begins as a new process would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ChooserPackageManager.class)
public abstract class AppHarness {
	protected Application app;

	@Before
	public void newProcess() throws Exception {
		// Without this reset, isFirst would stay false from an earlier test and onCreate would
		// skip building processBA.
		for (Class<?> module : new Class<?>[] { main.class, myapps.class, settings.class, about.class,
				voicecommandslist.class }) {
			set(module, "isFirst", true);
			set(module, "afterFirstLayout", false);
			set(module, "mostCurrent", null);
			set(module, "previousOne", null);
		}
		set(main.class, "processGlobalsRun", false);
		// Prepared before any start, so main's first run sees the device's packages and settings.
		app = RuntimeEnvironment.getApplication();
		Device.prepare(app);
	}

	/** The process ends: its open database and cursor close. */
	@After
	public void endProcess() throws Exception {
		// IsInitialized skips a cursor wrapper that never received a cursor.
		if (main._dbcursor != null && main._dbcursor.IsInitialized())
			main._dbcursor.getObject().close();
		if (main._dbsql != null) {
			// The SQL wrapper's db field is read by reflection to reach the SQLiteDatabase and
			// close it.
			Field db = main._dbsql.getClass().getDeclaredField("db");
			db.setAccessible(true);
			if (db.get(main._dbsql) != null)
				((android.database.sqlite.SQLiteDatabase) db.get(main._dbsql)).close();
		}
	}

	/**
	 * Passing null as the target sets a static field, whatever its access.
	 */
	private static void set(Class<?> c, String field, Object value) throws Exception {
		Field f = c.getDeclaredField(field);
		f.setAccessible(true);
		f.set(null, value);
	}

	/** Launches main, lets the layout pass and the splash run. */
	protected main startMain() {
		Robolectric.buildActivity(main.class).setup();
		// idleFor advances the paused main looper's clock and runs every task due in that span: 5
		// ms lets WaitForLayout finish, and 3000 ms more lets the timed start complete.
		idle(5);
		idle(3000);
		return main.mostCurrent;
	}

	/** Launches a screen started from main, and lets its layout pass run. */
	protected static <T extends android.app.Activity> ActivityController<T> open(Class<T> screen) {
		ActivityController<T> controller = Robolectric.buildActivity(screen).setup();
		idle(5);
		return controller;
	}

	protected static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Presses a button of the next modal dialog once it shows; the dialog lands in the array. */
	protected static AlertDialog[] answer(final int button) {
		// A one-element array lets the posted runnable hand the dialog back after answer has
		// returned; it stays null until a dialog shows.
		final AlertDialog[] shown = new AlertDialog[1];
		final Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new Runnable() {
			public void run() {
				AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
				// Polls every 5 ms of looper time, so answer must be called before the action that
				// shows the dialog, and the test's later idle calls drive the polling.
				if (d == null || !d.isShowing()) {
					handler.postDelayed(this, 5);
					return;
				}
				shown[0] = d;
				d.getButton(button).performClick();
			}
		});
		return shown;
	}

	protected static CharSequence message(AlertDialog dialog) {
		return shadowOf(dialog).getMessage();
	}

	protected static void click(ViewWrapper<?> view) {
		view.getObject().performClick();
		// idle(0) runs the tasks already due, such as work the click posted.
		idle(0);
	}

	protected static void longClick(ViewWrapper<?> view) {
		view.getObject().performLongClick();
		idle(0);
	}

	/**
	 * A finger's tap on the row's spot, a quarter in from its left, sent through the window: it reaches
	 * the list only when nothing is drawn above it there.
	 */
	protected static void tapRow(ListViewWrapper list, int position) {
		// 20 ms lets the list lay out its rows so getChildAt can find them.
		idle(20);
		android.widget.ListView view = list.getObject();
		// Children are indexed from the first visible row: position 5 with first visible 3 is
		// child 2; a row off screen gives null and the tap fails.
		View row = view.getChildAt(position - view.getFirstVisiblePosition());
		int[] at = new int[2];
		row.getLocationInWindow(at);
		// For a row at window position 0, 200 that is 400 wide and 60 high, the tap lands at 100,
		// 230.
		float x = at[0] + row.getWidth() / 4f, y = at[1] + row.getHeight() / 2f;
		long down = android.os.SystemClock.uptimeMillis();
		view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
		idle(50);
		// The up event follows 50 ms after the down, which makes a short tap rather than a long
		// press.
		view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
		idle(300);
	}

	/** Row texts as the list shows them. */
	protected static String row(ListViewWrapper list, int position) {
		// Builds the row through the adapter and takes children 1 and 2 as its two text lines, so
		// a row with an empty second line gives "Remove App|".
		android.view.ViewGroup row = (android.view.ViewGroup) list.getObject().getAdapter().getView(position, null,
				list.getObject());
		return ((android.widget.TextView) row.getChildAt(1)).getText() + "|"
				+ ((android.widget.TextView) row.getChildAt(2)).getText();
	}

	protected static int rowOf(ListViewWrapper list, Object value) {
		for (int i = 0; i < list.getSize(); i++)
			if (list.GetItem(i).equals(value))
				return i;
		// Fails the test when no row holds the value.
		throw new AssertionError("no row " + value);
	}

	/** A touch on the view at x, y. */
	protected static void touch(View view, float x, float y) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		idle(0);
	}

	protected String file(String name) throws Exception {
		// Reads the whole file from the app's external files directory as UTF-8.
		return new String(Files.readAllBytes(new File(app.getExternalFilesDir(null), name).toPath()), "UTF-8");
	}

	protected boolean exists(String name) {
		return new File(app.getExternalFilesDir(null), name).exists();
	}

	protected Intent started() {
		// Robolectric removes the intent it returns, so each call sees the next start.
		return shadowOf(app).getNextStartedActivity();
	}

	protected static String spoken() {
		// Gives null when the latest TextToSpeech instance has spoken nothing.
		return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
	}
}
