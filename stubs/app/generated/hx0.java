// Stand-in for the ad SDK's small holder built by util.MiscUtils with a variant number.
package app.generated;

public final class hx0 {
    public final int variant;

    public hx0(int variant) {
        this.variant = variant;
    }
}
