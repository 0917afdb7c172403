/*
 * Drives main's screen end to end on the prepared device. It covers the files and database written
 * at first start, the clock and the day and night look, the launch buttons and their handler
 * lists, favourites, the brightness and volume bars, voice commands and the exit prompt. Each test
 * starts main afresh and acts through clicks, touches, key events or a recognizer result handed
 * back. It then checks files in the external files directory, started intents, dialogs, the UI
 * mode and view state.
 */
package com.daltedor.roadsidekick.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.UiModeManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioManager;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/** Jobs 1 to 15: the main screen. */
public class MainScreenTest extends AppHarness {
	/**
	 * The clock's text colour expected in night mode.
	 */
	private static final int ORANGE = 0xFFFC7F0D;

	private UiModeManager uiMode() {
		return (UiModeManager) app.getSystemService(Context.UI_MODE_SERVICE);
	}

	@Test
	public void startWritesTheDefaultsCopiesTheDatabaseAndFillsThePickers() throws Exception {
		main m = startMain();
		assertTrue(file("Settings.ini").contains("CarMode=true"));
		assertEquals("1=\n2=\n3=\n4=\n5=\n6=\n", file("FavoriteApps.ini"));
		assertEquals(32, file("AppsShortcuts.ini").split("\n").length);
		assertEquals("false", file("Clock.ini"));
		assertEquals("Day", file("Theme.ini"));
		assertTrue(exists(".nomedia"));
		assertTrue(exists("VoiceCommands.db"));
		assertEquals(Configuration.UI_MODE_TYPE_CAR, uiMode().getCurrentModeType());
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		assertTrue(file("MyAppsList").startsWith("Delete~delete\nCalendar~" + Device.CALENDAR + "\n"));
		// The second list has one extra row, "Remove App", at the top.
		assertEquals(m._appslist.getSize() + 1, m._appslist2.getSize());
		assertEquals("Remove App|", row(m._appslist2, 0));
		assertFalse(m._splashscreen.getVisible());
		assertTrue(m._timelabel.getText().matches("\\d\\d:\\d\\d [AP]M"));
	}

	@Test
	public void withoutTelephonyTheWarningsDontShowAgainWritesTheFlag() throws Exception {
		// Telephony is turned off before the start, and answer is set up before startMain so the
		// warning gets pressed while main starts.
		shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.telephony", false);
		AlertDialog[] warning = answer(AlertDialog.BUTTON_POSITIVE);
		main m = startMain();
		assertTrue(message(warning[0]).toString().startsWith("This is a WiFi only device."));
		assertEquals("ok", file("Warning.flg"));
		assertFalse(m._phonebutton.getVisible());
		assertTrue(m._wifilogo.getVisible());
	}

	@Test
	public void aTapOnTheClockTogglesTheFormatAndSavesIt() throws Exception {
		main m = startMain();
		click(m._timelabel);
		assertEquals("true", file("Clock.ini"));
		assertTrue(m._timelabel.getText().matches("\\d\\d:\\d\\d"));
		click(m._timelabel);
		assertEquals("false", file("Clock.ini"));
		assertTrue(m._timelabel.getText().matches("\\d\\d:\\d\\d [AP]M"));
	}

	@Test
	public void theTwelveHourClockShowsMidnightNoonAndAfternoon() {
		main m = startMain();
		TimeZone saved = TimeZone.getDefault();
		try {
			String[][] cases = { { "0", "7", "12:07 AM" }, { "12", "30", "12:30 PM" }, { "13", "5", "01:05 PM" },
					{ "9", "15", "09:15 AM" } };
			for (String[] c : cases) {
				// The target time of day in ms, 20 s into the minute; 13:05 gives (13 * 60 + 5) *
				// 60000 + 20000 = 47,120,000.
				long target = (Integer.parseInt(c[0]) * 60 + Integer.parseInt(c[1])) * 60000L + 20000;
				// The zone offset shifts the current time of day onto the target; the 20 s margin
				// keeps the one-second idle inside the same minute.
				TimeZone.setDefault(new SimpleTimeZone((int) (target - System.currentTimeMillis() % 86400000L), "test"));
				// One second of looper time gives the clock a chance to redraw in the new zone.
				idle(1000);
				assertEquals(c[2], m._timelabel.getText());
			}
		} finally {
			// The default zone is process-wide, so it is restored even when an assertion fails.
			TimeZone.setDefault(saved);
		}
	}

	@Test
	public void aLongPressOnTheClockSwapsTheLook() throws Exception {
		main m = startMain();
		assertEquals(UiModeManager.MODE_NIGHT_NO, uiMode().getNightMode());
		longClick(m._timelabel);
		assertEquals("Night", file("Theme.ini"));
		assertEquals(UiModeManager.MODE_NIGHT_YES, uiMode().getNightMode());
		assertEquals(ORANGE, m._timelabel.getTextColor());
		longClick(m._timelabel);
		assertEquals("Day", file("Theme.ini"));
		assertEquals(UiModeManager.MODE_NIGHT_NO, uiMode().getNightMode());
	}

	@Test
	public void thePhoneButtonOpensTheDialer() {
		main m = startMain();
		click(m._phonebutton);
		Intent dial = started();
		assertEquals(Intent.ACTION_VIEW, dial.getAction());
		assertEquals("tel:", dial.getDataString());
	}

	@Test
	public void aFailedLaunchShowsItsWarning() {
		main m = startMain();
		// With the dialer gone and checkActivities on, the tel: start throws, and main shows its
		// warning instead.
		Device.uninstall(app, Device.DIALER);
		shadowOf(app).checkActivities(true);
		AlertDialog[] warning = answer(AlertDialog.BUTTON_POSITIVE);
		click(m._phonebutton);
		assertEquals("This device cannot make phone calls", message(warning[0]).toString());
	}

	@Test
	public void smsOpensTheDefaultAppElseListsTheHandlers() {
		main m = startMain();
		click(m._smsbutton);
		assertEquals(Device.MESSAGING, started().getComponent().getPackageName());
		// A second sms handler makes resolution ambiguous, so the button lists the handlers
		// instead of starting one.
		ComponentName texts = Device.install(app, "com.example.texts", "Texts", true);
		Device.messaging(app, texts);
		click(m._smsbutton);
		assertTrue(m._dummypanel.getVisible());
		assertEquals(2, m._foundappslist.getSize());
		assertEquals("Texts|", row(m._foundappslist, 1));
		// The list's bottom sits 90 dip above the bottom of its container.
		assertEquals(m._containerpanel.getHeight() - anywheresoftware.b4a.keywords.Common.DipToCurrent(90),
				m._foundappslist.getTop() + m._foundappslist.getHeight());
		tapRow(m._foundappslist, 1);
		assertEquals(texts, started().getComponent());
		assertFalse(m._dummypanel.getVisible());
	}

	@Test
	public void navigationOpensTheDefaultAppElseListsTheHandlers() {
		main m = startMain();
		click(m._navigationbutton);
		assertEquals("geo:", started().getDataString());
		ComponentName routes = Device.install(app, "com.example.routes", "Routes", true);
		Device.handler(app, routes, Device.filter("geo"));
		click(m._navigationbutton);
		assertEquals(2, m._foundappslist.getSize());
		// Rows are found by the value they store: here the flattened component name, while for
		// email it is the package name.
		tapRow(m._foundappslist, rowOf(m._foundappslist, routes.flattenToString()));
		assertEquals(routes, started().getComponent());
	}

	@Test
	public void emailOpensTheDefaultAppElseListsTheHandlersUntilClosed() {
		main m = startMain();
		click(m._emailbutton);
		assertEquals(Device.MAIL, started().getComponent().getPackageName());
		ComponentName post = Device.install(app, "com.example.post", "Post", true);
		Device.handler(app, post, Device.filter("mailto"));
		click(m._emailbutton);
		assertTrue(m._dummypanel.getVisible());
		click(m._closeappslistbutton);
		assertFalse(m._dummypanel.getVisible());
		click(m._emailbutton);
		tapRow(m._foundappslist, rowOf(m._foundappslist, post.getPackageName()));
		assertEquals(post, started().getComponent());
	}

	@Test
	public void theMusicButtonAsksForAMusicPlayer() {
		main m = startMain();
		click(m._musicbutton);
		assertEquals("android.intent.action.MUSIC_PLAYER", started().getAction());
	}

	@Test
	public void aFavouriteIsPickedLaunchedAndRemoved() throws Exception {
		main m = startMain();
		click(m._favoriteonebutton);
		assertTrue(m._dummypanel2.getVisible() && m._appslist.getVisible());
		// The app list's bottom sits 90 dip above the bottom of the second container.
		assertEquals(m._containerpanel2.getHeight() - anywheresoftware.b4a.keywords.Common.DipToCurrent(90),
				m._appslist.getTop() + m._appslist.getHeight());
		tapRow(m._appslist, rowOf(m._appslist, Device.CALENDAR));
		assertFalse(m._dummypanel2.getVisible());
		// The pick is appended as a new line for slot 1, so it is the last line of the file.
		assertTrue(file("FavoriteApps.ini").endsWith("1=" + Device.CALENDAR + "\n"));
		click(m._favoriteonebutton);
		assertEquals(Device.CALENDAR, started().getComponent().getPackageName());
		longClick(m._favoriteonebutton);
		assertTrue(m._appslist2.getVisible());
		// Row 0, "Remove App", appends an empty line for slot 1, after which a click opens the
		// picker again.
		tapRow(m._appslist2, 0);
		assertTrue(file("FavoriteApps.ini").endsWith("1=\n"));
		click(m._favoriteonebutton);
		assertTrue(m._dummypanel2.getVisible());
	}

	@Test
	public void theLaterLineOfAFavouriteWinsAndAGoneAppShowsAWarning() throws Exception {
		main m = startMain();
		click(m._favoritetwobutton);
		tapRow(m._appslist, rowOf(m._appslist, Device.CALENDAR));
		longClick(m._favoritetwobutton);
		// A long press opens the second list; picking Camera appends a later line for slot 2, and
		// that later line is the one launched.
		tapRow(m._appslist2, rowOf(m._appslist2, Device.CAMERA));
		click(m._favoritetwobutton);
		assertEquals(Device.CAMERA, started().getComponent().getPackageName());
		Device.uninstall(app, Device.CAMERA);
		AlertDialog[] warning = answer(AlertDialog.BUTTON_POSITIVE);
		click(m._favoritetwobutton);
		assertEquals("Cannot launch app", message(warning[0]).toString());
	}

	@Test
	public void aFavouriteWhoseAppIsGoneIsClearedAtStart() throws Exception {
		// A favourite that names an uninstalled package is written before main starts.
		java.nio.file.Files.write(new File(app.getExternalFilesDir(null), "FavoriteApps.ini").toPath(),
				"1=\n2=com.example.gone\n3=\n4=\n5=\n6=\n".getBytes("UTF-8"));
		startMain();
		assertEquals("1=\n2=\n3=\n4=\n5=\n6=\n", file("FavoriteApps.ini"));
	}

	@Test
	public void theBrightnessBarSetsTheWindowAndTheSettingNeverBelow15() throws Exception {
		main m = startMain();
		View bar = m._brightseekbar._barcontainer.getObject();
		// Half the bar's width gives 127 of 255: the window brightness takes 127 / 255, and the
		// system setting takes 127.
		touch(bar, bar.getWidth() / 2f, 5);
		assertEquals(127 / 255f, m.getWindow().getAttributes().screenBrightness, 0.001);
		assertEquals(127, Settings.System.getInt(app.getContentResolver(), "screen_brightness"));
		// At x 0 the value is raised to 15 rather than 0.
		touch(bar, 0, 5);
		assertEquals(15 / 255f, m.getWindow().getAttributes().screenBrightness, 0.001);
		assertEquals(15, Settings.System.getInt(app.getContentResolver(), "screen_brightness"));
	}

	@Test
	public void aTouchPastTheSeekBarsEndClampsToItsMaximum() {
		main m = startMain();
		View bar = m._brightseekbar._barcontainer.getObject();
		// Twice the width is past the end: the value stays at 255 and the track fills the whole
		// bar.
		touch(bar, bar.getWidth() * 2, 5);
		assertEquals(255, main._sbrightness);
		assertEquals(bar.getWidth(), m._brightseekbar._njtrack.getWidth());
	}

	@Test
	public void theVolumeBarSetsTheMusicVolume() {
		main m = startMain();
		AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
		View bar = m._volumeseekbar._barcontainer.getObject();
		// The bar's last pixel gives one below the maximum music volume.
		touch(bar, bar.getWidth() - 1, 5);
		assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) - 1,
				audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	/**
	 * Clicks the voice button, checks that it asked for speech recognition, and hands back phrase
	 * as the only result, as a recognizer would.
	 */
	private void say(main m, String phrase) {
		click(m._voicecommandbutton);
		ShadowActivity screen = shadowOf((Activity) m);
		Intent listen = screen.getNextStartedActivityForResult().intent;
		assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, listen.getAction());
		screen.receiveResult(listen, Activity.RESULT_OK, new Intent()
				.putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<String>(Arrays.asList(phrase))));
		idle(0);
	}

	@Test
	public void aVoiceCommandActsOnItsRowAndSpeaksTheReply() {
		main m = startMain();
		// "Open Music" finds the row that a later test queries as "open music", so the lookup
		// ignores case, and the spoken reply comes from the row.
		say(m, "Open Music");
		assertEquals("Opening Music", spoken());
		assertEquals(Device.MUSIC, started().getComponent().getPackageName());
		say(m, "open phone");
		assertEquals("Opening phone", spoken());
		assertEquals("tel:", started().getDataString());
		say(m, "open settings");
		assertEquals("Opening settings", spoken());
		assertEquals(settings.class.getName(), started().getComponent().getClassName());
		say(m, "sing a song");
		assertEquals("Command not found", spoken());
		// An unknown phrase gets a spoken "Command not found" and is shown back in a toast.
		assertEquals("sing a song", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aVoiceCommandWhoseAppIsGoneIsDeleted() {
		main m = startMain();
		Device.uninstall(app, Device.MUSIC);
		// With its app gone, nothing is spoken and the row is deleted from the copied database.
		say(m, "open music");
		assertNull(spoken());
		SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(app.getExternalFilesDir(null), "VoiceCommands.db").getPath(),
				null, SQLiteDatabase.OPEN_READONLY);
		Cursor c = db.rawQuery("SELECT * FROM Commands WHERE VoiceCommand = ?", new String[] { "open music" });
		assertEquals(0, c.getCount());
		c.close();
		db.close();
	}

	@Test
	public void aLongPressOnTheVoiceButtonOpensTheCommandList() {
		main m = startMain();
		longClick(m._voicecommandbutton);
		assertEquals(voicecommandslist.class.getName(), started().getComponent().getClassName());
	}

	@Test
	public void backAsksToExitAndYesEndsTheApp() {
		main m = startMain();
		// Yes on the exit prompt restores the normal UI mode, releases the wake lock, finishes the
		// screen and kills the process.
		AlertDialog[] exit = answer(AlertDialog.BUTTON_POSITIVE);
		m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("Exit Road Sidekick?", message(exit[0]).toString());
		assertEquals(Configuration.UI_MODE_TYPE_NORMAL, uiMode().getCurrentModeType());
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		assertTrue(m.isFinishing());
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void backWithAListOpenClosesTheList() {
		main m = startMain();
		// Back while a favourites list is open closes only that list, and main keeps running.
		click(m._favoritethreebutton);
		m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(m._dummypanel2.getVisible());
		assertFalse(m.isFinishing());
	}

	@Test
	public void theMyAppsAndSettingsButtonsOpenThoseScreens() {
		main m = startMain();
		click(m._myappsbutton);
		assertEquals(myapps.class.getName(), started().getComponent().getClassName());
		click(m._settingsbutton);
		assertEquals(settings.class.getName(), started().getComponent().getClassName());
	}
}
