// Stand-in for the media extractor's input interface, as util.MiscUtils.readWavHeader reads it.
package app.generated;

public interface ExtractorInput {
    // Peeks length bytes into target at offset; at the end of input returns false when
    // allowEndOfInput holds, else throws.
    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput);
}
