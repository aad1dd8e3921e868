// Stand-in for CardView's delegate (androidx.cardview keeps it package-private): holds the card and
// its background drawable, and records the shadow padding set for the card.
package p;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.cardview.widget.CardView;

public class a_2$a implements b_2 {
    public final CardView outer;
    public final Drawable a;
    public final Rect shadowPadding = new Rect();

    public a_2$a(CardView outer, Drawable background) {
        this.outer = outer;
        this.a = background;
        outer.setBackground(background);
    }

    // Sets the shadow padding.
    public void a(int left, int top, int right, int bottom) {
        shadowPadding.set(left, top, right, bottom);
    }
}
