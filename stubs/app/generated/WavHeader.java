// Stand-in for the WAV reader's header: the fmt chunk's values.
package app.generated;

public final class WavHeader {
    public final int formatType;
    public final int channelCount;
    public final int sampleRate;
    public final int blockSize;
    public final int bitsPerSample;
    public final byte[] extraData;

    public WavHeader(int formatType, int channelCount, int sampleRate, int blockSize, int bitsPerSample, byte[] extraData) {
        this.formatType = formatType;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.blockSize = blockSize;
        this.bitsPerSample = bitsPerSample;
        this.extraData = extraData;
    }
}
