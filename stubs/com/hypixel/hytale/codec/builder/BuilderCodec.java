// Stands in for the Hytale server's codec library, which no registry serves; not part of the mod's jar.
package com.hypixel.hytale.codec.builder;

import com.hypixel.hytale.codec.Codec;
import com.hypixel.hytale.codec.KeyedCodec;
import org.bson.BsonDocument;
import org.bson.BsonValue;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * A document whose keys are read into, and written from, the fields of a T.
 */
public class BuilderCodec<T> implements Codec<T> {

    private final Supplier<T> supplier;
    private final List<Field<T, ?>> fields;

    private BuilderCodec(Supplier<T> supplier, List<Field<T, ?>> fields) {

        this.supplier = supplier;
        this.fields = List.copyOf(fields);
    }

    /**
     * Starts a codec for the given class, whose instances the supplier makes.
     */
    public static <T> Builder<T> builder(Class<T> type, Supplier<T> supplier) {

        return new Builder<>(supplier);
    }

    /**
     * A new instance from the supplier, as used when there is nothing to decode.
     */
    public T getDefaultValue() {

        return this.supplier.get();
    }

    /**
     * Makes an instance with the supplier, then calls the setter of each key the document holds
     * with the decoded value. A required key that the document lacks throws an
     * IllegalArgumentException naming the key.
     */
    @Override
    public T decode(BsonValue value) {

        final BsonDocument document = value.asDocument();
        final T instance = this.supplier.get();
        for (Field<T, ?> field : this.fields) {
            field.read(document, instance);
        }
        return instance;
    }

    /**
     * Writes each key from its getter.
     */
    @Override
    public BsonValue encode(T value) {

        final BsonDocument document = new BsonDocument();
        for (Field<T, ?> field : this.fields) {
            document.put(field.codec.getKey(), field.write(value));
        }
        return document;
    }

    /**
     * Collects the keys of a codec in the order they are appended.
     */
    public static class Builder<T> {

        private final Supplier<T> supplier;
        private final List<Field<T, ?>> fields = new ArrayList<>();

        private Builder(Supplier<T> supplier) {

            this.supplier = supplier;
        }

        /**
         * Starts a key whose value is given to the setter when decoding and taken from the getter
         * when encoding.
         */
        public <F> FieldBuilder<T, F> append(KeyedCodec<F> codec, BiConsumer<T, F> setter, Function<T, F> getter) {

            return new FieldBuilder<>(this, new Field<>(codec, setter, getter));
        }

        /**
         * The codec of every key added so far.
         */
        public BuilderCodec<T> build() {

            return new BuilderCodec<>(this.supplier, this.fields);
        }
    }

    /**
     * One appended key, waiting to be added to its builder.
     */
    public static class FieldBuilder<T, F> {

        private final Builder<T> parent;
        private final Field<T, F> field;

        private FieldBuilder(Builder<T> parent, Field<T, F> field) {

            this.parent = parent;
            this.field = field;
        }

        /**
         * Adds the key to the builder and returns the builder.
         */
        public Builder<T> add() {

            this.parent.fields.add(this.field);
            return this.parent;
        }
    }

    private static final class Field<T, F> {

        private final KeyedCodec<F> codec;
        private final BiConsumer<T, F> setter;
        private final Function<T, F> getter;

        private Field(KeyedCodec<F> codec, BiConsumer<T, F> setter, Function<T, F> getter) {

            this.codec = codec;
            this.setter = setter;
            this.getter = getter;
        }

        private void read(BsonDocument document, T instance) {

            final BsonValue value = document.get(this.codec.getKey());
            if (value != null) {
                this.setter.accept(instance, this.codec.getCodec().decode(value));
            } else if (this.codec.isRequired()) {
                throw new IllegalArgumentException("Missing required key: " + this.codec.getKey());
            }
        }

        private BsonValue write(T instance) {

            return this.codec.getCodec().encode(this.getter.apply(instance));
        }
    }
}
