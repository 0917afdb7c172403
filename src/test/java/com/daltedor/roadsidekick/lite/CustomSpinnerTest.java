/*
 * Exercises the customspinner control on main's running screen. The first test gives the spinner a
 * separate module class with its own process BA, so a pick can be observed through Country_Click.
 * The second test checks that icons added after _clear belong to the new items and are not left
 * over from the old ones.
 */
package com.daltedor.roadsidekick.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import jalsalin.custom.spinner.customspinner;

import org.junit.Test;

/** Job 21: the README's customspinner example, run on main's screen with a module that handles Country_Click. */
public class CustomSpinnerTest extends AppHarness {
	/** An activity module as the README's example has it: its process BA and its Country_Click sub. */
	public static class CountryModule {
		/**
		 * Built by the test, so the spinner has a process BA to raise the module's events on.
		 */
		public static BA processBA;
		/**
		 * Stay at -1 and null until a pick calls _country_click.
		 */
		static int position = -1;
		static Object value;

		/**
		 * Returns the class passed to the spinner as the module that receives its events.
		 */
		public static Class<?> getObject() {
			return CountryModule.class;
		}

		/**
		 * Records the picked row and its value for the assertions.
		 */
		public static String _country_click(int _position, Object _value) throws Exception {
			position = _position;
			value = _value;
			return "";
		}
	}

	@Test
	public void aPickedRowShowsInTheBoxAndRaisesCountryClick() throws Exception {
		main m = startMain();
		// The module needs its own process BA, with _country_click registered, before the spinner
		// is set up with it.
		CountryModule.processBA = new BA(app, null, null, "com.daltedor.roadsidekick.lite", "CountryModule");
		CountryModule.processBA.loadHtSubs(CountryModule.class);
		customspinner _countries = new customspinner();
		_countries._initialize(m.activityBA, m._activity, CountryModule.getObject(), "Country", Common.DipToCurrent(10),
				Common.DipToCurrent(10), Common.DipToCurrent(300), false);
		_countries._additem("France", new CanvasWrapper.BitmapWrapper());
		_countries._additem("Italy", new CanvasWrapper.BitmapWrapper());
		// Index 0 is selected first, so the later pick has to change the selection.
		_countries._setselectedbyindex(0);
		assertEquals("France", _countries._getselected());
		// Opening the spinner shows the item list; tapping row 1 then selects Italy, hides the
		// list and raises Country_Click with 1 and "Italy".
		click(_countries._spinnerbutton);
		assertTrue(_countries._spinneritemslist.getVisible());
		tapRow(_countries._spinneritemslist, 1);
		assertEquals("Italy", _countries._getselected());
		assertFalse(_countries._spinneritemslist.getVisible());
		assertEquals(1, CountryModule.position);
		assertEquals("Italy", CountryModule.value);
	}

	@Test
	public void afterClearTheNewRowsShowTheirOwnIcons() throws Exception {
		main m = startMain();
		customspinner _countries = new customspinner();
		_countries._initialize(m.activityBA, m._activity, main.getObject(), "Country", Common.DipToCurrent(10),
				Common.DipToCurrent(10), Common.DipToCurrent(300), true);
		// A 4x4 icon is added and then cleared; index 0 must then return the 8x8 flag, not the
		// leftover icon.
		_countries._additem("France", icon(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
		_countries._clear();
		Bitmap flag = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		_countries._additem("Italy", icon(flag));
		_countries._setselectedbyindex(0);
		assertEquals(flag, _countries._getselecteditemicon().getObject());
	}

	private static CanvasWrapper.BitmapWrapper icon(Bitmap bitmap) {
		CanvasWrapper.BitmapWrapper icon = new CanvasWrapper.BitmapWrapper();
		icon.setObject(bitmap);
		return icon;
	}
}
