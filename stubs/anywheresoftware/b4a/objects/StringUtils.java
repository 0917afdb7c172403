package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.widget.TextView;

/** Stand-in for the runtime's StringUtils. */
public class StringUtils {
	/** The height the text takes in the label at its width, size and typeface. */
	public int MeasureMultilineTextHeight(TextView label, String text) {
		int width = label.getLayoutParams() != null && label.getLayoutParams().width > 0 ? label.getLayoutParams().width
				: label.getWidth();
		StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), label.getPaint(), Math.max(1, width))
				.build();
		return layout.getHeight();
	}
}
