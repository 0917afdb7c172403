/*
 * Each test calls startMain, opens one screen's activity through the harness, works its views by
 * clicking, long clicking or sending Back, and checks three kinds of outcome: the screen's view
 * wrapper fields, the text of the ini file the screen writes, and the intent returned by
 * started(). The My Apps test is the longest, and its steps depend on each other. A slot must be
 * filled before it can launch, show its highlight and be removed. The last two Back presses rely
 * on the tap before them having opened the slot's list again.
 */
package com.daltedor.roadsidekick.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPowerManager;

/** Jobs 16 to 20: My Apps, Settings, About and the voice command list, opened from main. */
public class OtherScreensTest extends AppHarness {
	/**
	 * Clicks the slot container and then calls idle(0), so each slot tap in the My Apps test is
	 * followed by the same idle step before the next assertion.
	 */
	private static void tap(ViewGroup slot) {
		slot.performClick();
		idle(0);
	}

	@Test
	public void aShortcutSlotIsPickedLaunchedWithAHighlightAndRemoved() throws Exception {
		startMain();
		ActivityController<myapps> controller = open(myapps.class);
		myapps s = controller.get();
		// 128 / 255f is about 0.502; the window's screen brightness must match it within 0.001.
		assertEquals(128 / 255f, s.getWindow().getAttributes().screenBrightness, 0.001);
		// Clicks go to the icon's parent, the whole slot, not to the icon view itself.
		ViewGroup slot = (ViewGroup) s._appicon1.getObject().getParent();
		tap(slot);
		assertTrue(s._dummypanel2.getVisible() && s._appslist.getVisible());
		tapRow(s._appslist, rowOf(s._appslist, Device.CALENDAR));
		assertEquals("Calendar", s._applabel1.getText());
		// The ini's last line must be "1=" followed by the picked package, meaning slot 1 now
		// holds Calendar.
		assertTrue(file("AppsShortcuts.ini").endsWith("1=" + Device.CALENDAR + "\n"));
		tap(slot);
		assertEquals(Device.CALENDAR, started().getComponent().getPackageName());
		// Right after the launch the slot shows a bitmap background as its highlight; after a
		// pause and resume the cast below requires a ColorDrawable of color 0, so the highlight
		// must not outlive the trip away.
		assertTrue(slot.getBackground() instanceof BitmapDrawable);
		controller.pause().resume();
		idle(0);
		assertEquals(0, ((ColorDrawable) slot.getBackground()).getColor());
		slot.performLongClick();
		idle(0);
		// A long click offers one row, "Remove App|"; tapping it resets the label and leaves slot
		// 1 empty in the ini.
		assertEquals("Remove App|", row(s._appslist2, 0));
		tapRow(s._appslist2, 0);
		assertEquals("Tap to add", s._applabel1.getText());
		assertTrue(file("AppsShortcuts.ini").endsWith("1=\n"));
		tap(slot);
		s.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Both must be false: the first Back only hides the reopened list, and the activity stays;
		// the second Back finishes it.
		assertFalse(s._dummypanel2.getVisible() || s.isFinishing());
		s.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(s.isFinishing());
	}

	@Test
	public void theSettingsSwitchesSaveAndTakeOrReleaseTheWakeLocks() throws Exception {
		startMain();
		settings s = open(settings.class).get();
		assertEquals(128 / 255f, s.getWindow().getAttributes().screenBrightness, 0.001);
		// "Background.jpg" here, "background.jpg" on main: assets are found whatever the case asked.
		assertTrue(s._activity.getBackground() instanceof BitmapDrawable);
		click(s._carswitch._thumbpanel);
		assertTrue(file("Settings.ini").contains("CarMode=false"));
		// The car switch is now off, and its thumb's left edge must sit at 2 dip converted to
		// pixels.
		assertEquals(anywheresoftware.b4a.keywords.Common.DipToCurrent(2), s._carswitch._thumbpanel.getLeft());
		click(s._remainswitch._thumbpanel);
		assertTrue(file("Settings.ini").contains("ScreenOn=false"));
		// getLatestWakeLock is the newest lock the Robolectric power manager shadow has seen;
		// turning ScreenOn off must release it, and turning it on must hold one again.
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		click(s._remainswitch._thumbpanel);
		assertTrue(file("Settings.ini").contains("ScreenOn=true"));
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
	}

	@Test
	public void theSettingsButtonsOpenTheStoreHelpMailAndAbout() {
		startMain();
		settings s = open(settings.class).get();
		click(s._getprobutton);
		assertEquals("market://details?id=com.daltedor.roadsidekick.pro", started().getDataString());
		click(s._helpbutton);
		assertTrue(started().getDataString().startsWith("http://"));
		click(s._sharebutton);
		assertEquals("mailto", started().getData().getScheme());
		click(s._aboutbutton);
		// About must be started as an explicit component of this app, not through an implicit
		// action.
		assertEquals(new ComponentName(app, about.class), started().getComponent());
	}

	@Test
	public void aboutShowsTheLogoTitleAndText() {
		startMain();
		about a = open(about.class).get();
		assertTrue(a._logopicture.getObject().isShown() && a._logopicture.getBackground() instanceof BitmapDrawable);
		assertEquals("Car Dashboard", a._logotitle.getText());
		assertTrue(a._abouttext.getObject().isShown() && a._abouttext.getText().startsWith("A car dashboard"));
	}

	@Test
	public void theCommandListShowsEveryCommandWithItsReplyUntilClosed() {
		startMain();
		voicecommandslist v = open(voicecommandslist.class).get();
		assertEquals(8, v._commandslist.getSize());
		// Each row joins the spoken command and its reply with "|"; rows 0 and 5 are checked out
		// of the 8.
		assertEquals("open music|Music", row(v._commandslist, 0));
		assertEquals("goodbye|Goodbye", row(v._commandslist, 5));
		click(v._closebutton);
		assertTrue(v.isFinishing());
	}
}
