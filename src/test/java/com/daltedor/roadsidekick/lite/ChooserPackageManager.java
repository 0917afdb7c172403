/*
 * Overrides resolveActivity in Robolectric's package manager so that an intent matching two or
 * more activities resolves to a chooser entry instead of one handler. This lets tests tell an app
 * that would open directly from a choice the user still has to make.
 */
package com.daltedor.roadsidekick.lite;

import android.app.ApplicationPackageManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

/**
 * The host's resolver, as on a device where no default app was chosen: when several activities
 * handle an intent, resolveActivity answers the system's chooser, in package "android".
 */
@Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
public class ChooserPackageManager extends ShadowApplicationPackageManager {
	@Implementation
	@Override
	protected ResolveInfo resolveActivity(Intent intent, int flags) {
		// With zero or one match the stock resolution applies; for example, one geo handler
		// resolves to itself, while a second one brings the chooser.
		if (queryIntentActivities(intent, flags).size() < 2)
			return super.resolveActivity(intent, flags);
		ResolveInfo chooser = new ResolveInfo();
		chooser.activityInfo = new ActivityInfo();
		chooser.activityInfo.name = "com.android.internal.app.ResolverActivity";
		chooser.activityInfo.applicationInfo = new ApplicationInfo();
		// The "android" package is what marks the answer as the system's chooser rather than an
		// installed app.
		chooser.activityInfo.packageName = chooser.activityInfo.applicationInfo.packageName = "android";
		return chooser;
	}
}
