package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

/**
 * Stand-in for the runtime's BA, written from the app's calls: it raises named events on a module's
 * static subs (an activity's process BA) or on a class instance's subs (a class BA), and carries the
 * context, the root layout and the activity that those events run against.
 */
public class BA {
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static Context applicationContext;
	/** The package given to the first BA. The app reads it by reflection to find R$drawable. */
	public static String packageName;
	public static final Locale cul = Locale.US;

	/** State shared by a process BA, its activity BA and the class BAs made under them. */
	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		public Object sender;
		public boolean isActivityPaused = true;
		public Exception lastException;
		final HashMap<Integer, IOnActivityResult> results = new HashMap<Integer, IOnActivityResult>();
	}

	/** Receives the result of an activity started through startActivityForResult. */
	public interface IOnActivityResult {
		void ResultArrived(int resultCode, Intent data);
	}

	/** A class that dispatches some subs itself. SubNotFound hands the call back to the BA. */
	public interface SubDelegator {
		Object SubNotFound = new Object();
		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}

	/** What the app walks with getSize and Get. */
	public interface IterableList {
		int getSize();
		Object Get(int index);
	}

	public final Context context;
	public final BALayout vg;
	public final Activity activity;
	public final BA processBA;
	public final SharedProcessBA sharedProcessBA;
	public HashMap<String, Method> htSubs;
	public final String className;
	private final Object eventsTarget;
	private static int requestCode;

	/** A process BA (vg and processBA null) or an activity BA (the activity, its layout and its process BA). */
	public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
		this.context = context;
		this.vg = vg;
		this.processBA = processBA;
		this.className = className;
		this.eventsTarget = null;
		if (processBA == null) {
			activity = null;
			sharedProcessBA = new SharedProcessBA();
			applicationContext = context.getApplicationContext();
			if (packageName == null)
				packageName = notUsed;
		} else {
			activity = (Activity) context;
			sharedProcessBA = processBA.sharedProcessBA;
			htSubs = processBA.htSubs;
		}
	}

	/** The BA of a class instance, made under the BA that initializes it. */
	public BA(BA parentBA, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
		this.context = parentBA.context;
		this.vg = parentBA.vg;
		this.activity = parentBA.activity;
		this.processBA = null;
		this.sharedProcessBA = parentBA.sharedProcessBA;
		this.eventsTarget = eventsTarget;
		this.htSubs = htSubs;
		this.className = className;
	}

	/** Collects every method whose name starts with "_", keyed by the rest of its name. */
	public void loadHtSubs(Class<?> cls) {
		htSubs = new HashMap<String, Method>();
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().startsWith("_")) {
				m.setAccessible(true);
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
			}
		}
	}

	public boolean subExists(String sub) {
		return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/** Calls the sub named by event, or returns null when the module has no such sub. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
			Object... params) {
		if (processBA != null)
			return processBA.raiseEvent2(sender, allowDuringPause, event, throwErrorIfMissingSub, params);
		// Unlike the B4A runtime, which skips an event while isActivityPaused is set unless
		// allowDuringPause is true, and throws for a missing sub when throwErrorIfMissingSub is
		// true, this stub ignores both flags: events run during a pause, and a missing sub gives
		// null.
		String sub = event.toLowerCase(cul);
		sharedProcessBA.sender = sender;
		try {
			if (eventsTarget instanceof SubDelegator) {
				Object r = ((SubDelegator) eventsTarget).callSub(sub, sender, params);
				if (r != SubDelegator.SubNotFound)
					return r;
			}
			Method m = htSubs == null ? null : htSubs.get(sub);
			if (m == null)
				return null;
			return m.invoke(eventsTarget, params == null ? new Object[0] : params);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
					: new RuntimeException(e.getCause());
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** The BA whose subs a module runs on: an activity class's process BA, or a class instance's BA. */
	public static BA moduleBA(Object module) {
		if (module instanceof B4AClass.ImplB4AClass)
			return ((B4AClass.ImplB4AClass) module).ba;
		try {
			return (BA) ((Class<?>) module).getField("processBA").get(null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** The activity now in front for this process, or null. */
	public Activity currentActivity() {
		if (activity != null)
			return activity;
		BA a = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
		return a == null ? null : a.activity;
	}

	public void setActivityPaused(boolean paused) {
		sharedProcessBA.isActivityPaused = paused;
	}

	public void setLastException(Exception e) {
		sharedProcessBA.lastException = e;
	}

	/** Starts the intent from the current activity; its result goes to listener. */
	public void startActivityForResult(IOnActivityResult listener, Intent intent) {
		int code = ++requestCode & 0xffff;
		sharedProcessBA.results.put(code, listener);
		currentActivity().startActivityForResult(intent, code);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		IOnActivityResult listener = sharedProcessBA.results.remove(requestCode);
		if (listener != null)
			listener.ResultArrived(resultCode, data);
	}

	public static void LogInfo(String message) {
		Log.i("B4A", message);
	}

	public static String NumberToString(double value) {
		if (value == Math.rint(value) && !Double.isInfinite(value))
			return Long.toString((long) value);
		return Double.toString(value);
	}

	public static String NumberToString(int value) {
		return Integer.toString(value);
	}

	public static String NumberToString(long value) {
		return Long.toString(value);
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		return Double.parseDouble(String.valueOf(o).trim());
	}

	public static boolean ObjectToBoolean(Object o) {
		if (o instanceof Boolean)
			return (Boolean) o;
		return Boolean.parseBoolean(String.valueOf(o).trim());
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	/** The index of the first value equal to test, or -1. */
	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++) {
			if (test == null ? values[i] == null : test.equals(values[i]))
				return i;
		}
		return -1;
	}
}
