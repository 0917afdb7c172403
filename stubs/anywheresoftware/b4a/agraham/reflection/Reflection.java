package anywheresoftware.b4a.agraham.reflection;

import android.content.Context;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stand-in for the Reflection library: methods and fields of Target, or of a class, named by text.
 * Type names are class names, with "java.lang.int" and "java.lang.boolean" for the primitives; a
 * text argument is converted to the type given for it (an enum takes the constant of that name).
 */
public class Reflection {
	public Object Target;

	public Context GetContext(BA ba) {
		return ba.context;
	}

	public Object RunMethod(String method) throws Exception {
		return RunMethod4(method, new Object[0], new String[0]);
	}

	public Object RunMethod2(String method, String arg, String type) throws Exception {
		Class<?> c = type(type);
		return invoke(Target.getClass(), Target, method, new Object[] { convert(arg, c) }, new Class<?>[] { c });
	}

	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		return invoke(Target.getClass(), Target, method, args, types(types));
	}

	public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
		return invoke(Class.forName(className), null, method, args, types(types));
	}

	public Object GetField(String field) throws Exception {
		return field(Target.getClass(), field).get(Target);
	}

	public Object GetStaticField(String className, String field) throws Exception {
		return field(Class.forName(className), field).get(null);
	}

	private static Field field(Class<?> c, String name) throws NoSuchFieldException {
		for (Class<?> k = c; k != null; k = k.getSuperclass()) {
			try {
				Field f = k.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(name);
	}

	private static Object invoke(Class<?> c, Object target, String name, Object[] args, Class<?>[] types)
			throws Exception {
		Method m = c.getMethod(name, types);
		try {
			return m.invoke(target, args);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
		}
	}

	private static Class<?>[] types(String[] names) throws ClassNotFoundException {
		Class<?>[] types = new Class<?>[names.length];
		for (int i = 0; i < names.length; i++)
			types[i] = type(names[i]);
		return types;
	}

	/**
	 * Only int and boolean are mapped to primitives here; the real Reflection library also takes
	 * names such as "java.lang.long", "java.lang.float" and "java.lang.double", which in this stub
	 * reach Class.forName and throw ClassNotFoundException.
	 */
	private static Class<?> type(String name) throws ClassNotFoundException {
		switch (name) {
		case "java.lang.int":
			return int.class;
		case "java.lang.boolean":
			return boolean.class;
		default:
			return Class.forName(name);
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static Object convert(String text, Class<?> type) {
		if (type == int.class)
			return (int) Double.parseDouble(text);
		if (type == boolean.class)
			return Boolean.parseBoolean(text);
		if (type.isEnum())
			return Enum.valueOf((Class<? extends Enum>) type, text);
		return text;
	}
}
