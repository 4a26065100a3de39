/*
 * Defines a configuration object that maps item id strings to integer values, plus a second
 * string-to-integer map for patterns, and how both are read from and written to a keyed format
 * through a codec. Building an instance fills the item id map with built-in entries and leaves the
 * pattern map empty. When the codec decodes data, it first creates an instance with the
 * no-argument constructor, so the defaults exist. It then assigns each decoded map straight into
 * its field. A supplied map therefore replaces the defaults as a whole rather than merging with
 * them.
 */
package net.darkhax.overstacked;

import com.hypixel.hytale.codec.Codec;
import com.hypixel.hytale.codec.KeyedCodec;
import com.hypixel.hytale.codec.builder.BuilderCodec;
import com.hypixel.hytale.codec.codecs.map.MapCodec;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds two independent maps with the same shape, one for exact item ids and one for pattern
 * strings. Nothing here reads from, validates or matches against either map. Any meaning of the
 * integer values, and any rule for which map wins when both have an entry, is left to the code
 * that reads this object.
 */
public class MaxStackSizeConfig {

    /**
     * Serializes the two maps under the keys "ItemIds" and "Patterns", with each value encoded as
     * an integer by the map codec. Decoding starts from MaxStackSizeConfig::new, so the
     * constructor's entries are in place before any field is set. Each setter lambda swaps in the
     * decoded map object. For example, data holding only ItemIds with one entry, Soil_Dirt set to
     * 100, leaves itemIds with exactly that one entry and every other default gone. The getters
     * hand back the live fields, so encoding writes whatever the maps hold at that moment,
     * defaults included.
     */
    public static final BuilderCodec<MaxStackSizeConfig> CODEC = BuilderCodec.builder(MaxStackSizeConfig.class, MaxStackSizeConfig::new).append(new KeyedCodec<>("ItemIds", new MapCodec<>(Codec.INTEGER, HashMap::new), true), (i, v) -> i.itemIds = v, i -> i.itemIds).add()
            .append(new KeyedCodec<>("Patterns", new MapCodec<>(Codec.INTEGER, HashMap::new), true), (i, v) -> i.patterns = v, i -> i.patterns).add()
            .build();

    /**
     * Exact-id table filled by the constructor. It is a plain HashMap, so it has no ordering and
     * is not synchronized, and putting an existing key overwrites the earlier value. The codec
     * setter may later replace this reference with a decoded map, so other code should read the
     * field each time rather than keep an old reference.
     */
    protected Map<String, Integer> itemIds = new HashMap<>();

    /**
     * Starts empty because the constructor adds nothing to it, so the encoded defaults contain an
     * empty Patterns map. A decoded Patterns map replaces this reference in the same way that
     * ItemIds does.
     */
    protected Map<String, Integer> patterns = new HashMap<>();

    /**
     * Puts the built-in entries straight into the field initialised above, so every new instance,
     * including the one the codec creates before decoding, gets its own fresh copy. Changing an
     * entry here changes the defaults both for code that builds the object directly and for
     * decoding data that lacks the matching key.
     */
    public MaxStackSizeConfig() {

        // Each crystal ingredient colour gets the same value of 150 as a separate exact-id entry,
        // because this map holds exact ids only and gives no way to cover a family with one line.
        itemIds.put("Ingredient_Crystal_Blue", 150);
        itemIds.put("Ingredient_Crystal_Cyan", 150);
        itemIds.put("Ingredient_Crystal_Green", 150);
        itemIds.put("Ingredient_Crystal_Purple", 150);
        itemIds.put("Ingredient_Crystal_Red", 150);
        itemIds.put("Ingredient_Crystal_White", 150);
        itemIds.put("Ingredient_Crystal_Yellow", 150);
        // The fibre ingredient sits alone at 250, apart from the crystals above it.
        itemIds.put("Ingredient_Fibre", 250);
        // The ore entries that follow all use 50. Each ore has one entry for its base id and
        // further entries for the host rock variants it appears in. The set of variants differs
        // from ore to ore, so every id has to be listed on its own.
        itemIds.put("Ore_Adamantite", 50);
        itemIds.put("Ore_Adamantite_Basalt", 50);
        itemIds.put("Ore_Adamantite_Shale", 50);
        itemIds.put("Ore_Adamantite_Slate", 50);
        itemIds.put("Ore_Adamantite_Stone", 50);
        itemIds.put("Ore_Adamantite_Volcanic", 50);
        itemIds.put("Ore_Cobalt", 50);
        itemIds.put("Ore_Cobalt_Basalt", 50);
        itemIds.put("Ore_Cobalt_Sandstone", 50);
        itemIds.put("Ore_Cobalt_Shale", 50);
        itemIds.put("Ore_Cobalt_Slate", 50);
        itemIds.put("Ore_Cobalt_Stone", 50);
        itemIds.put("Ore_Cobalt_Volcanic", 50);
        itemIds.put("Ore_Copper", 50);
        itemIds.put("Ore_Copper_Basalt", 50);
        itemIds.put("Ore_Copper_Sandstone", 50);
        itemIds.put("Ore_Copper_Shale", 50);
        itemIds.put("Ore_Copper_Stone", 50);
        itemIds.put("Ore_Copper_Volcanic", 50);
        itemIds.put("Ore_Gold", 50);
        itemIds.put("Ore_Gold_Basalt", 50);
        itemIds.put("Ore_Gold_Sandstone", 50);
        itemIds.put("Ore_Gold_Shale", 50);
        itemIds.put("Ore_Gold_Stone", 50);
        itemIds.put("Ore_Gold_Volcanic", 50);
        itemIds.put("Ore_Iron", 50);
        itemIds.put("Ore_Iron_Basalt", 50);
        itemIds.put("Ore_Iron_Sandstone", 50);
        itemIds.put("Ore_Iron_Shale", 50);
        itemIds.put("Ore_Iron_Slate", 50);
        itemIds.put("Ore_Iron_Stone", 50);
        itemIds.put("Ore_Iron_Volcanic", 50);
        itemIds.put("Ore_Mithril", 50);
        itemIds.put("Ore_Mithril_Basalt", 50);
        itemIds.put("Ore_Mithril_Magma", 50);
        itemIds.put("Ore_Mithril_Slate", 50);
        itemIds.put("Ore_Mithril_Stone", 50);
        itemIds.put("Ore_Mithril_Volcanic", 50);
        itemIds.put("Ore_Onyxium", 50);
        itemIds.put("Ore_Onyxium_Basalt", 50);
        itemIds.put("Ore_Onyxium_Sandstone", 50);
        itemIds.put("Ore_Onyxium_Shale", 50);
        itemIds.put("Ore_Onyxium_Stone", 50);
        itemIds.put("Ore_Onyxium_Volcanic", 50);
        // Ore_Prisma appears only as its base id, with no host rock variants, unlike the ores
        // around it.
        itemIds.put("Ore_Prisma", 50);
        itemIds.put("Ore_Silver", 50);
        itemIds.put("Ore_Silver_Basalt", 50);
        itemIds.put("Ore_Silver_Sandstone", 50);
        itemIds.put("Ore_Silver_Shale", 50);
        itemIds.put("Ore_Silver_Slate", 50);
        itemIds.put("Ore_Silver_Stone", 50);
        itemIds.put("Ore_Silver_Volcanic", 50);
        itemIds.put("Ore_Thorium", 50);
        itemIds.put("Ore_Thorium_Basalt", 50);
        itemIds.put("Ore_Thorium_Sandstone", 50);
        itemIds.put("Ore_Thorium_Shale", 50);
        itemIds.put("Ore_Thorium_Stone", 50);
        itemIds.put("Ore_Thorium_Volcanic", 50);
        // Petal items use 300, the highest value in these defaults.
        itemIds.put("Plant_Petals_Azure", 300);
        itemIds.put("Plant_Petals_Blood", 300);
        itemIds.put("Plant_Petals_Blue", 300);
        itemIds.put("Plant_Petals_Cyan", 300);
        itemIds.put("Plant_Petals_Green", 300);
        itemIds.put("Plant_Petals_Pink", 300);
        itemIds.put("Plant_Petals_Purple", 300);
        itemIds.put("Plant_Petals_Red", 300);
        itemIds.put("Plant_Petals_Storm", 300);
        itemIds.put("Plant_Petals_White", 300);
        itemIds.put("Plant_Petals_Yellow", 300);
        // Seed ids share the value 150 and run in alphabetical order. The numbered Health, Mana
        // and Stamina seeds are three separate keys each, since an exact-id lookup would not match
        // a shared prefix.
        itemIds.put("Plant_Seeds_Ash", 150);
        itemIds.put("Plant_Seeds_Aspen", 150);
        itemIds.put("Plant_Seeds_Aubergine", 150);
        itemIds.put("Plant_Seeds_Azure", 150);
        itemIds.put("Plant_Seeds_Bamboo", 150);
        itemIds.put("Plant_Seeds_Beans_Purple", 150);
        itemIds.put("Plant_Seeds_Beech", 150);
        itemIds.put("Plant_Seeds_Birch", 150);
        itemIds.put("Plant_Seeds_Bottletree", 150);
        itemIds.put("Plant_Seeds_Carrot", 150);
        itemIds.put("Plant_Seeds_Cauliflower", 150);
        itemIds.put("Plant_Seeds_Cedar", 150);
        itemIds.put("Plant_Seeds_Chilli", 150);
        itemIds.put("Plant_Seeds_Corn", 150);
        itemIds.put("Plant_Seeds_Cotton", 150);
        itemIds.put("Plant_Seeds_Crystal", 150);
        itemIds.put("Plant_Seeds_Dry", 150);
        itemIds.put("Plant_Seeds_Fir", 150);
        itemIds.put("Plant_Seeds_Fire", 150);
        itemIds.put("Plant_Seeds_Frostwood", 150);
        itemIds.put("Plant_Seeds_Gumboab", 150);
        itemIds.put("Plant_Seeds_Health1", 150);
        itemIds.put("Plant_Seeds_Health2", 150);
        itemIds.put("Plant_Seeds_Health3", 150);
        itemIds.put("Plant_Seeds_Ice", 150);
        itemIds.put("Plant_Seeds_Jungle", 150);
        itemIds.put("Plant_Seeds_Lettuce", 150);
        itemIds.put("Plant_Seeds_Mana1", 150);
        itemIds.put("Plant_Seeds_Mana2", 150);
        itemIds.put("Plant_Seeds_Mana3", 150);
        itemIds.put("Plant_Seeds_Maple", 150);
        itemIds.put("Plant_Seeds_Mushroom", 150);
        itemIds.put("Plant_Seeds_Oak", 150);
        itemIds.put("Plant_Seeds_Onion", 150);
        itemIds.put("Plant_Seeds_Palm", 150);
        itemIds.put("Plant_Seeds_Palo", 150);
        itemIds.put("Plant_Seeds_Pine", 150);
        itemIds.put("Plant_Seeds_Potato", 150);
        itemIds.put("Plant_Seeds_Pumpkin", 150);
        itemIds.put("Plant_Seeds_Redwood", 150);
        itemIds.put("Plant_Seeds_Rice", 150);
        itemIds.put("Plant_Seeds_Sallow", 150);
        itemIds.put("Plant_Seeds_Spiral", 150);
        itemIds.put("Plant_Seeds_Stamina1", 150);
        itemIds.put("Plant_Seeds_Stamina2", 150);
        itemIds.put("Plant_Seeds_Stamina3", 150);
        itemIds.put("Plant_Seeds_Sunflower", 150);
        itemIds.put("Plant_Seeds_Test_Tree", 150);
        itemIds.put("Plant_Seeds_Tomato", 150);
        itemIds.put("Plant_Seeds_Turnip", 150);
        itemIds.put("Plant_Seeds_Wheat", 150);
        itemIds.put("Plant_Seeds_Wild", 150);
        itemIds.put("Plant_Seeds_Willow", 150);
        // Rock ids use 250, covering both the solid and the cobble forms of each rock type.
        // Variants such as cracked, mossy and incandescent are each their own key.
        itemIds.put("Rock_Aqua", 250);
        itemIds.put("Rock_Aqua_Cobble", 250);
        itemIds.put("Rock_Basalt", 250);
        itemIds.put("Rock_Basalt_Cobble", 250);
        itemIds.put("Rock_Bedrock", 250);
        itemIds.put("Rock_Calcite", 250);
        itemIds.put("Rock_Calcite_Cobble", 250);
        itemIds.put("Rock_Chalk", 250);
        itemIds.put("Rock_Ice", 250);
        itemIds.put("Rock_Ice_Icicles", 250);
        itemIds.put("Rock_Ice_Permafrost", 250);
        itemIds.put("Rock_Ledge_Cobble", 250);
        itemIds.put("Rock_Lime_Cobble", 250);
        itemIds.put("Rock_Magma_Cooled", 250);
        itemIds.put("Rock_Marble", 250);
        itemIds.put("Rock_Marble_Cobble", 250);
        itemIds.put("Rock_Peach_Cobble", 250);
        itemIds.put("Rock_Quartzite", 250);
        itemIds.put("Rock_Quartzite_Cobble", 250);
        itemIds.put("Rock_Runic_Cobble", 250);
        itemIds.put("Rock_Salt", 250);
        itemIds.put("Rock_Sandstone", 250);
        itemIds.put("Rock_Sandstone_Cobble", 250);
        itemIds.put("Rock_Sandstone_Red", 250);
        itemIds.put("Rock_Sandstone_Red_Cobble", 250);
        itemIds.put("Rock_Sandstone_White", 250);
        itemIds.put("Rock_Sandstone_White_Cobble", 250);
        itemIds.put("Rock_Shale", 250);
        itemIds.put("Rock_Shale_Cobble", 250);
        itemIds.put("Rock_Slate", 250);
        itemIds.put("Rock_Slate_Cobble", 250);
        itemIds.put("Rock_Slate_Cracked", 250);
        itemIds.put("Rock_Stone", 250);
        itemIds.put("Rock_Stone_Aqua", 250);
        itemIds.put("Rock_Stone_Brick_Mossy", 250);
        itemIds.put("Rock_Stone_Cobble", 250);
        itemIds.put("Rock_Stone_Cobble_Mossy", 250);
        itemIds.put("Rock_Stone_Mossy", 250);
        itemIds.put("Rock_Volcanic", 250);
        itemIds.put("Rock_Volcanic_Cobble", 250);
        itemIds.put("Rock_Volcanic_Cracked_Lava", 250);
        itemIds.put("Rock_Volcanic_Cracked_Lava_Incandescent", 250);
        itemIds.put("Rock_Volcanic_Cracked_Poisoned", 250);
        // Rubble ids drop back to 150, so they differ from the rock types with the same names
        // above, which use 250.
        itemIds.put("Rubble_Aqua", 150);
        itemIds.put("Rubble_Basalt", 150);
        itemIds.put("Rubble_Calcite", 150);
        itemIds.put("Rubble_Ice", 150);
        itemIds.put("Rubble_Marble", 150);
        itemIds.put("Rubble_Quartzite", 150);
        itemIds.put("Rubble_Sandstone", 150);
        itemIds.put("Rubble_Sandstone_Red", 150);
        itemIds.put("Rubble_Sandstone_White", 150);
        itemIds.put("Rubble_Shale", 150);
        itemIds.put("Rubble_Slate", 150);
        itemIds.put("Rubble_Stone", 150);
        itemIds.put("Rubble_Stone_Mossy", 150);
        itemIds.put("Rubble_Volcanic", 150);
        // Soil ids, including every clay colour in both plain and smooth form, use 250. A colour
        // listed in one clay series but not the other gets no entry for the missing form.
        itemIds.put("Soil_Ash", 250);
        itemIds.put("Soil_Clay", 250);
        itemIds.put("Soil_Clay_Black", 250);
        itemIds.put("Soil_Clay_Blue", 250);
        itemIds.put("Soil_Clay_Cyan", 250);
        itemIds.put("Soil_Clay_Green", 250);
        itemIds.put("Soil_Clay_Grey", 250);
        itemIds.put("Soil_Clay_Lime", 250);
        itemIds.put("Soil_Clay_Ocean", 250);
        itemIds.put("Soil_Clay_Orange", 250);
        itemIds.put("Soil_Clay_Pink", 250);
        itemIds.put("Soil_Clay_Purple", 250);
        itemIds.put("Soil_Clay_Red", 250);
        itemIds.put("Soil_Clay_Smooth_Black", 250);
        itemIds.put("Soil_Clay_Smooth_Blue", 250);
        itemIds.put("Soil_Clay_Smooth_Cyan", 250);
        itemIds.put("Soil_Clay_Smooth_Green", 250);
        itemIds.put("Soil_Clay_Smooth_Grey", 250);
        itemIds.put("Soil_Clay_Smooth_Lime", 250);
        itemIds.put("Soil_Clay_Smooth_Orange", 250);
        itemIds.put("Soil_Clay_Smooth_Pink", 250);
        itemIds.put("Soil_Clay_Smooth_Purple", 250);
        itemIds.put("Soil_Clay_Smooth_Red", 250);
        itemIds.put("Soil_Clay_Smooth_White", 250);
        itemIds.put("Soil_Clay_Smooth_Yellow", 250);
        itemIds.put("Soil_Clay_White", 250);
        itemIds.put("Soil_Clay_Yellow", 250);
        itemIds.put("Soil_Dirt", 250);
        itemIds.put("Soil_Dirt_Burnt", 250);
        itemIds.put("Soil_Dirt_Cold", 250);
        itemIds.put("Soil_Dirt_Dry", 250);
        itemIds.put("Soil_Dirt_Poisoned", 250);
        itemIds.put("Soil_Dirt_Tilled", 250);
        itemIds.put("Soil_Grass", 250);
        itemIds.put("Soil_Grass_Burnt", 250);
        itemIds.put("Soil_Grass_Cold", 250);
        itemIds.put("Soil_Grass_Deep", 250);
        itemIds.put("Soil_Grass_Dry", 250);
        itemIds.put("Soil_Grass_Full", 250);
        itemIds.put("Soil_Grass_Sunny", 250);
        itemIds.put("Soil_Grass_Wet", 250);
        itemIds.put("Soil_Gravel", 250);
        itemIds.put("Soil_Gravel_Mossy", 250);
        itemIds.put("Soil_Gravel_Sand", 250);
        itemIds.put("Soil_Gravel_Sand_Red", 250);
        itemIds.put("Soil_Gravel_Sand_White", 250);
        itemIds.put("Soil_Hive", 250);
        itemIds.put("Soil_Hive_Corrupted", 250);
        itemIds.put("Soil_Leaves", 250);
        itemIds.put("Soil_Mud", 250);
        itemIds.put("Soil_Mud_Dry", 250);
        itemIds.put("Soil_Needles", 250);
        itemIds.put("Soil_Pathway", 250);
        itemIds.put("Soil_Pebbles", 250);
        itemIds.put("Soil_Pebbles_Frozen", 250);
        itemIds.put("Soil_Roots_Poisoned", 250);
        itemIds.put("Soil_Sand", 250);
        itemIds.put("Soil_Sand_Ashen", 250);
        itemIds.put("Soil_Sand_Red", 250);
        itemIds.put("Soil_Sand_White", 250);
        itemIds.put("Soil_Snow", 250);
        // Wood ids use 250. Trunk and plank ids are mixed together in a single alphabetical run.
        itemIds.put("Wood_Amber_Trunk", 250);
        itemIds.put("Wood_Ash_Trunk", 250);
        itemIds.put("Wood_Aspen_Trunk", 250);
        itemIds.put("Wood_Azure_Trunk", 250);
        itemIds.put("Wood_Bamboo_Trunk", 250);
        itemIds.put("Wood_Banyan_Trunk", 250);
        itemIds.put("Wood_Beech_Trunk", 250);
        itemIds.put("Wood_Birch_Trunk", 250);
        // Plank entries such as this one are keyed separately from trunks. The wood type names for
        // planks and trunks overlap only for Redwood, which has both a plank entry and a trunk
        // entry.
        itemIds.put("Wood_Blackwood_Planks", 250);
        itemIds.put("Wood_Bottletree_Trunk", 250);
        itemIds.put("Wood_Burnt_Trunk", 250);
        itemIds.put("Wood_Camphor_Trunk", 250);
        itemIds.put("Wood_Cedar_Trunk", 250);
        itemIds.put("Wood_Crystal_Trunk", 250);
        itemIds.put("Wood_Darkwood_Planks", 250);
        itemIds.put("Wood_Deadwood_Planks", 250);
        itemIds.put("Wood_Dry_Trunk", 250);
        itemIds.put("Wood_Drywood_Planks", 250);
        itemIds.put("Wood_Fig_Blue_Trunk", 250);
        itemIds.put("Wood_Fir_Trunk", 250);
        itemIds.put("Wood_Fire_Trunk", 250);
        itemIds.put("Wood_Goldenwood_Planks", 250);
        itemIds.put("Wood_Greenwood_Planks", 250);
        itemIds.put("Wood_Gumboab_Trunk", 250);
        itemIds.put("Wood_Hardwood_Planks", 250);
        itemIds.put("Wood_Ice_Trunk", 250);
        itemIds.put("Wood_Jungle_Trunk", 250);
        itemIds.put("Wood_Lightwood_Planks", 250);
        itemIds.put("Wood_Maple_Trunk", 250);
        itemIds.put("Wood_Oak_Trunk", 250);
        itemIds.put("Wood_Palm_Trunk", 250);
        itemIds.put("Wood_Palo_Trunk", 250);
        itemIds.put("Wood_Petrified_Trunk", 250);
        itemIds.put("Wood_Poisoned_Trunk", 250);
        itemIds.put("Wood_Redwood_Planks", 250);
        itemIds.put("Wood_Redwood_Trunk", 250);
        itemIds.put("Wood_Sallow_Trunk", 250);
        itemIds.put("Wood_Softwood_Planks", 250);
        itemIds.put("Wood_Spiral_Trunk", 250);
        itemIds.put("Wood_Stormbark_Trunk", 250);
        itemIds.put("Wood_Tropicalwood_Planks", 250);
        itemIds.put("Wood_Windwillow_Trunk", 250);
        // This is the last default entry. Any id not listed in this constructor is simply absent
        // from the map, so code that looks one up gets no value and must handle that case itself.
        itemIds.put("Wood_Wisteria_Wild_Trunk", 250);
    }
}
