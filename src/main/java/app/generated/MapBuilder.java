/*
 * Collects keyed entries in its inherited map and wraps them into a MapProvider.
 */
package app.generated;

import java.util.LinkedHashMap;

public final class MapBuilder<K, V> extends AbstractMapBuilder {
    public MapBuilder() {
        super(1);
    }

    public final void addNetwork(SignalServiceFactory factory) {
        put("Network", factory);
    }

    /**
     * Casts the inherited map to LinkedHashMap, so build needs the base class to hold that map
     * type.
     */
    public final MapProvider<K, V> build() {
        return new MapProvider<>((LinkedHashMap) this.map);
    }
}
