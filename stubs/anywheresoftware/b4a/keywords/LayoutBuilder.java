package anywheresoftware.b4a.keywords;

import android.graphics.Color;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.TextViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * Stand-in for the runtime's layout loader. A layout is "<name in lower case>.bal" in the assets,
 * plain text of this project's own, a line a view, fields split by "|":
 * name|type|parent|left|top|width|height|event|tag|text|textsize|textcolor|color|visible|image
 * type is Panel, Button, Label, ImageView or ListView; parent names an earlier Panel (empty: the
 * panel or activity loading it); positions and sizes are in dip; event defaults to the name;
 * colours are #AARRGGBB; visible "false" hides the view; image is an asset shown as its
 * background. Lines starting with # are comments. After the views are made, the module's field
 * _<name> is set to each, and designerscripts.LS_<name>.LS_general lays them out.
 */
public class LayoutBuilder {
	private static double scaleRate;
	private static double width, height, scale;

	public static void loadLayout(PanelWrapper root, String name, BA ba) throws Exception {
		String fileName = name.toLowerCase(BA.cul);
		HashMap<String, ViewWrapper<?>> views = new HashMap<String, ViewWrapper<?>>();
		for (String line : File.ReadString(File.getDirAssets(), fileName + ".bal").split("\n")) {
			if (line.trim().length() == 0 || line.startsWith("#"))
				continue;
			String[] f = line.split("\\|", -1);
			String viewName = f[0].trim().toLowerCase(BA.cul);
			ViewWrapper<?> v = create(f[1].trim());
			v.Initialize(ba, f[7].length() > 0 ? f[7] : viewName);
			PanelWrapper parent = f[2].length() > 0 ? (PanelWrapper) views.get(f[2].toLowerCase(BA.cul)) : root;
			parent.AddView(v.getObject(), dip(f[3]), dip(f[4]), dip(f[5]), dip(f[6]));
			if (f[8].length() > 0)
				v.setTag(f[8]);
			if (v instanceof TextViewWrapper) {
				TextViewWrapper<?> t = (TextViewWrapper<?>) v;
				t.setText(f[9].replace("\\n", "\n"));
				if (f[10].length() > 0)
					t.setTextSize(Float.parseFloat(f[10]));
				if (f[11].length() > 0)
					t.setTextColor(Color.parseColor(f[11]));
			}
			if (f[12].length() > 0)
				v.setColor(Color.parseColor(f[12]));
			if (f[13].equals("false"))
				v.setVisible(false);
			if (f.length > 14 && f[14].length() > 0)
				v.SetBackgroundImage((android.graphics.Bitmap) Common.LoadBitmap(File.getDirAssets(), f[14]).getObject());
			views.put(viewName, v);
			setModuleField(ba, viewName, v);
		}
		int[] size = parentSize(root, ba);
		width = size[0];
		height = size[1];
		scale = BALayout.getDeviceScale();
		Class<?> script;
		try {
			script = Class.forName(BA.packageName + ".designerscripts.LS_" + fileName);
		} catch (ClassNotFoundException e) {
			return;
		}
		script.getMethod("LS_general", HashMap.class, int.class, int.class, float.class).invoke(null, views,
				size[0], size[1], (float) scale);
	}

	private static ViewWrapper<?> create(String type) {
		switch (type) {
		case "Panel":
			return new PanelWrapper();
		case "Button":
			return new ButtonWrapper();
		case "Label":
			return new LabelWrapper();
		case "ImageView":
			return new ImageViewWrapper();
		case "ListView":
			return new ListViewWrapper();
		default:
			throw new IllegalArgumentException("Unknown view type: " + type);
		}
	}

	private static int dip(String value) {
		return Common.DipToCurrent(Integer.parseInt(value.trim()));
	}

	/** Sets the activity's field _<name> to the view, where the activity has one of that kind. */
	private static void setModuleField(BA ba, String name, ViewWrapper<?> view) throws IllegalAccessException {
		Object module = ba.currentActivity();
		try {
			Field field = module.getClass().getField("_" + name);
			if (field.getType().isInstance(view))
				field.set(module, view);
		} catch (NoSuchFieldException e) {
			// a view the module does not name
		}
	}

	/** The panel's size, or the activity's for a panel not sized yet. */
	private static int[] parentSize(PanelWrapper panel, BA ba) {
		int[] activity = Common.activitySize(ba);
		int w = panel.getWidth(), h = panel.getHeight();
		return new int[] { w > 0 ? w : activity[0], h > 0 ? h : activity[1] };
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/**
	 * The factor for the layout being loaded: the rate of the way its parent's size, in dip, stands
	 * from a 320 x 480 dip screen. Rate 0 keeps sizes, rate 1 follows the screen fully.
	 */
	private static double factor() {
		return 1 + scaleRate * ((width + height) / scale / (320 + 480) - 1);
	}

	public static void scaleAll(HashMap<String, ViewWrapper<?>> views) {
		for (ViewWrapper<?> v : views.values())
			scaleView(v);
	}

	public static void scaleView(ViewWrapper<?> v) {
		double f = factor();
		v.setLeft((int) (v.getLeft() * f));
		v.setTop((int) (v.getTop() * f));
		v.setWidth((int) (v.getWidth() * f));
		v.setHeight((int) (v.getHeight() * f));
		if (v instanceof TextViewWrapper)
			((TextViewWrapper<?>) v).setTextSize((float) (((TextViewWrapper<?>) v).getTextSize() * f));
	}
}
