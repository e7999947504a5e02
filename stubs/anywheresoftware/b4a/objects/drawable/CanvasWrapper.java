// Stand-in for the B4A runtime.
package anywheresoftware.b4a.objects.drawable;

public class CanvasWrapper {
	public static class BitmapWrapper {
		private android.graphics.Bitmap bitmap;

		public android.graphics.Bitmap getObject() { return bitmap; }
	}
}
