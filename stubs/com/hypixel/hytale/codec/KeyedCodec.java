// Stands in for the Hytale server's codec library, which no registry serves; not part of the mod's jar.
package com.hypixel.hytale.codec;

/**
 * A codec for the value stored under one key of a document.
 */
public class KeyedCodec<T> {

    private final String key;
    private final Codec<T> codec;
    private final boolean required;

    /**
     * Creates a keyed codec. A required key that a document lacks is an error when decoding.
     */
    public KeyedCodec(String key, Codec<T> codec, boolean required) {

        this.key = key;
        this.codec = codec;
        this.required = required;
    }

    /**
     * The key the value is stored under.
     */
    public String getKey() {

        return this.key;
    }

    /**
     * The codec of the value.
     */
    public Codec<T> getCodec() {

        return this.codec;
    }

    /**
     * Whether a document must hold the key.
     */
    public boolean isRequired() {

        return this.required;
    }
}
