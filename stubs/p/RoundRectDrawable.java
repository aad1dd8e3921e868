// Stand-in for CardView's rounded-rectangle background (androidx.cardview keeps it
// package-private): a filled round rect, inset by the shadow padding when insetForPadding
// (compat padding) holds.
package p;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class RoundRectDrawable extends Drawable {
    public float radius;
    public float padding;
    // Inset for the padding (compat padding) and for the corners (prevent corner overlap).
    public boolean insetForPadding;
    public boolean insetForRadius;
    public final RectF boundsF = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundRectDrawable(int color, float radius) {
        paint.setColor(color);
        this.radius = radius;
    }

    // Recomputes the drawn rectangle from the given bounds, or from the current ones when null.
    public void updateBounds(Rect bounds) {
        boundsF.set(bounds == null ? getBounds() : bounds);
        if (insetForPadding) {
            float horizontal = insetForRadius ? (float) ((1 - RoundRectDrawableWithShadow.COS_45) * radius + padding) : padding;
            boundsF.inset(horizontal, RoundRectDrawableWithShadow.calculateVerticalPadding(padding, radius, insetForRadius));
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        updateBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(boundsF, radius, radius, paint);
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
