package anywheresoftware.b4a;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;

import java.lang.reflect.Method;

/**
 * Stand-in for the runtime's Msgbox: the modal dialog behind Msgbox2, and the message pump that
 * keeps the main thread's messages running while the dialog waits (DoEvents uses it too).
 */
public class Msgbox {
	public static boolean isDismissing;
	private static AlertDialog visible;

	/** Closes a dialog that is still shown, which ends its wait as a cancel. */
	public static void dismiss(boolean onPause) {
		if (visible != null) {
			isDismissing = true;
			visible.dismiss();
		}
	}

	/**
	 * Shows the dialog and returns once it is closed: -1 positive, -3 cancel, -2 negative. An empty
	 * text leaves that button out.
	 */
	public static int show(Activity activity, CharSequence message, CharSequence title, String positive,
			String cancel, String negative, Bitmap icon) {
		final int[] result = { 0 };
		DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				result[0] = which;
			}
		};
		AlertDialog.Builder b = new AlertDialog.Builder(activity).setMessage(message).setTitle(title);
		if (icon != null)
			b.setIcon(new BitmapDrawable(activity.getResources(), icon));
		if (positive.length() > 0)
			b.setPositiveButton(positive, click);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, click);
		if (negative.length() > 0)
			b.setNegativeButton(negative, click);
		AlertDialog dialog = b.create();
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface d) {
				if (result[0] == 0)
					result[0] = DialogInterface.BUTTON_NEUTRAL;
			}
		});
		visible = dialog;
		dialog.show();
		while (result[0] == 0)
			pumpOne(true);
		if (visible == dialog)
			visible = null;
		return result[0];
	}

	/**
	 * Runs one waiting message of the main thread. When none is due it returns false, after a short
	 * sleep if asked to wait.
	 */
	public static boolean pumpOne(boolean wait) {
		MessageQueue queue = Looper.myQueue();
		if (queue.isIdle()) {
			if (wait)
				SystemClock.sleep(10);
			return false;
		}
		try {
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			Message msg = (Message) next.invoke(queue);
			if (msg == null)
				return false;
			msg.getTarget().dispatchMessage(msg);
			Method recycle = Message.class.getDeclaredMethod("recycleUnchecked");
			recycle.setAccessible(true);
			recycle.invoke(msg);
			return true;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
