// Stand-in for the B4A runtime.
package anywheresoftware.b4a.keywords;

import android.view.*;
import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double scaleRate;

	public static class ViewWrapperAndAnchor {
		public View view;
		public ViewWrapperAndAnchor(View view) { this.view = view; }
	}

	public static void loadLayout(String name, ViewGroup parent) throws Exception {
		String pkg = parent.getContext().getPackageName();
		// Inflates an Android layout resource, while B4A loads designer layout files from assets.
		LayoutInflater.from(parent.getContext()).inflate(parent.getResources().getIdentifier(name, "layout", pkg), parent);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
		gather(parent.getChildAt(parent.getChildCount() - 1), views);
		Class.forName(pkg + ".designerscripts.LS_" + name).getDeclaredMethods()[0]
				.invoke(null, views, parent.getWidth(), parent.getHeight(), parent.getResources().getDisplayMetrics().density);
	}

	private static void gather(View v, LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		if (v.getId() != View.NO_ID)
			views.put(v.getResources().getResourceEntryName(v.getId()), new ViewWrapperAndAnchor(v));
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
			gather(((ViewGroup) v).getChildAt(i), views);
	}
	public static void setScaleRate(double rate) { scaleRate = rate; }
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		for (ViewWrapperAndAnchor w : views.values()) {
			// Scale grows with density here, e.g. rate 0.5 at density 2 gives 1.5; B4A's AutoScale
			// derives it from screen width plus height.
			float f = (float) (1 + scaleRate * (w.view.getResources().getDisplayMetrics().density - 1));
			ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) w.view.getLayoutParams();
			p.leftMargin = Math.round(p.leftMargin * f);
			p.topMargin = Math.round(p.topMargin * f);
			if (p.width > 0) p.width = Math.round(p.width * f);
			if (p.height > 0) p.height = Math.round(p.height * f);
			w.view.setLayoutParams(p);
		}
	}
}
