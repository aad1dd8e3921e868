// Stand-in for CardView's delegate (androidx.cardview keeps it package-private): holds the card and
// its background drawable, and records the shadow padding set for the card.
package p;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.cardview.widget.CardView;

public class CardViewDelegateImpl implements CardViewDelegate {
    public final CardView cardView;
    public final Drawable cardBackground;
    public final Rect shadowPadding = new Rect();

    public CardViewDelegateImpl(CardView cardView, Drawable background) {
        this.cardView = cardView;
        this.cardBackground = background;
        cardView.setBackground(background);
    }

    public void setShadowPadding(int left, int top, int right, int bottom) {
        shadowPadding.set(left, top, right, bottom);
    }
}
