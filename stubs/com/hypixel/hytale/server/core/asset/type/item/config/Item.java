// Stands in for the Hytale server, which no registry serves; not part of the mod's jar.
package com.hypixel.hytale.server.core.asset.type.item.config;

import com.hypixel.hytale.assetstore.map.DefaultAssetMap;

/**
 * An item type the server knows, with the most of it that one stack holds.
 */
public class Item {

    private static final DefaultAssetMap<String, Item> ASSET_MAP = new DefaultAssetMap<>();

    private final String id;
    protected int maxStack;

    /**
     * Creates an item type with the given id and maximum stack size.
     */
    public Item(String id, int maxStack) {

        this.id = id;
        this.maxStack = maxStack;
    }

    /**
     * Every item type the server has registered, by id.
     */
    public static DefaultAssetMap<String, Item> getAssetMap() {

        return ASSET_MAP;
    }

    /**
     * The item's id.
     */
    public String getId() {

        return this.id;
    }

    /**
     * The most of this item that one stack holds.
     */
    public int getMaxStack() {

        return this.maxStack;
    }
}
