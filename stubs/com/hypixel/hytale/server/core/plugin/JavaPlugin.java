// Stands in for the Hytale server, which no registry serves; not part of the mod's jar.
package com.hypixel.hytale.server.core.plugin;

import com.hypixel.hytale.codec.builder.BuilderCodec;
import com.hypixel.hytale.server.core.util.Config;

import java.nio.file.Path;

/**
 * A plug-in the server loads. The server calls setup() and then start().
 */
public abstract class JavaPlugin {

    private final JavaPluginInit init;

    /**
     * Creates the plug-in with what the server hands it.
     */
    public JavaPlugin(JavaPluginInit init) {

        this.init = init;
    }

    /**
     * The directory that holds the plug-in's files.
     */
    public Path getDataDirectory() {

        return this.init.getDataDirectory();
    }

    /**
     * A config stored as the named JSON file in the data directory. Nothing is read until it is
     * first used.
     */
    public <T> Config<T> withConfig(String name, BuilderCodec<T> codec) {

        return new Config<>(this.getDataDirectory().resolve(name + ".json"), codec);
    }

    /**
     * Called first. Does nothing unless overridden.
     */
    public void setup() {

    }

    /**
     * Called after setup(). Does nothing unless overridden.
     */
    public void start() {

    }
}
