// Stand-in for the B4A runtime.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.*;
import anywheresoftware.b4a.BA;

public class Common {
	public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba) throws Exception {
		int[] pressed = {0};
		DialogInterface.OnClickListener l = (d, w) -> pressed[0] = w;
		// Every button is added even with empty text, unlike B4A, which omits such buttons.
		new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message).setCancelable(false)
				.setIcon(new android.graphics.drawable.BitmapDrawable(ba.context.getResources(), icon))
				.setPositiveButton(positive, l).setNeutralButton(cancel, l).setNegativeButton(negative, l).show();
		java.lang.reflect.Method next = MessageQueue.class.getDeclaredMethod("next");
		next.setAccessible(true);
		while (pressed[0] == 0) {
			Message m = (Message) next.invoke(Looper.myQueue());
			m.getTarget().dispatchMessage(m);
		}
		return pressed[0];
	}
}
