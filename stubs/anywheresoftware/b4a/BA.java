// Stand-in for the B4A runtime.
package anywheresoftware.b4a;

import android.content.Context;

public class BA {
	public static String packageName;
	public static Context applicationContext;
	public Context context;
	public BA processBA;
	public Exception lastException;

	public BA(Context context, BA processBA) { this.context = context; this.processBA = processBA; }
	public void setLastException(Exception e) { lastException = e; }
	/**
	 * Non-Boolean input throws here, unlike B4A, which parses it as text.
	 */
	public static boolean ObjectToBoolean(Object o) { return (Boolean) o; }
	public static String NumberToString(int n) { return "" + n; }
	public static double ObjectToNumber(Object o) { return Double.parseDouble("" + o); }
	public static String ObjectToString(Object o) { return "" + o; }
	public static CharSequence ObjectToCharSequence(Object o) { return "" + o; }
}
