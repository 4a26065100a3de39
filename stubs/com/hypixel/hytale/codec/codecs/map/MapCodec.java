// Stands in for the Hytale server's codec library, which no registry serves; not part of the mod's jar.
package com.hypixel.hytale.codec.codecs.map;

import com.hypixel.hytale.codec.Codec;
import org.bson.BsonDocument;
import org.bson.BsonValue;

import java.util.Map;
import java.util.function.Supplier;

/**
 * A document of string keys to values, read into a map that the supplier makes.
 */
public class MapCodec<V, M extends Map<String, V>> implements Codec<Map<String, V>> {

    private final Codec<V> valueCodec;
    private final Supplier<M> supplier;

    /**
     * Creates a map codec that reads each value with the given codec.
     */
    public MapCodec(Codec<V> valueCodec, Supplier<M> supplier) {

        this.valueCodec = valueCodec;
        this.supplier = supplier;
    }

    @Override
    public Map<String, V> decode(BsonValue value) {

        final M map = this.supplier.get();
        for (Map.Entry<String, BsonValue> entry : value.asDocument().entrySet()) {
            map.put(entry.getKey(), this.valueCodec.decode(entry.getValue()));
        }
        return map;
    }

    @Override
    public BsonValue encode(Map<String, V> value) {

        final BsonDocument document = new BsonDocument();
        value.forEach((key, entry) -> document.put(key, this.valueCodec.encode(entry)));
        return document;
    }
}
