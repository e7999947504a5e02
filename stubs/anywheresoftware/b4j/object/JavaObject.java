// Stand-in for the B4A runtime.
package anywheresoftware.b4j.object;

import java.lang.reflect.Method;

public class JavaObject {
	private Object object;
	private Class<?> type;

	public void InitializeContext(anywheresoftware.b4a.BA ba) { object = ba.context; }
	public void InitializeStatic(String className) throws Exception { type = Class.forName(className.replaceAll("(\\.[A-Z]\\w*)\\.", "$1\\$")); }

	public Object RunMethod(String method, Object[] args) throws Exception {
		// Matches name and argument count only; JavaObject also checks argument types.
		for (Method m : type.getMethods())
			if (m.getName().equals(method) && m.getParameterCount() == args.length)
				return m.invoke(object, args);
		throw new NoSuchMethodException(method);
	}

	public Object getObject() { return object; }
}
