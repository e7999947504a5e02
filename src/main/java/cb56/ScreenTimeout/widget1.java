/*
 * App widget provider that, on each update, pushes one RemoteViews built from the widget1 layout
 * to all the requested widget ids.
 */
package cb56.ScreenTimeout;

import android.appwidget.AppWidgetManager;

public class widget1 extends android.appwidget.AppWidgetProvider {
	public void onUpdate(android.content.Context context, AppWidgetManager manager, int[] ids) {
		manager.updateAppWidget(ids, new android.widget.RemoteViews(context.getPackageName(), R.layout.widget1));
	}
}
