package net.darkhax.overstacked;

import com.hypixel.hytale.server.core.asset.type.item.config.Item;
import com.hypixel.hytale.server.core.plugin.JavaPlugin;
import com.hypixel.hytale.server.core.plugin.JavaPluginInit;
import com.hypixel.hytale.server.core.util.Config;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The plug-in the server loads. It reads MaxStackSizes.json from its data directory and sets the
 * maximum stack size of each item that the file names.
 */
public class OverstackedPlugin extends JavaPlugin {

    private final Config<MaxStackSizeConfig> config = this.withConfig("MaxStackSizes", MaxStackSizeConfig.CODEC);

    /**
     * Creates the plug-in with what the server hands it.
     */
    public OverstackedPlugin(JavaPluginInit init) {

        super(init);
    }

    /**
     * Loads the config file and writes it back, so that the first start writes every default. A
     * file that fails to load throws and is not overwritten.
     */
    @Override
    public void setup() {

        this.config.save();
    }

    /**
     * Gives each item the size of its exact id in ItemIds, else that of a pattern that matches its
     * whole id, else leaves it as it is.
     */
    @Override
    public void start() {

        final MaxStackSizeConfig sizes = this.config.get();
        try {
            // Item has no setter for its size, only the protected field.
            final Field maxStack = Item.class.getDeclaredField("maxStack");
            maxStack.setAccessible(true);
            for (Item item : Item.getAssetMap().getAssetMap().values()) {
                final Integer size = sizeOf(sizes, item.getId());
                if (size != null) {
                    maxStack.setInt(item, size);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't set the max stack of items", e);
        }
    }

    private static Integer sizeOf(MaxStackSizeConfig sizes, String id) {

        final Integer exact = sizes.itemIds.get(id);
        if (exact != null) {
            return exact;
        }
        for (Map.Entry<String, Integer> pattern : sizes.patterns.entrySet()) {
            if (id.matches(pattern.getKey())) {
                return pattern.getValue();
            }
        }
        return null;
    }
}
