// Example host: loads the mod as NeoForge and JourneyMap would, and runs each argument as its player's command.
package example;

import appeng.api.implementations.blockentities.IWirelessAccessPoint;
import appeng.api.networking.IGrid;
import appeng.items.tools.powered.WirelessTerminalItem;

import com.minovia.mesignalatlas.MeSignalAtlas;
import com.minovia.mesignalatlas.integration.MeSignalAtlasJourneyMapPlugin;

import java.util.ArrayList;
import java.util.List;

import journeymap.api.v2.server.IServerAPI;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.CommandSourceStack.ItemStack;
import net.minecraft.commands.CommandSourceStack.Level;
import net.minecraft.commands.CommandSourceStack.ServerPlayer;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

public final class ExampleServer {
    public static List<String> run(String... commands) {
        new MeSignalAtlas();
        var dispatcher = Commands.literal("");
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        var api = new IServerAPI();
        new MeSignalAtlasJourneyMapPlugin().initialize(api);

        var overworld = new Level("overworld");
        var centre = new BlockPos(0, 64, 0);
        var networkOne = new IGrid(List.of(new IWirelessAccessPoint(true, overworld, centre, 16),
                new IWirelessAccessPoint(false, overworld, centre, 24)));
        var networkTwo = new IGrid(List.of(new IWirelessAccessPoint(true, new Level("the_nether"), centre, 32),
                new IWirelessAccessPoint(true, overworld, centre, 100000)));
        var player = new ServerPlayer(overworld, List.of(new ItemStack(new WirelessTerminalItem(networkOne)),
                new ItemStack("minecraft:stone"), new ItemStack(new WirelessTerminalItem(networkTwo))));

        var lines = new ArrayList<String>();
        var source = new CommandSourceStack(player, lines);
        for (var command : commands) {
            dispatcher.execute(command, source);
            api.shown.values().forEach(overlay -> overlay.polygons().forEach(polygon -> {
                long first = polygon.outer().points().get(0);
                // This undoes BlockPos.asLong: x sits in the top 26 bits, and shifting left 26
                // then right 38 sign-extends the next 26 bits as z, so x=16, z=0 prints "x=16
                // z=0".
                lines.add(overlay.dimension() + " x=" + (first >> 38) + " z=" + (first << 26 >> 38));
            }));
        }
        return lines;
    }

    public static void main(String[] args) {
        run(args).forEach(System.out::println);
    }
}
