// Stand-in for the media extractor's default input: peeks over bytes held in memory.
package app.generated;

import java.io.EOFException;
import java.io.UncheckedIOException;

public class ByteArrayExtractorInput implements ExtractorInput {
    private final byte[] data;
    private int peekPosition;

    public ByteArrayExtractorInput(byte[] data) {
        this.data = data;
    }

    @Override
    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        if (!advancePeekPosition(length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(data, peekPosition - length, target, offset, length);
        return true;
    }

    /**
     * Any shortfall gives false here; the media library throws EOFException if some bytes were
     * peeked.
     */
    public boolean advancePeekPosition(int length, boolean allowEndOfInput) {
        if (peekPosition + length > data.length) {
            if (allowEndOfInput) {
                return false;
            }
            throw new UncheckedIOException(new EOFException());
        }
        peekPosition += length;
        return true;
    }
}
