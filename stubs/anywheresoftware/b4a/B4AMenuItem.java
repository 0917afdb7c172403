package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

/** Stand-in for the runtime's B4AMenuItem: one options menu entry of an activity. */
public class B4AMenuItem {
	public CharSequence title;
	public Drawable drawable;
	public boolean addToBar;
	public String eventName;
}
