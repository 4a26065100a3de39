// Stands in for the Hytale server's codec library, which no registry serves; not part of the mod's jar.
package com.hypixel.hytale.codec;

import org.bson.BsonInt32;
import org.bson.BsonValue;

/**
 * Turns a BSON value into a T and back.
 */
public interface Codec<T> {

    /**
     * Whole numbers. A value that is not a 32-bit integer throws bson's BsonInvalidOperationException.
     */
    Codec<Integer> INTEGER = new Codec<>() {

        @Override
        public Integer decode(BsonValue value) {

            return value.asInt32().getValue();
        }

        @Override
        public BsonValue encode(Integer value) {

            return new BsonInt32(value);
        }
    };

    /**
     * Reads a T from the given value.
     */
    T decode(BsonValue value);

    /**
     * Writes the given T as a BSON value.
     */
    BsonValue encode(T value);
}
