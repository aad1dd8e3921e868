// Stand-in for the media extractor's input interface, as util.MiscUtils.readWavHeader reads it.
package app.generated;

public interface iy2 {
    // Peeks length bytes into target at offset; at the end of input returns false when allowEnd
    // holds, else throws.
    boolean f(byte[] target, int offset, int length, boolean allowEnd);
}
