// Stands in for the Hytale server, which no registry serves; not part of the mod's jar.
package com.hypixel.hytale.server.core.plugin;

import java.nio.file.Path;

/**
 * What the server hands a plug-in when it creates it.
 */
public class JavaPluginInit {

    private final Path dataDirectory;

    /**
     * Creates the init for a plug-in whose files live in the given directory.
     */
    public JavaPluginInit(Path dataDirectory) {

        this.dataDirectory = dataDirectory;
    }

    /**
     * The plug-in's data directory.
     */
    public Path getDataDirectory() {

        return this.dataDirectory;
    }
}
