/*
 * Mod entry point whose constructor hooks the JourneyMap plugin's command registration handler
 * onto the NeoForge event bus, so the mod's commands get registered.
 */
package com.minovia.mesignalatlas;

import com.minovia.mesignalatlas.integration.MeSignalAtlasJourneyMapPlugin;

import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;

@Mod(MeSignalAtlas.MOD_ID)
public final class MeSignalAtlas {
    public static final String MOD_ID = "mesignalatlas";

    public MeSignalAtlas() {
        NeoForge.EVENT_BUS.addListener(MeSignalAtlasJourneyMapPlugin::registerCommands);
    }
}
