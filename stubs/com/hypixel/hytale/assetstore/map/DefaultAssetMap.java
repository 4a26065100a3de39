// Stands in for the Hytale server, which no registry serves; not part of the mod's jar.
package com.hypixel.hytale.assetstore.map;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The server's loaded assets of one type, by key, in the order they were added.
 */
public class DefaultAssetMap<K, T> {

    private final Map<K, T> assets = new LinkedHashMap<>();

    /**
     * The assets by key. The server adds to this map.
     */
    public Map<K, T> getAssetMap() {

        return this.assets;
    }
}
