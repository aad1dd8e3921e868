// Stand-in for the WAV reader's chunk header: a big-endian id and a little-endian unsigned size.
package app.generated;

public final class ChunkHeader {
    public final int id;
    public final long size;

    private ChunkHeader(int id, long size) {
        this.id = id;
        this.size = size;
    }

    // Peeks the 8-byte header at the input's peek position.
    public static ChunkHeader peek(ExtractorInput input, ParsableByteArray scratch) {
        input.peekFully(scratch.data, 0, 8, false);
        scratch.setPosition(0);
        int id = scratch.readInt();
        return new ChunkHeader(id, scratch.readLittleEndianInt() & 0xffffffffL);
    }
}
