package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;

/** Stand-in for the runtime's ConcreteViewWrapper: any view, wrapped to set its common properties. */
public class ConcreteViewWrapper extends ViewWrapper<View> {
	@Override
	protected View newView(Context context) {
		return new View(context);
	}
}
