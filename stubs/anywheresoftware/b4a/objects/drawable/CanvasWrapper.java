package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;

/** Stand-in for the runtime's CanvasWrapper, of which the app uses only the bitmap wrapper. */
public class CanvasWrapper {
	/**
	 * Adds nothing to AbsObjectWrapper, unlike the runtime's BitmapWrapper, which loads bitmaps
	 * and reports their size.
	 */
	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
	}
}
