package de.amberhome.viewpager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/** Stand-in for the view pager library's pager: a view filled by the container's first page. */
public class AHViewPager extends ViewWrapper<FrameLayout> {
	@Override
	protected FrameLayout newView(Context context) {
		return new FrameLayout(context);
	}

	/**
	 * Only the first page shows, and nothing here changes the page, unlike the library's pager,
	 * which swipes between pages.
	 */
	public void Initialize(BA ba, AHPageContainer container, String eventName) {
		super.Initialize(ba, eventName);
		for (int i = 0; i < container.getObject().size(); i++) {
			View page = container.getObject().get(i);
			page.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
			getObject().addView(page, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
		}
	}
}
