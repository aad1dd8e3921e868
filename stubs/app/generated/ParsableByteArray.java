// Stand-in for the media library's parsable byte array: a buffer read at a position.
package app.generated;

public class bu1 {
    public final byte[] a;
    private int position;

    public bu1(int size) {
        this.a = new byte[size];
    }

    public void e(int position) {
        this.position = position;
    }

    // Big-endian int.
    public int i() {
        return (a[position++] & 0xff) << 24 | (a[position++] & 0xff) << 16 | (a[position++] & 0xff) << 8 | a[position++] & 0xff;
    }

    // Little-endian int.
    public int k() {
        return a[position++] & 0xff | (a[position++] & 0xff) << 8 | (a[position++] & 0xff) << 16 | (a[position++] & 0xff) << 24;
    }

    // Little-endian unsigned short.
    public int l() {
        return a[position++] & 0xff | (a[position++] & 0xff) << 8;
    }
}
