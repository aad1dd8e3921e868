// Stand-in for the ad SDK's item that util.MiscUtils.zza runs through m().
package app.generated;

public interface k02 {
    void m();
}
