// Stand-in for CardView's rounded-rectangle background (androidx.cardview keeps it
// package-private): a filled round rect, inset by the shadow padding when f (compat padding) holds.
package p;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class c_2 extends Drawable {
    // Corner radius.
    public float a;
    // Shadow padding.
    public float e;
    // Inset for the padding (compat padding) and for the corners (prevent corner overlap).
    public boolean f;
    public boolean g;
    public final RectF boundsF = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public c_2(int color, float radius) {
        paint.setColor(color);
        this.a = radius;
    }

    // Recomputes the drawn rectangle from the given bounds, or from the current ones when null.
    public void c(Rect bounds) {
        boundsF.set(bounds == null ? getBounds() : bounds);
        if (f) {
            float horizontal = g ? (float) ((1 - d_2.a) * a + e) : e;
            boundsF.inset(horizontal, d_2.a(e, a, g));
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        c(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(boundsF, a, a, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
