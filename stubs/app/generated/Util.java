// Stand-in for the media library's utilities: the shared empty byte array.
package app.generated;

public final class Util {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
}
