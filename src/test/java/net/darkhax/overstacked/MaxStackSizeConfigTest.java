/*
 * Checks how the MaxStackSizeConfig codec decodes a document: given maps stand in for the
 * defaults, and an absent required key fails with an error that names it.
 */
package net.darkhax.overstacked;

import org.bson.BsonDocument;
import org.junit.jupiter.api.Test;

import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MaxStackSizeConfigTest {

    @Test
    void decodedMapsReplaceTheDefaults() {

        // Both maps must equal the decoded ones exactly, so any default entry left beside the
        // decoded one would fail the test.
        final MaxStackSizeConfig config = MaxStackSizeConfig.CODEC.decode(BsonDocument.parse("{\"ItemIds\": {\"Ore_Iron\": 64}, \"Patterns\": {\"Rock_.*\": 500}}"));
        assertEquals(Map.of("Ore_Iron", 64), config.itemIds);
        assertEquals(Map.of("Rock_.*", 500), config.patterns);
    }

    @Test
    void missingRequiredKeyIsNamed() {

        // Only ItemIds is given, so decoding must throw for the absent Patterns key.
        final Exception error = assertThrows(IllegalArgumentException.class, () -> MaxStackSizeConfig.CODEC.decode(BsonDocument.parse("{\"ItemIds\": {}}")));
        assertTrue(error.getMessage().contains("Patterns"), error.getMessage());
    }
}
