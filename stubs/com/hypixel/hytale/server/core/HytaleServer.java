// Stands in for the Hytale server, which no registry serves; not part of the mod's jar.
package com.hypixel.hytale.server.core;

import com.hypixel.hytale.server.core.asset.type.item.config.Item;
import com.hypixel.hytale.server.core.plugin.JavaPlugin;
import com.hypixel.hytale.server.core.plugin.JavaPluginInit;
import org.bson.BsonDocument;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

/**
 * Starts one plug-in, the one named by manifest.json on the classpath, over a few items.
 */
public class HytaleServer {

    /**
     * The args are the plug-in's data directory, then item ids. Each id is registered as an item
     * with a max stack of 100, the plug-in is created and set up and started, and each item's id
     * and max stack are printed, one per line.
     */
    public static void main(String[] args) throws Exception {

        // Register the items.
        for (int i = 1; i < args.length; i++) {
            Item.getAssetMap().getAssetMap().put(args[i], new Item(args[i], 100));
        }

        // Load the plug-in its manifest names.
        final BsonDocument manifest;
        try (InputStream in = HytaleServer.class.getResourceAsStream("/manifest.json")) {
            manifest = BsonDocument.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        final JavaPlugin plugin = (JavaPlugin) Class.forName(manifest.getString("Main").getValue()).getConstructor(JavaPluginInit.class).newInstance(new JavaPluginInit(Path.of(args[0])));
        plugin.setup();
        plugin.start();

        for (Item item : Item.getAssetMap().getAssetMap().values()) {
            System.out.println(item.getId() + " " + item.getMaxStack());
        }
    }
}
