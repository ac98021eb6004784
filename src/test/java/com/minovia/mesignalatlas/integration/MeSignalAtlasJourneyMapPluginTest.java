/*
 * Runs the example host with mesignalatlas commands, then checks the chat replies and the first
 * corner of each overlay shown after each command.
 */
package com.minovia.mesignalatlas.integration;

import static org.junit.Assert.assertEquals;

import example.ExampleServer;
import java.util.List;
import java.util.Set;
import org.junit.Test;

public class MeSignalAtlasJourneyMapPluginTest {
    @Test
    public void scanDrawsActiveAccessPointsOfLinkedNetworks() {
        var lines = ExampleServer.run("mesignalatlas scan");
        assertEquals("command.mesignalatlas.scanned[2, 2]", lines.get(0));
        // Compared as sets, so the two overlay lines may arrive in either order.
        assertEquals(Set.of("overworld x=16 z=0", "overworld x=4096 z=0"), Set.of(lines.get(1), lines.get(2)));
    }

    @Test
    public void clearLeavesNothingShown() {
        var lines = ExampleServer.run("mesignalatlas scan", "mesignalatlas clear");
        assertEquals(List.of("command.mesignalatlas.cleared[]"), lines.subList(3, lines.size()));
    }
}
