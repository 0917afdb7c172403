package anywheresoftware.b4a;

/** Stand-in for the runtime's B4AActivity: what every generated activity implements. */
public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
