package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

import java.util.ArrayList;

/**
 * Stand-in for the runtime's ListViewWrapper: rows of two lines and a bitmap, each with a value,
 * shaped by the TwoLinesAndBitmap template. A tap raises <event>_itemclick(position, value).
 */
public class ListViewWrapper extends ViewWrapper<ListView> {
	private final ArrayList<Object[]> rows = new ArrayList<Object[]>();
	/**
	 * This is the only row template here. B4A's ListView also has SingleLineLayout and
	 * TwoLinesLayout, with AddSingleLine and AddTwoLines, and this stub has neither.
	 */
	private TwoLinesAndBitmap template;
	private final BaseAdapter adapter = new BaseAdapter() {
		public int getCount() {
			return rows.size();
		}

		public Object getItem(int position) {
			return rows.get(position)[3];
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			return template.row(parent.getContext(), rows.get(position));
		}
	};

	@Override
	protected ListView newView(Context context) {
		return new ListView(context);
	}

	@Override
	protected void innerInitialize(final BA ba, final String event) {
		final ListView view = getObject();
		view.setId(++lastId);
		template = new TwoLinesAndBitmap(view.getContext());
		view.setAdapter(adapter);
		// Only a tap is wired. B4A's ListView also raises <event>_ItemLongClick, which this stub
		// never raises.
		if (ba.subExists(event + "_itemclick"))
			view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
					ba.raiseEvent(view, event + "_itemclick", position, rows.get(position)[3]);
				}
			});
	}

	/** A row whose value is its first line. */
	public void AddTwoLinesAndBitmap(String text1, String text2, Bitmap bitmap) {
		AddTwoLinesAndBitmap2(text1, text2, bitmap, text1);
	}

	public void AddTwoLinesAndBitmap2(String text1, String text2, Bitmap bitmap, Object value) {
		rows.add(new Object[] { text1, text2, bitmap, value });
		adapter.notifyDataSetChanged();
	}

	public void Clear() {
		rows.clear();
		adapter.notifyDataSetChanged();
	}

	/** The value of the row. */
	public Object GetItem(int index) {
		return rows.get(index)[3];
	}

	public void RemoveAt(int index) {
		rows.remove(index);
		adapter.notifyDataSetChanged();
	}

	public int getSize() {
		return rows.size();
	}

	public void SetSelection(int position) {
		getObject().setSelection(position);
	}

	public void setScrollingBackgroundColor(int color) {
		getObject().setCacheColorHint(color);
	}

	public void setFastScrollEnabled(boolean enabled) {
		getObject().setFastScrollEnabled(enabled);
	}

	public TwoLinesAndBitmap getTwoLinesAndBitmap() {
		return template;
	}

	/** The row template: its views' positions, sizes, colours and visibility are copied to every row. */
	public static class TwoLinesAndBitmap {
		public LabelWrapper Label = new LabelWrapper();
		public LabelWrapper SecondLabel = new LabelWrapper();
		public ImageViewWrapper ImageView = new ImageViewWrapper();
		private int itemHeight;

		TwoLinesAndBitmap(Context context) {
			itemHeight = Common.DipToCurrent(60);
			ImageView.setObject(new ImageView(context));
			place(ImageView, 5, 5, 50, 50);
			Label.setObject(new TextView(context));
			place(Label, 60, 5, -1, 28);
			Label.setTextSize(18);
			Label.setTextColor(Color.WHITE);
			SecondLabel.setObject(new TextView(context));
			place(SecondLabel, 60, 33, -1, 24);
			SecondLabel.setTextSize(14);
			SecondLabel.setTextColor(Color.LTGRAY);
		}

		private static void place(ViewWrapper<?> v, int left, int top, int width, int height) {
			v.getObject().setLayoutParams(new BALayout.LayoutParams(Common.DipToCurrent(left), Common.DipToCurrent(top),
					width < 0 ? width : Common.DipToCurrent(width), Common.DipToCurrent(height)));
		}

		public int getItemHeight() {
			return itemHeight;
		}

		public void setItemHeight(int height) {
			itemHeight = height;
		}

		View row(Context context, Object[] data) {
			BALayout row = new BALayout(context);
			row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
			ImageView image = new ImageView(context);
			image.setImageBitmap((Bitmap) data[2]);
			row.addView(copy(ImageView.getObject(), image));
			row.addView(text(Label.getObject(), new TextView(context), data[0]));
			row.addView(text(SecondLabel.getObject(), new TextView(context), data[1]));
			return row;
		}

		private static TextView text(TextView from, TextView to, Object text) {
			to.setText(String.valueOf(text));
			to.setTextColor(from.getCurrentTextColor());
			to.setTextSize(TypedValue.COMPLEX_UNIT_PX, from.getTextSize());
			to.setTypeface(from.getTypeface());
			to.setGravity(from.getGravity());
			return copy(from, to);
		}

		private static <V extends View> V copy(View from, V to) {
			BALayout.LayoutParams lp = (BALayout.LayoutParams) from.getLayoutParams();
			to.setLayoutParams(new BALayout.LayoutParams(lp.left, lp.top, lp.width, lp.height));
			to.setVisibility(from.getVisibility());
			return to;
		}
	}
}
