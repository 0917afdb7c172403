package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.collections.List;

/** Stand-in for the phone library's PackageManagerWrapper, handed on to Android's PackageManager. */
public class PackageManagerWrapper {
	/**
	 * This stub has no GetVersionCode or GetVersionName, unlike the phone library's
	 * PackageManagerWrapper.
	 */
	private static PackageManager pm() {
		return BA.applicationContext.getPackageManager();
	}

	/** The names of the installed packages. */
	public List GetInstalledPackages() {
		List list = new List();
		list.Initialize();
		for (PackageInfo p : pm().getInstalledPackages(0))
			list.Add(p.packageName);
		return list;
	}

	/** The launch intent; not initialized when the package has none. */
	public IntentWrapper GetApplicationIntent(String packageName) {
		IntentWrapper intent = new IntentWrapper();
		intent.setObject(pm().getLaunchIntentForPackage(packageName));
		return intent;
	}

	public String GetApplicationLabel(String packageName) throws PackageManager.NameNotFoundException {
		return pm().getApplicationLabel(pm().getApplicationInfo(packageName, 0)).toString();
	}

	public Drawable GetApplicationIcon(String packageName) throws PackageManager.NameNotFoundException {
		return pm().getApplicationIcon(packageName);
	}

	/** The activities that handle the intent, as "package/class". */
	public List QueryIntentActivities(Intent intent) {
		List list = new List();
		list.Initialize();
		for (ResolveInfo ri : pm().queryIntentActivities(intent, 0))
			list.Add(ri.activityInfo.packageName + "/" + ri.activityInfo.name);
		return list;
	}
}
