package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Locale;

/** Stand-in for the runtime's Common: the keywords the app calls. */
public class Common {
	public static final boolean True = true, False = false;
	public static final Object Null = null;
	public static final Colors Colors = new Colors();
	public static final File File = new File();
	public static final DateTime DateTime = new DateTime();
	public static final Regex Regex = new Regex();
	public static final Bit Bit = new Bit();
	public static final Gravity Gravity = new Gravity();
	public static final KeyCodes KeyCodes = new KeyCodes();
	public static final TypefaceWrapper Typeface = new TypefaceWrapper();

	public static boolean Not(boolean value) {
		return !value;
	}

	public static double Max(double a, double b) {
		return Math.max(a, b);
	}

	public static double Min(double a, double b) {
		return Math.min(a, b);
	}

	/** Modal: returns -1 (positive), -3 (cancel) or -2 (negative) once a button is pressed. */
	public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel,
			String negative, Bitmap icon, BA ba) {
		return Msgbox.show(ba.currentActivity(), message, title, positive, cancel, negative, icon);
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
		InputStream in = anywheresoftware.b4a.keywords.File.OpenInput(dir, fileName);
		try {
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			if (bitmap == null)
				throw new java.io.IOException("Not a bitmap: " + fileName);
			CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
			b.setObject(bitmap);
			return b;
		} finally {
			in.close();
		}
	}

	/**
	 * Starts an Intent, an activity class, or a module named by its name. ActivityNotFoundException
	 * and an intent that is not initialized reach the caller.
	 */
	public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
		Activity current = ba.currentActivity();
		Intent intent;
		if (activity instanceof Intent)
			intent = (Intent) activity;
		else if (activity instanceof Class)
			intent = new Intent(current, (Class<?>) activity);
		else if (activity instanceof String)
			intent = new Intent(current, Class.forName(BA.packageName + "." + ((String) activity).toLowerCase(BA.cul)));
		else
			throw new IllegalArgumentException("No activity to start: " + activity);
		current.startActivity(intent);
	}

	/** Calls the sub now; component "" is the module of that BA. */
	public static Object CallSubNew(BA ba, Object component, String sub) {
		BA target = "".equals(component) ? ba : BA.moduleBA(component);
		return target.raiseEvent(null, sub);
	}

	/** Calls the sub from the message queue, after the current event returns. */
	public static void CallSubDelayed3(BA ba, final Object component, final String sub, final Object arg1,
			final Object arg2) {
		BA.handler.post(new Runnable() {
			public void run() {
				// The stub only posts the call. B4A's CallSubDelayed starts or brings back a
				// target module that is not running before it calls the sub, and this stub starts
				// nothing.
				BA.moduleBA(component).raiseEvent(null, sub, arg1, arg2);
			}
		});
	}

	/** component is an activity's class or a class instance. */
	public static boolean SubExists(BA ba, Object component, String sub) {
		BA target = BA.moduleBA(component);
		return target != null && target.subExists(sub);
	}

	public static Object Sender(BA ba) {
		return ba.sharedProcessBA.sender;
	}

	/** Runs the main thread's messages that are waiting now, and never blocks. */
	public static void DoEvents() {
		// A cap, so that a message that posts itself again cannot hold the caller.
		for (int i = 0; i < 100 && Msgbox.pumpOne(false); i++)
			;
	}

	public static void ExitApplication() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static int DipToCurrent(int length) {
		return Math.round(length * BALayout.getDeviceScale());
	}

	private static int activitySize(BA ba, boolean width) {
		ConcreteViewWrapper root = AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
				ba.vg != null ? ba.vg : ba.sharedProcessBA.activityBA.get().vg);
		return width ? root.getWidth() : root.getHeight();
	}

	/** A percent of the activity's width. */
	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * activitySize(ba, true));
	}

	/** A percent of the activity's height. */
	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * activitySize(ba, false));
	}

	static int[] activitySize(BA ba) {
		return new int[] { activitySize(ba, true), activitySize(ba, false) };
	}

	public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions, int minimumFractions,
			boolean groupingUsed) {
		java.text.NumberFormat f = java.text.NumberFormat.getInstance(Locale.US);
		f.setMinimumIntegerDigits(minimumIntegers);
		f.setMaximumFractionDigits(maximumFractions);
		f.setMinimumFractionDigits(minimumFractions);
		f.setGroupingUsed(groupingUsed);
		return f.format(number);
	}

	public static List ArrayToList(Object[] array) {
		List list = new List();
		list.Initialize();
		list.getObject().addAll(Arrays.asList(array));
		return list;
	}
}
