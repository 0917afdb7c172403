package com.maximus.uimocde;

import android.app.UiModeManager;
import android.content.Context;

import anywheresoftware.b4a.BA;

/** Stand-in for the car mode library, over Android's UiModeManager. */
public class UIMode {
	private static UiModeManager manager(BA ba) {
		return (UiModeManager) ba.context.getSystemService(Context.UI_MODE_SERVICE);
	}

	public void enableCarMode(BA ba, int flags) {
		manager(ba).enableCarMode(flags);
	}

	public void disableCarMode(BA ba, int flags) {
		manager(ba).disableCarMode(flags);
	}

	public void setNightMode(BA ba, int mode) {
		manager(ba).setNightMode(mode);
	}
}
