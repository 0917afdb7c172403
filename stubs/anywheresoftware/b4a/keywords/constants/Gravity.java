package anywheresoftware.b4a.keywords.constants;

/** Stand-in for the runtime's Gravity keyword. */
public class Gravity {
	public static final int CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL,
			CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL;
}
