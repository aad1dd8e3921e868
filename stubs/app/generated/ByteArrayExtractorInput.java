// Stand-in for the media extractor's default input: peeks over bytes held in memory.
package app.generated;

import java.io.EOFException;
import java.io.UncheckedIOException;

public class ey2 implements iy2 {
    private final byte[] data;
    private int peekPosition;

    public ey2(byte[] data) {
        this.data = data;
    }

    @Override
    public boolean f(byte[] target, int offset, int length, boolean allowEnd) {
        if (!j(length, allowEnd)) {
            return false;
        }
        System.arraycopy(data, peekPosition - length, target, offset, length);
        return true;
    }

    // Advances the peek position by length bytes.
    public boolean j(int length, boolean allowEnd) {
        if (peekPosition + length > data.length) {
            if (allowEnd) {
                return false;
            }
            throw new UncheckedIOException(new EOFException());
        }
        peekPosition += length;
        return true;
    }
}
