/*
 * Activity that builds a process-wide BA and a per-activity BA chained to it, runs
 * gl._process_globals, then inflates the "main" layout into the content view. Any exception from
 * those two steps is rethrown unchecked, so creation fails outright.
 */
package cb56.ScreenTimeout;

import anywheresoftware.b4a.BA;

public class main extends android.app.Activity {
	public static BA processBA;
	public BA activityBA;

	protected void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The static BA fields are set before any BA exists because code such as
		// PackageManagerWrapper reads BA.applicationContext.
		BA.packageName = getPackageName();
		BA.applicationContext = getApplicationContext();
		processBA = new BA(this, null);
		activityBA = new BA(this, processBA);
		try {
			gl._process_globals();
			anywheresoftware.b4a.keywords.LayoutBuilder.loadLayout("main", findViewById(android.R.id.content));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
