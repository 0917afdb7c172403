package anywheresoftware.b4a.objects;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;

/** Stand-in for the runtime's IntentWrapper. */
public class IntentWrapper extends AbsObjectWrapper<Intent> {
	public static final String ACTION_VIEW = Intent.ACTION_VIEW;

	/** An empty action or URI means none. */
	public void Initialize(String action, String uri) {
		Intent intent = new Intent();
		if (action.length() > 0)
			intent.setAction(action);
		if (uri.length() > 0)
			intent.setData(Uri.parse(uri));
		setObject(intent);
	}

	/** Takes "package/class"; text without a class leaves the intent as it was. */
	public void SetComponent(String component) {
		ComponentName name = ComponentName.unflattenFromString(component);
		if (name != null)
			getObject().setComponent(name);
	}

	public void SetType(String type) {
		getObject().setType(type);
	}
}
