/*
 * Robolectric tests that start the app's launcher activity and check that it shows the main
 * layout. They then drive the widget, the designer scripts and the gl helpers against shadowed
 * Android services. The @Before step supplies the activity and its BA, which both tests use.
 */
package cb56.ScreenTimeout;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.appwidget.AppWidgetManager;
import android.content.*;
import android.os.*;
import android.view.*;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;
import cb56.ScreenTimeout.designerscripts.*;
import java.util.LinkedHashMap;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	main m;
	BA ba;

	@Before
	public void launch() throws Exception {
		Intent i = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("cb56.ScreenTimeout");
		// The launch intent's class is narrowed to main with asSubclass, so setup fails here if
		// the manifest launcher is not main or a subclass of it.
		m = Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(main.class), i).setup().get();
		ba = m.activityBA;
	}

	@Test
	public void start() {
		// Takes the resource entry name of the content frame's first child, which is the root that
		// loadLayout inflated there.
		String layout = m.getResources().getResourceEntryName(((ViewGroup) m.findViewById(android.R.id.content)).getChildAt(0).getId());
		System.out.println("Started " + m.getComponentName().getClassName() + ", showing layout " + layout);
		assertEquals("main", layout);
		assertNotNull(gl._vibrate);
	}

	@Test
	@Config(qualifiers = "xhdpi")
	@GetInstallerPackageNameMode(GetInstallerPackageNameMode.Mode.REALISTIC)
	public void jobs() throws Exception {
		AppWidgetManager awm = AppWidgetManager.getInstance(m);
		// Binds widget id 7 to widget1 so the broadcast below carries an id the shadow
		// AppWidgetManager knows.
		awm.bindAppWidgetIdIfAllowed(7, new ComponentName(m, widget1.class));
		m.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, null, m, widget1.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {7}));
		// Runs the queued broadcast, so onUpdate has stored the RemoteViews before it is read back
		// for id 7.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(R.id.widget1, shadowOf(awm).getViewFor(7).getId());
		View v = new View(m);
		v.setLayoutParams(new ViewGroup.MarginLayoutParams(100, 10));
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
		views.put("v", new ViewWrapperAndAnchor(v));
		// Runs both designer scripts on one stand-alone view that starts 100 wide, passing width
		// 0, height 0 and density 2, in the same argument order loadLayout uses.
		LS_main.LS_general(views, 0, 0, 2);
		LS_widget1.LS_general(views, 0, 0, 2);
		assertEquals(169, v.getLayoutParams().width);
		// Denies OP_WRITE_SETTINGS for this uid and package, so the check below must report false.
		shadowOf(m.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_WRITE_SETTINGS, android.os.Process.myUid(), "cb56.ScreenTimeout", AppOpsManager.MODE_ERRORED);
		assertFalse(gl._canwritetosystemsettings(ba));
		long t = System.currentTimeMillis();
		gl._delaymilliseconds(ba, 50);
		// Only a lower bound is asserted, since the wall clock can pass more than 50 ms.
		assertTrue(System.currentTimeMillis() - t >= 50);
		// The expected "35" is the SDK level as a string and holds only while Robolectric runs at
		// that level.
		assertEquals("35", gl._getdeviceapi(ba));
		assertEquals("cb56.ScreenTimeout", gl._getpackagename(ba));
		gl._getscreenrealsize(ba);
		assertEquals(m.getResources().getDisplayMetrics().heightPixels, gl._screenrealsizey);
		m.getPackageManager().setInstallerPackageName("cb56.ScreenTimeout", "x");
		// With installer "x" the app must not count as installed from Google Play.
		assertFalse(gl._isappfromgoogleplay(ba, "cb56.screentimeout"));
		m.getPackageManager().setInstallerPackageName("cb56.ScreenTimeout", "com.android.vending");
		// With the Play Store installer set, both the empty and the "c.d" arguments must still
		// give true.
		assertTrue(gl._isappfromgoogleplay(ba, ""));
		assertTrue(gl._isappfromgoogleplay(ba, "c.d"));
		// Checks that one of the gl calls above stored an exception on the shared processBA while
		// still returning normally.
		assertNotNull(ba.processBA.lastException);
		// The click is posted before the dialog exists and runs only once Msgbox2 pumps the main
		// looper, so the latest dialog is then the one just shown; -2 is
		// DialogInterface.BUTTON_NEGATIVE.
		new Handler(Looper.getMainLooper()).post(() -> ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(-2).performClick());
		// Msgbox2 returns the code of the clicked button, so _my_msgbox2 is expected to pass back
		// the negative button's -2.
		assertEquals(-2, gl._my_msgbox2(ba, "?", "T", "Y", "C", "N", new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper()));
	}
}
