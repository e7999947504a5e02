// Stand-in for the B4A runtime.
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;

public class Reflection {
	public Object Target;

	public Object GetStaticField(String className, String field) throws Exception { return Class.forName(className).getField(field).get(null); }
	/**
	 * Returns the BA's context, an activity only if built with one; the library returns the BA's
	 * activity.
	 */
	public Object GetActivity(BA ba) { return ba.context; }
	public Object GetContext(BA ba) { return ba.context; }
	public Object RunMethod(String method) throws Exception { return RunMethod4(method, new Object[0], new String[0]); }
	public Object RunMethod2(String method, String arg, String type) throws Exception { return RunMethod4(method, new Object[] {arg}, new String[] {type}); }

	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		Class<?>[] c = new Class<?>[types.length];
		for (int i = 0; i < c.length; i++) c[i] = Class.forName(types[i]);
		return Target.getClass().getMethod(method, c).invoke(Target, args);
	}
	public Object CreateObject(String className) throws Exception { return Class.forName(className).newInstance(); }
	public Object GetField(String field) throws Exception { return Target.getClass().getField(field).get(Target); }
}
