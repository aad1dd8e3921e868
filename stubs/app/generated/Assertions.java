// Stand-in for the media library's assertions.
package app.generated;

public final class r71 {
    public static void f(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }
}
