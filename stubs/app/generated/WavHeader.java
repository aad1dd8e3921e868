// Stand-in for the WAV reader's header: the fmt chunk's values.
package app.generated;

public final class e3_2 {
    public final int formatType;
    public final int channelCount;
    public final int sampleRate;
    public final int blockSize;
    public final int bitsPerSample;
    public final byte[] extraData;

    public e3_2(int formatType, int channelCount, int sampleRate, int blockSize, int bitsPerSample, byte[] extraData) {
        this.formatType = formatType;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.blockSize = blockSize;
        this.bitsPerSample = bitsPerSample;
        this.extraData = extraData;
    }
}
