// Stand-in for the B4A runtime.
package anywheresoftware.b4a.phone;

import anywheresoftware.b4a.objects.collections.List;

public class PackageManagerWrapper {
	public List GetInstalledPackages() {
		List res = new List();
		for (android.content.pm.PackageInfo p : anywheresoftware.b4a.BA.applicationContext.getPackageManager().getInstalledPackages(0))
			res.add(p.packageName);
		return res;
	}
}
