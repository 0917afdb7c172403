package anywheresoftware.b4a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the runtime's BALayout: a ViewGroup that places each child at the left, top, width
 * and height held in its LayoutParams. A negative width or height fills up to the parent's edge.
 */
public class BALayout extends ViewGroup {
	private static float deviceScale = 1f;

	public static void setDeviceScale(float scale) {
		deviceScale = scale;
	}

	public static float getDeviceScale() {
		return deviceScale;
	}

	public BALayout(Context context) {
		super(context);
	}

	public static class LayoutParams extends ViewGroup.LayoutParams {
		public int left, top;

		public LayoutParams(int left, int top, int width, int height) {
			super(width, height);
			this.left = left;
			this.top = top;
		}
	}

	private static int size(int given, int start, int parent) {
		return given < 0 ? Math.max(0, parent - start) : given;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		ViewGroup.LayoutParams own = getLayoutParams();
		int w = measured(widthMeasureSpec, own == null ? -1 : own.width);
		int h = measured(heightMeasureSpec, own == null ? -1 : own.height);
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			LayoutParams lp = params(child);
			child.measure(MeasureSpec.makeMeasureSpec(size(lp.width, lp.left, w), MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(size(lp.height, lp.top, h), MeasureSpec.EXACTLY));
		}
		setMeasuredDimension(w, h);
	}

	/** The size the parent fixes, else the size this layout was given. */
	private static int measured(int spec, int given) {
		if (MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY || given < 0)
			return MeasureSpec.getSize(spec);
		return given;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			LayoutParams lp = params(child);
			child.layout(lp.left, lp.top, lp.left + child.getMeasuredWidth(), lp.top + child.getMeasuredHeight());
		}
	}

	private static LayoutParams params(View child) {
		ViewGroup.LayoutParams lp = child.getLayoutParams();
		if (lp instanceof LayoutParams)
			return (LayoutParams) lp;
		LayoutParams p = new LayoutParams(0, 0, lp == null ? -1 : lp.width, lp == null ? -1 : lp.height);
		child.setLayoutParams(p);
		return p;
	}

	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		return p instanceof LayoutParams;
	}

	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(0, 0, -1, -1);
	}

	@Override
	protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		return new LayoutParams(0, 0, p.width, p.height);
	}
}
