// Stand-in for the ad SDK's callback that hands an item to zza.
package app.generated;

public interface gr2 {
    void zza(Object item);
}
