package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the runtime's File keyword. Asset names are matched in lower case; other folders
 * keep case. Maps are "key=value" text, a line an entry; lists a line an item.
 */
public class File {
	private static final String ASSETS = "AssetsDir";

	public static String getDirAssets() {
		return ASSETS;
	}

	/** The app's external files folder. */
	public static String getDirDefaultExternal() {
		return BA.applicationContext.getExternalFilesDir(null).getAbsolutePath();
	}

	public static InputStream OpenInput(String dir, String fileName) throws IOException {
		if (ASSETS.equals(dir))
			return BA.applicationContext.getAssets().open(fileName.toLowerCase(BA.cul));
		return new FileInputStream(new java.io.File(dir, fileName));
	}

	public static boolean Exists(String dir, String fileName) {
		if (!ASSETS.equals(dir))
			return new java.io.File(dir, fileName).exists();
		try {
			OpenInput(dir, fileName).close();
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	public static void Copy(String dir1, String file1, String dir2, String file2) throws IOException {
		copy(OpenInput(dir1, file1), new FileOutputStream(new java.io.File(dir2, file2)));
	}

	/** Copies in to out, then closes both. */
	private static void copy(InputStream in, OutputStream out) throws IOException {
		try {
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;)
				out.write(buffer, 0, n);
		} finally {
			in.close();
			out.close();
		}
	}

	public static String ReadString(String dir, String fileName) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		copy(OpenInput(dir, fileName), out);
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	public static void WriteString(String dir, String fileName, String text) throws IOException {
		OutputStream out = new FileOutputStream(new java.io.File(dir, fileName));
		try {
			out.write(text.getBytes(StandardCharsets.UTF_8));
		} finally {
			out.close();
		}
	}

	public static void WriteMap(String dir, String fileName, Map map) throws IOException {
		StringBuilder sb = new StringBuilder();
		// Entries go out as raw key=value lines. B4A's WriteMap writes the Java Properties format,
		// which escapes its text. Here a key that holds '=', or a key or value that holds a
		// newline, reads back through ReadMap split differently from how it was written.
		for (java.util.Map.Entry<Object, Object> e : map.getObject().entrySet())
			sb.append(e.getKey()).append('=').append(e.getValue()).append('\n');
		WriteString(dir, fileName, sb.toString());
	}

	/** Keys and values come back as text; a later line with the same key wins. */
	public static Map ReadMap(String dir, String fileName) throws IOException {
		Map map = new Map();
		map.Initialize();
		for (String line : ReadString(dir, fileName).split("\n")) {
			int eq = line.indexOf('=');
			if (eq >= 0)
				map.Put(line.substring(0, eq), line.substring(eq + 1));
		}
		return map;
	}

	public static void WriteList(String dir, String fileName, List list) throws IOException {
		StringBuilder sb = new StringBuilder();
		for (Object item : list.getObject())
			sb.append(item).append('\n');
		WriteString(dir, fileName, sb.toString());
	}

	public static List ReadList(String dir, String fileName) throws IOException {
		List list = new List();
		list.Initialize();
		String text = ReadString(dir, fileName);
		if (text.endsWith("\n"))
			text = text.substring(0, text.length() - 1);
		if (text.length() > 0) {
			for (String line : text.split("\n", -1))
				list.Add(line);
		}
		return list;
	}
}
