// Stand-in for the WAV reader's chunk header: a big-endian id and a little-endian unsigned size.
package app.generated;

public final class f3_2 {
    public final int a;
    public final long b;

    private f3_2(int id, long size) {
        this.a = id;
        this.b = size;
    }

    // Peeks the 8-byte header at the input's peek position.
    public static f3_2 a(iy2 input, bu1 scratch) {
        input.f(scratch.a, 0, 8, false);
        scratch.e(0);
        int id = scratch.i();
        return new f3_2(id, scratch.k() & 0xffffffffL);
    }
}
