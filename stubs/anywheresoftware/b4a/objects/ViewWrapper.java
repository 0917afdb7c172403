package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/**
 * Stand-in for the runtime's ViewWrapper: a view with its events raised by name on a BA, and its
 * position and size kept in its LayoutParams, so a value set is read back before any layout pass.
 */
public abstract class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	/**
	 * This stub has no SetLayout, RemoveView or Invalidate, which the runtime's ViewWrapper
	 * offers; only the members below are imitated.
	 */
	protected abstract T newView(Context context);

	/** Creates the view and raises eventName's _click, _longclick and _touch where the module has those subs. */
	public void Initialize(BA ba, String eventName) {
		setObject(newView(ba.context));
		innerInitialize(ba, eventName.toLowerCase(BA.cul));
	}

	protected void innerInitialize(final BA ba, final String event) {
		final T view = getObject();
		view.setId(++lastId);
		if (event.length() == 0)
			return;
		if (ba.subExists(event + "_click"))
			view.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(view, event + "_click");
				}
			});
		if (ba.subExists(event + "_longclick"))
			view.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View v) {
					ba.raiseEvent(view, event + "_longclick");
					return true;
				}
			});
		if (ba.subExists(event + "_touch"))
			view.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent e) {
					ba.raiseEvent(view, event + "_touch", e.getAction(), e.getX(), e.getY());
					return true;
				}
			});
	}

	/** The view's LayoutParams as BALayout ones, made or converted when needed. */
	private BALayout.LayoutParams placed() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (lp instanceof BALayout.LayoutParams)
			return (BALayout.LayoutParams) lp;
		BALayout.LayoutParams p = new BALayout.LayoutParams(0, 0, lp == null ? -1 : lp.width, lp == null ? -1 : lp.height);
		getObject().setLayoutParams(p);
		return p;
	}

	private ViewGroup.LayoutParams params() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp == null ? placed() : lp;
	}

	public int getLeft() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).left : getObject().getLeft();
	}

	public void setLeft(int left) {
		BALayout.LayoutParams lp = placed();
		lp.left = left;
		getObject().setLayoutParams(lp);
	}

	public int getTop() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).top : getObject().getTop();
	}

	public void setTop(int top) {
		BALayout.LayoutParams lp = placed();
		lp.top = top;
		getObject().setLayoutParams(lp);
	}

	public int getWidth() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp != null && lp.width >= 0 ? lp.width : getObject().getWidth();
	}

	public void setWidth(int width) {
		ViewGroup.LayoutParams lp = params();
		lp.width = width;
		getObject().setLayoutParams(lp);
	}

	public int getHeight() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp != null && lp.height >= 0 ? lp.height : getObject().getHeight();
	}

	public void setHeight(int height) {
		ViewGroup.LayoutParams lp = params();
		lp.height = height;
		getObject().setLayoutParams(lp);
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public boolean getEnabled() {
		return getObject().isEnabled();
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	/** A rounded background keeps its corners and takes the colour; any other is replaced by it. */
	public void setColor(int color) {
		Drawable bg = getObject().getBackground();
		if (bg instanceof GradientDrawable) {
			GradientDrawable g = new GradientDrawable();
			g.setCornerRadius(((GradientDrawable) bg).getCornerRadius());
			g.setColor(color);
			getObject().setBackground(g);
		} else
			getObject().setBackgroundColor(color);
	}

	public Drawable getBackground() {
		return getObject().getBackground();
	}

	public void setBackground(Drawable drawable) {
		getObject().setBackground(drawable);
	}

	public void SetBackgroundImage(Bitmap bitmap) {
		getObject().setBackground(new android.graphics.drawable.BitmapDrawable(getObject().getResources(), bitmap));
	}

	public void BringToFront() {
		getObject().bringToFront();
	}

	public void SendToBack() {
		ViewGroup parent = (ViewGroup) getObject().getParent();
		if (parent != null) {
			ViewGroup.LayoutParams lp = getObject().getLayoutParams();
			parent.removeView(getObject());
			parent.addView(getObject(), 0, lp);
		}
	}
}
