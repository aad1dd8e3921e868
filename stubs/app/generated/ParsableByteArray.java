// Stand-in for the media library's parsable byte array: a buffer read at a position.
package app.generated;

public class ParsableByteArray {
    public final byte[] data;
    private int position;

    public ParsableByteArray(int size) {
        this.data = new byte[size];
    }

    public void setPosition(int position) {
        this.position = position;
    }

    // Big-endian int.
    public int readInt() {
        return (data[position++] & 0xff) << 24 | (data[position++] & 0xff) << 16 | (data[position++] & 0xff) << 8 | data[position++] & 0xff;
    }

    public int readLittleEndianInt() {
        return data[position++] & 0xff | (data[position++] & 0xff) << 8 | (data[position++] & 0xff) << 16 | (data[position++] & 0xff) << 24;
    }

    public int readLittleEndianUnsignedShort() {
        return data[position++] & 0xff | (data[position++] & 0xff) << 8;
    }
}
