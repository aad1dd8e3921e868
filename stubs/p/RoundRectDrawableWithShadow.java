// Stand-in for CardView's shadow geometry (androidx.cardview keeps it package-private).
package p;

public final class RoundRectDrawableWithShadow {
    public static final double COS_45 = Math.cos(Math.toRadians(45));
    // The vertical shadow is SHADOW_MULTIPLIER halves of the horizontal one.
    public static final int SHADOW_MULTIPLIER = 3;

    // Vertical padding for a shadow of the given size around corners of the given radius.
    public static float calculateVerticalPadding(float padding, float radius, boolean preventCornerOverlap) {
        float vertical = padding * SHADOW_MULTIPLIER / 2f;
        return preventCornerOverlap ? (float) (vertical + (1 - COS_45) * radius) : vertical;
    }
}
