/*
 * Draws the wireless coverage of AE2 networks linked to a player's carried wireless terminals as a
 * JourneyMap server overlay. JourneyMap calls initialize, which stores the server API and
 * publishes this object in the static instance field. The static command handlers read that field
 * and answer with a failure until both it and its API are set. Scan gathers the distinct linked
 * grids from the player's inventory and turns each active access point in the player's dimension
 * into a polygon. It then replaces the previous coverage overlay; clear removes this mod's
 * overlays for the player.
 */
package com.minovia.mesignalatlas.integration;

import appeng.api.implementations.blockentities.IWirelessAccessPoint;
import appeng.api.networking.IGrid;
import appeng.items.tools.powered.WirelessTerminalItem;

import com.minovia.mesignalatlas.MeSignalAtlas;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.IdentityHashMap;
import java.util.Set;

import journeymap.api.v2.client.display.Context;
import journeymap.api.v2.common.JourneyMapPlugin;
import journeymap.api.v2.server.IServerAPI;
import journeymap.api.v2.server.IServerPlugin;
import journeymap.api.v2.server.overlay.OverlayPoints;
import journeymap.api.v2.server.overlay.OverlayPolygon;
import journeymap.api.v2.server.overlay.OverlayShapeProps;
import journeymap.api.v2.server.overlay.ServerPolygon;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@JourneyMapPlugin(apiVersion = "2.0.0")
public final class MeSignalAtlasJourneyMapPlugin implements IServerPlugin {
    private static final String OVERLAY_ID = "linked-wireless-coverage";
    /**
     * Cap on polygons per scan: once it is reached, both loops stop and the remaining access
     * points are left out.
     */
    private static final int MAX_ACCESS_POINTS = 128;
    /**
     * Stays null until JourneyMap initializes the plugin; volatile makes the write visible to
     * whichever thread runs a command.
     */
    private static volatile MeSignalAtlasJourneyMapPlugin instance;

    private IServerAPI api;

    @Override
    public void initialize(IServerAPI serverApi) {
        this.api = serverApi;
        instance = this;
    }

    @Override
    public String getModId() {
        return MeSignalAtlas.MOD_ID;
    }

    public static void registerCommands(RegisterCommandsEvent event) {
        event.getDispatcher().register(Commands.literal(MeSignalAtlas.MOD_ID)
                .then(Commands.literal("scan").executes(context -> scanRegistered(context.getSource())))
                .then(Commands.literal("clear").executes(context -> clearRegistered(context.getSource()))));
    }

    private static int scanRegistered(CommandSourceStack source) throws CommandSyntaxException {
        // The volatile field is read once into a local, so the null check and the call use the
        // same object.
        var plugin = instance;
        if (plugin == null || plugin.api == null) {
            source.sendFailure(Component.literal("ME Signal Atlas is still waiting for JourneyMap."));
            return 0;
        }
        return plugin.scan(source);
    }

    private static int clearRegistered(CommandSourceStack source) throws CommandSyntaxException {
        var plugin = instance;
        if (plugin == null || plugin.api == null) {
            source.sendFailure(Component.literal("ME Signal Atlas is still waiting for JourneyMap."));
            return 0;
        }
        return plugin.clear(source);
    }

    private int scan(CommandSourceStack source) throws CommandSyntaxException {
        var player = source.getPlayerOrException();
        if (!player.connection.getConnection().isConnected()) {
            source.sendFailure(Component.literal("ME Signal Atlas requires a connected player."));
            return 0;
        }
        // Deduplicates by reference, so a grid linked from several terminals is drawn and counted
        // once.
        var linkedGrids = Collections.<IGrid>newSetFromMap(new IdentityHashMap<>());
        for (int slot = 0; slot < player.getInventory().getContainerSize(); slot++) {
            var stack = player.getInventory().getItem(slot);
            if (stack.getItem() instanceof WirelessTerminalItem terminal) {
                var grid = terminal.getLinkedGrid(stack, player.level(), null);
                if (grid != null) {
                    linkedGrids.add(grid);
                }
            }
        }

        var coverage = new ArrayList<OverlayPolygon>();
        int accessPointCount = 0;
        for (var grid : linkedGrids) {
            for (var accessPoint : grid.getMachines(IWirelessAccessPoint.class)) {
                // Inactive access points and those in another dimension are skipped and do not
                // count toward the cap.
                if (!accessPoint.isActive() || !accessPoint.getLocation().isInWorld(player.level())) {
                    continue;
                }

                coverage.add(circle(accessPoint.getLocation().getPos(), accessPoint.getRange()));
                // The pre-increment counts the polygon just added, so with a cap of 128 the 128th
                // one triggers the break and at most 128 are kept.
                if (++accessPointCount >= MAX_ACCESS_POINTS) {
                    break;
                }
            }
            // The inner break only leaves the current grid; this check stops the remaining grids
            // too.
            if (accessPointCount >= MAX_ACCESS_POINTS) {
                break;
            }
        }

        // The old overlay is removed before checking for results, so a scan that finds nothing
        // still clears the previous coverage.
        api.getOverlayApi().remove(player, MeSignalAtlas.MOD_ID, OVERLAY_ID);
        if (coverage.isEmpty()) {
            source.sendFailure(Component.translatable("command.mesignalatlas.none"));
            return 0;
        }

        var style = new OverlayShapeProps(
                0x5F8CFF,
                0.18F,
                0x8DB0FF,
                1.5F,
                0.95F,
                900,
                2,
                16384,
                Set.of(Context.UI.Fullscreen, Context.UI.Minimap),
                Set.copyOf(EnumSet.allOf(Context.MapType.class)),
                "ME wireless",
                "Coverage of AE2 networks linked to a carried terminal"
        );
        // The overlay is tied to the player's current dimension, the same one used to filter
        // access points.
        var overlay = new ServerPolygon(OVERLAY_ID, player.level().dimension(), coverage, style);
        api.getOverlayApi().show(player, MeSignalAtlas.MOD_ID, overlay);
        // The grid count includes grids whose access points were all skipped or cut off by the
        // cap.
        source.sendSuccess(() -> Component.translatable("command.mesignalatlas.scanned", linkedGrids.size(), coverage.size()), false);
        return 1;
    }

    private int clear(CommandSourceStack source) throws CommandSyntaxException {
        var player = source.getPlayerOrException();
        if (!player.connection.getConnection().isConnected()) {
            source.sendFailure(Component.literal("ME Signal Atlas requires a connected player."));
            return 0;
        }
        api.getOverlayApi().clearAll(player, MeSignalAtlas.MOD_ID);
        source.sendSuccess(() -> Component.translatable("command.mesignalatlas.cleared"), false);
        return 1;
    }

    // Approximates the access point's range as a 32-sided polygon around its position.
    private static OverlayPolygon circle(BlockPos centre, double rawRadius) {
        // The range is clamped to 1..4096 and rounded up: 16.2 gives 17, zero or negative gives 1,
        // and anything above 4096 gives 4096.
        int radius = (int) Math.ceil(Math.max(1, Math.min(rawRadius, 4096)));
        var points = new ArrayList<Long>(32);
        for (int index = 0; index < 32; index++) {
            double angle = 2 * Math.PI * index / 32.0;
            // Vertices are rounded to whole blocks at the centre's height; with radius 17, index 8
            // (angle π/2) gives an x offset of 0 and a z offset of +17.
            int x = centre.getX() + (int) Math.round(Math.cos(angle) * radius);
            int z = centre.getZ() + (int) Math.round(Math.sin(angle) * radius);
            points.add(BlockPos.asLong(x, centre.getY(), z));
        }
        return new OverlayPolygon(new OverlayPoints(points), null);
    }
}
