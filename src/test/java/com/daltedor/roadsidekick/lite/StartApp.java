/*
 * Boots the app once and dumps main's view wrappers to standard output instead of asserting
 * anything. Each public field of main that holds an initialized ViewWrapper becomes one line
 * giving its name, wrapper class, shown or hidden, and quoted text for text views.
 */
package com.daltedor.roadsidekick.lite;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import anywheresoftware.b4a.objects.TextViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * The start: Robolectric is the app's host here. It prepares a device, launches main, lets the
 * layout pass and the 3 s splash run, and prints the main screen's views. Run it with
 * mvn test -Dtest=StartApp (the plain test run skips it).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws Exception {
		Device.prepare(RuntimeEnvironment.getApplication());
		Robolectric.buildActivity(main.class).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
		// Four seconds runs past the 3 s splash, so "shown" and "hidden" describe the main screen
		// after it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		System.out.println("Main screen:");
		for (Field f : main.class.getFields()) {
			// main.mostCurrent is passed as the instance, so instance fields are read from the
			// current main activity; for static fields the argument is ignored.
			Object v = f.get(main.mostCurrent);
			if (v instanceof ViewWrapper && ((ViewWrapper<?>) v).IsInitialized()) {
				ViewWrapper<?> view = (ViewWrapper<?>) v;
				String text = v instanceof TextViewWrapper ? "\"" + ((TextViewWrapper<?>) v).getText() + "\"" : "";
				System.out.printf("  %-22s %-18s %-12s %s%n", f.getName().substring(1), v.getClass().getSimpleName(),
						view.getObject().isShown() ? "shown" : "hidden", text);
			}
		}
	}
}
