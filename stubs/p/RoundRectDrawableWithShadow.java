// Stand-in for CardView's shadow geometry (androidx.cardview keeps it package-private).
package p;

public final class d_2 {
    public static final double a = Math.cos(Math.toRadians(45));
    // The vertical shadow is b halves of the horizontal one.
    public static final int b = 3;

    // Vertical padding for a shadow of the given size around corners of the given radius.
    public static float a(float padding, float radius, boolean preventCornerOverlap) {
        float vertical = padding * b / 2f;
        return preventCornerOverlap ? (float) (vertical + (1 - a) * radius) : vertical;
    }
}
