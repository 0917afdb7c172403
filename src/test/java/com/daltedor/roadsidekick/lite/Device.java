/*
 * Sets up Robolectric's package manager and settings as a phone with telephony, a brightness of
 * 128, a speech recognizer and a set of launchable apps. Each app is a package with one activity
 * named packageName + ".Main", a label and a blank 48x48 bitmap icon, and filters added through
 * handler make it answer view intents for a scheme. Tests call install, handler, messaging and
 * uninstall later to add a second handler or remove one, which together with ChooserPackageManager
 * changes how an intent resolves.
 */
package com.daltedor.roadsidekick.lite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.Settings;
import android.speech.RecognizerIntent;

import org.robolectric.shadows.ShadowPackageManager;

/**
 * The host's part: a device with telephony, a screen brightness setting, a speech recognizer and a
 * few launchable apps with labels and bitmap icons.
 */
public class Device {
	public static final String DIALER = "com.android.dialer", MESSAGING = "com.android.mms",
			MAPS = "com.example.maps", MAIL = "com.android.email", MUSIC = "com.android.music",
			CALENDAR = "com.android.calendar", CAMERA = "com.android.camera";

	public static void prepare(Application app) {
		ShadowPackageManager pm = shadowOf(app.getPackageManager());
		pm.setSystemFeature("android.hardware.telephony", true);
		// A known starting value, so the brightness tests can see the setting change.
		Settings.System.putInt(app.getContentResolver(), "screen_brightness", 128);
		// The recognizer is not launchable; it answers only the speech action.
		handler(app, install(app, "com.android.speech", "Speech", false),
				new IntentFilter(RecognizerIntent.ACTION_RECOGNIZE_SPEECH));
		handler(app, install(app, DIALER, "Phone", true), filter("tel"));
		messaging(app, install(app, MESSAGING, "Messaging", true));
		handler(app, install(app, MAPS, "Maps", true), filter("geo"));
		handler(app, install(app, MAIL, "Mail", true), filter("mailto"));
		IntentFilter music = new IntentFilter("android.intent.action.MUSIC_PLAYER");
		music.addCategory(Intent.CATEGORY_DEFAULT);
		handler(app, install(app, MUSIC, "Music", true), music);
		// Calendar and camera get no view filters, so they appear only as launchable apps.
		install(app, CALENDAR, "Calendar", true);
		install(app, CAMERA, "Camera", true);
		// The app's own package also gets an icon, taken from its resources.
		pm.setApplicationIcon(app.getPackageName(), app.getResources().getDrawable(R.drawable.icon, null));
	}

	/** Makes the activity handle sms: and the messaging type. */
	static void messaging(Application app, ComponentName cn) {
		try {
			// A typed filter can throw MalformedMimeTypeException, a checked exception, so it is
			// caught and rethrown unchecked here.
			IntentFilter type = new IntentFilter(Intent.ACTION_VIEW, "vnd.android-dir/mms-sms");
			type.addCategory(Intent.CATEGORY_DEFAULT);
			handler(app, cn, type);
		} catch (IntentFilter.MalformedMimeTypeException e) {
			throw new RuntimeException(e);
		}
		// The same activity also handles sms:, so an SMS intent finds it by type or by scheme.
		handler(app, cn, filter("sms"));
	}

	static IntentFilter filter(String scheme) {
		IntentFilter f = new IntentFilter(Intent.ACTION_VIEW);
		f.addCategory(Intent.CATEGORY_DEFAULT);
		f.addDataScheme(scheme);
		return f;
	}

	/** Installs a package whose activity ".Main" is launchable when launcher is true. */
	public static ComponentName install(Application app, String packageName, String label, boolean launcher) {
		ShadowPackageManager pm = shadowOf(app.getPackageManager());
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = packageName;
		info.applicationInfo.nonLocalizedLabel = label;
		pm.installPackage(info);
		// uninstall rebuilds this same ".Main" name to remove the activity.
		ComponentName cn = new ComponentName(packageName, packageName + ".Main");
		pm.addActivityIfNotPresent(cn);
		if (launcher) {
			IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
			main.addCategory(Intent.CATEGORY_LAUNCHER);
			pm.addIntentFilterForActivity(cn, main);
		}
		// A real bitmap icon, not an empty drawable, so icon lists have something to draw.
		pm.setApplicationIcon(packageName,
				new BitmapDrawable(app.getResources(), Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)));
		return cn;
	}

	/** Removes a package installed by install, with its activity and filters. */
	static void uninstall(Application app, String packageName) {
		ShadowPackageManager pm = shadowOf(app.getPackageManager());
		ComponentName cn = new ComponentName(packageName, packageName + ".Main");
		// Undoes install in reverse order: first the filters, then the activity, then the package.
		pm.clearIntentFilterForActivity(cn);
		pm.removeActivity(cn);
		pm.removePackage(packageName);
	}

	static void handler(Application app, ComponentName cn, IntentFilter filter) {
		try {
			// addIntentFilterForActivity declares a checked exception for an unknown activity; it
			// is rethrown unchecked.
			shadowOf(app.getPackageManager()).addIntentFilterForActivity(cn, filter);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
