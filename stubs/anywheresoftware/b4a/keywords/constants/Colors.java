package anywheresoftware.b4a.keywords.constants;

/** Stand-in for the runtime's Colors keyword: the colours the app names, and ARGB. */
public class Colors {
	public static final int Transparent = 0x00000000, Black = 0xFF000000, White = 0xFFFFFFFF, Red = 0xFFFF0000,
			Green = 0xFF00FF00, Cyan = 0xFF00FFFF, DarkGray = 0xFF444444;

	public static int ARGB(int alpha, int red, int green, int blue) {
		return alpha << 24 | red << 16 | green << 8 | blue;
	}
}
