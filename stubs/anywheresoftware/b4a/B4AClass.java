package anywheresoftware.b4a;

/** Stand-in for the runtime's B4AClass: a class module, whose instance subs run on its own BA. */
public interface B4AClass {
	abstract class ImplB4AClass implements B4AClass {
		public BA ba;
	}
}
