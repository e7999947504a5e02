/*
 * Static helper module whose fields hold process-wide state that other modules read and write:
 * screen timeout values, a vibrator, the real screen size and several flags. _process_globals
 * gives these fields their starting values and is the only place _vibrate is created. Most helpers
 * reach Android APIs through reflection or JavaObject. They run against processBA when the given
 * BA has one, and otherwise against the BA itself.
 */
package cb56.ScreenTimeout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.phone.Phone;

public class gl {
private static gl mostCurrent = new gl();
/**
 * Always throws, so the module is used only through its static members.
 */
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
	 
        public Common __c = null;
public static int _oldscreentimeout = 0;
public static int _screentimeout = 0;
public static anywheresoftware.b4a.phone.Phone.PhoneVibrate _vibrate = null;
public static int _screenrealsizex = 0;
public static int _screenrealsizey = 0;
public static boolean _bpro = false;
public static String _appscadenza = "";
public static boolean _appscaduta = false;
public cb56.ScreenTimeout.main _main = null;
public cb56.ScreenTimeout.widget1 _widget1 = null;
/**
 * Below API 23 this returns true without any check; from 23 up it calls Settings.System.canWrite
 * with the application context.
 */
public static boolean  _canwritetosystemsettings(anywheresoftware.b4a.BA _ba) throws Exception{
boolean _res = true;
if (Phone.getSdkVersion()>=23) { 
anywheresoftware.b4j.object.JavaObject _ctxt = new anywheresoftware.b4j.object.JavaObject();
_ctxt.InitializeContext(_ba.processBA != null ? _ba.processBA : _ba);
anywheresoftware.b4j.object.JavaObject _settings = new anywheresoftware.b4j.object.JavaObject();
_settings.InitializeStatic("android.provider.Settings.System");
_res = BA.ObjectToBoolean(_settings.RunMethod("canWrite",new Object[]{_ctxt.getObject()}));
 };
return _res;
}
/**
 * Returns only after the clock passes start + _ams, and it holds the calling thread until then.
 * For example, start 1000 and _ams 500 loops until now reaches 1500, while zero or a negative
 * value returns at once.
 */
public static String  _delaymilliseconds(anywheresoftware.b4a.BA _ba,long _ams) throws Exception{
long _datenow = DateTime.getNow();
// busy-waits until the given number of milliseconds has passed
while (DateTime.getNow() < _datenow + _ams) {
}
return "";
}
/**
 * Returns SDK_INT as text, for example "23". Any reflection failure is recorded as the BA's last
 * exception and yields "0".
 */
public static String  _getdeviceapi(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
String _result = "";
_result = "0";
try { 
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_result = BA.NumberToString((int)(BA.ObjectToNumber(_r.GetStaticField("android.os.Build$VERSION","SDK_INT"))));
 } 
       catch (Exception e7) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e7);
_result = BA.NumberToString(0);
 };
return _result;
}
/**
 * Returns the package manager's list of installed package names unchanged.
 */
public static anywheresoftware.b4a.objects.collections.List  _getinstalledpackages(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
anywheresoftware.b4a.objects.collections.List _res = null;
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_res = _pm.GetInstalledPackages();
return _res;
}
public static String  _getpackagename(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
return BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"));
}
/**
 * Stores its result in _screenrealsizex and _screenrealsizey instead of returning it, and it needs
 * an activity reachable from the BA.
 */
public static String  _getscreenrealsize(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
Object _o = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_r.GetActivity(_ba.processBA != null ? _ba.processBA : _ba));
_r.Target = _r.RunMethod("getWindowManager");
_o = new Object();
_o = _r.CreateObject("android.graphics.Point");
_r.Target = _r.RunMethod("getDefaultDisplay");
// getRealSize fills the Point passed to it, so the size is read back from _o and not from the
// call's result.
_r.RunMethod4("getRealSize",new Object[]{_o},new String[]{"android.graphics.Point"});
_r.Target = _o;
_screenrealsizex = (int)(BA.ObjectToNumber(_r.GetField("x")));
_screenrealsizey = (int)(BA.ObjectToNumber(_r.GetField("y")));
return "";
}
/**
 * True when the installer package name equals "com.android.vending". An empty _apppackage checks
 * this app's own package. Any exception also gives true.
 */
public static boolean  _isappfromgoogleplay(anywheresoftware.b4a.BA _ba,String _apppackage) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
String _installerid = "";
anywheresoftware.b4a.objects.collections.List _appsname = null;
int _i = 0;
boolean _res = false;
_res = true;
try { 
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_r.GetContext(_ba.processBA == null ? _ba : _ba.processBA));
_r.Target = _r.RunMethod("getPackageManager");
if ((_apppackage).equals("") == false) { 
_appsname = new anywheresoftware.b4a.objects.collections.List();
_appsname = _getinstalledpackages(_ba);
// take the installed package's exact spelling of the name
{
final int step10 = 1;
// With an empty list the limit is -1, so the loop is skipped and _apppackage is kept as passed.
final int limit10 = (int) (_appsname.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit10 ;_i = _i + step10 ) {
// For example, "Com.Example.App" matches an installed "com.example.app" and is replaced by that
// spelling.
if ((_apppackage).equalsIgnoreCase(BA.ObjectToString(_appsname.Get(_i)))) { 
_apppackage = BA.ObjectToString(_appsname.Get(_i));
break;
 };
 }
};
// If no installed name matched, the query uses _apppackage exactly as it was passed.
_installerid = BA.ObjectToString(_r.RunMethod2("getInstallerPackageName",_apppackage,"java.lang.String"));
 }else {
_installerid = BA.ObjectToString(_r.RunMethod2("getInstallerPackageName",_getpackagename(_ba),"java.lang.String"));
 };
_res = (_installerid).equals("com.android.vending");
 } 
       catch (Exception e27) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e27);
_res = true;
 };
return _res;
}
/**
 * Shows a three-button modal dialog with the icon and returns Msgbox2's code for the button that
 * was pressed.
 */
public static int  _my_msgbox2(anywheresoftware.b4a.BA _ba,String _message,String _title,String _positive,String _cancel,String _negative,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon) throws Exception{
return Common.Msgbox2(BA.ObjectToCharSequence(_message),BA.ObjectToCharSequence(_title),_positive,_cancel,_negative,_icon.getObject(),_ba);
}
/**
 * _bpro is set to false twice. _appscadenza is left holding the timestamp text assigned last, not
 * the empty string.
 */
public static String  _process_globals() throws Exception{
_oldscreentimeout = 0;
_screentimeout = 0;
_vibrate = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
_screenrealsizex = 0;
_screenrealsizey = 0;
_bpro = false;
_appscadenza = "";
_appscaduta = false;
_bpro = false;
_appscadenza = "1956-07-15 00:00:00";
return "";
}
}
