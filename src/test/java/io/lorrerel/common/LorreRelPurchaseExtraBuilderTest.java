/*
 * Checks that the purchase extra text makes a round trip: the string that build produces parses
 * back into the same five fields, and parsing an empty string yields empty strings rather than
 * nulls.
 */
package io.lorrerel.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LorreRelPurchaseExtraBuilderTest {

    @Test
    public void whatBuildWroteReadsBackWhole() {
        // setVoidedId chains on the builder before build, so the voided id travels in the same
        // text as the other four values.
        String built = new LorreRelPurchaseExtraBuilder("server-1", "player-1", "etc-1", "unique-1").setVoidedId("7").build();
        LorreRelPurchaseExtraBuilder read = new LorreRelPurchaseExtraBuilder(built);
        assertEquals("server-1", read.getServerId());
        assertEquals("player-1", read.getPlayerId());
        assertEquals("etc-1", read.getEtc());
        assertEquals("unique-1", read.getUniqueId());
        assertEquals("7", read.getVoidedId());
    }

    @Test
    public void emptyTextGivesEmptyFields() {
        LorreRelPurchaseExtraBuilder read = new LorreRelPurchaseExtraBuilder("");
        assertEquals("", read.getServerId());
        assertEquals("", read.getUniqueId());
        assertEquals("", read.getVoidedId());
    }
}
