// Stand-in for NeoForge's event that hands out the command dispatcher.
package net.neoforged.neoforge.event;

import net.minecraft.commands.Commands;

public record RegisterCommandsEvent(Commands getDispatcher) {
}
