package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

/** Stand-in for the runtime's ActivityWrapper: the activity's root BALayout, or a panel handed on as one. */
public class ActivityWrapper extends PanelWrapper {
	public ActivityWrapper() {
	}

	public ActivityWrapper(BA ba, String name) {
		setObject(ba.vg);
	}

	public void Finish() {
		((Activity) getObject().getContext()).finish();
	}
}
