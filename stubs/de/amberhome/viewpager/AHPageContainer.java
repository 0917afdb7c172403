package de.amberhome.viewpager;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;

/** Stand-in for the view pager library's page container: the pages a pager shows, in order. */
public class AHPageContainer extends AbsObjectWrapper<ArrayList<View>> {
	public void Initialize(BA ba) {
		setObject(new ArrayList<View>());
	}

	/**
	 * The title is dropped here, whereas the library's container keeps each page's title for its
	 * tab indicators.
	 */
	public void AddPage(View page, String title) {
		getObject().add(page);
	}
}
