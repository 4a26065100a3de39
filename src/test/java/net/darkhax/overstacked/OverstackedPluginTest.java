/*
 * Runs the stub HytaleServer.main over a fresh temporary data directory and some item ids, then
 * checks the written MaxStackSizes.json and the sizes the plug-in set. The tests cover the first
 * start writing defaults, an edited file taking effect, and a bad value stopping the start.
 */
package net.darkhax.overstacked;

import com.hypixel.hytale.server.core.HytaleServer;
import com.hypixel.hytale.server.core.asset.type.item.config.Item;
import org.bson.BsonDocument;
import org.bson.BsonInvalidOperationException;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class OverstackedPluginTest {

    @TempDir
    Path dir;

    @AfterEach
    void clearItems() {

        // The item map is static and main adds to it, so without clearing, items from earlier
        // tests would remain.
        Item.getAssetMap().getAssetMap().clear();
    }

    private void start(String... ids) throws Exception {

        // The data directory goes first and the ids follow, as main expects: start("Torch") passes
        // {dir, "Torch"}.
        final String[] args = new String[ids.length + 1];
        args[0] = this.dir.toString();
        System.arraycopy(ids, 0, args, 1, ids.length);
        HytaleServer.main(args);
    }

    private static int maxStack(String id) {

        return Item.getAssetMap().getAssetMap().get(id).getMaxStack();
    }

    @Test
    void firstStartWritesDefaults() throws Exception {

        start("Ore_Iron", "Plant_Petals_Red", "Torch");
        final BsonDocument file = BsonDocument.parse(Files.readString(this.dir.resolve("MaxStackSizes.json")));
        assertEquals(new MaxStackSizeConfig().itemIds.size(), file.getDocument("ItemIds").size());
        // The default Patterns map is written empty.
        assertTrue(file.getDocument("Patterns").isEmpty());
        assertEquals(50, maxStack("Ore_Iron"));
        assertEquals(300, maxStack("Plant_Petals_Red"));
        // 100 is the size main registers every item with.
        assertEquals(100, maxStack("Torch"));
    }

    @Test
    void editedFileSetsSizes() throws Exception {

        Files.writeString(this.dir.resolve("MaxStackSizes.json"), "{\"ItemIds\": {\"Torch\": 16, \"Rock_Stone\": 64}, \"Patterns\": {\"Rock_.*\": 400}}");
        start("Torch", "Ore_Iron", "Rock_Stone", "Rock_Basalt");
        assertEquals(16, maxStack("Torch"));
        // Ore_Iron is not in the edited file, and the file's ItemIds replace the defaults, so it
        // keeps 100.
        assertEquals(100, maxStack("Ore_Iron"));
        // Rock_Stone matches both its exact id and Rock_.*; the exact id is checked first, so 64
        // wins over 400.
        assertEquals(64, maxStack("Rock_Stone"));
        assertEquals(400, maxStack("Rock_Basalt"));
    }

    @Test
    void valueThatIsNotANumberStopsTheStart() throws Exception {

        final Path file = this.dir.resolve("MaxStackSizes.json");
        final String written = "{\"ItemIds\": {\"Torch\": \"lots\"}, \"Patterns\": {}}";
        Files.writeString(file, written);
        // "lots" is not a 32-bit integer, so decoding throws inside setup before save writes
        // anything, leaving the file unchanged.
        assertThrows(BsonInvalidOperationException.class, () -> start("Torch"));
        assertEquals(written, Files.readString(file));
    }
}
