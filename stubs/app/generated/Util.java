// Stand-in for the media library's utilities: the shared empty byte array.
package app.generated;

public final class y02 {
    public static final byte[] f = new byte[0];
}
