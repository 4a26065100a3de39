// Stands in for the Hytale server, which no registry serves; not part of the mod's jar.
package com.hypixel.hytale.server.core.util;

import com.hypixel.hytale.codec.builder.BuilderCodec;
import org.bson.BsonDocument;
import org.bson.json.JsonWriterSettings;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * A value kept in a JSON file and read through a codec.
 */
public class Config<T> {

    private final Path file;
    private final BuilderCodec<T> codec;
    private T value;

    /**
     * Creates a config for the given file. Nothing is read yet.
     */
    public Config(Path file, BuilderCodec<T> codec) {

        this.file = file;
        this.codec = codec;
    }

    /**
     * The value, loaded on first use: the file decoded through the codec, or the codec's default
     * when there is no file. A file that can't be read or decoded throws.
     */
    public T get() {

        if (this.value == null) {
            try {
                this.value = Files.exists(this.file) ? this.codec.decode(BsonDocument.parse(Files.readString(this.file))) : this.codec.getDefaultValue();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return this.value;
    }

    /**
     * Writes get() to the file as indented JSON, making its directory. When get() throws, the file
     * is left as it is.
     */
    public void save() {

        final String json = this.codec.encode(this.get()).asDocument().toJson(JsonWriterSettings.builder().indent(true).build());
        try {
            Files.createDirectories(this.file.toAbsolutePath().getParent());
            Files.writeString(this.file, json);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
