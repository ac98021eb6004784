// Stand-in for Minecraft's command source, with the player, its level and items.
package net.minecraft.commands;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

public record CommandSourceStack(ServerPlayer getPlayerOrException, List<String> replies) {
    public void sendFailure(Component message) {
        replies.add(message.getString());
    }

    /**
     * The broadcast flag is ignored, whereas Minecraft also relays the message to operators when
     * it is true.
     */
    public void sendSuccess(Supplier<Component> message, boolean broadcast) {
        replies.add(message.get().getString());
    }

    public record Level(String dimension) {
    }

    public record ItemStack(Object getItem) {
    }

    // The player serves as its own connection and inventory.
    public static final class ServerPlayer {
        public final ServerPlayer connection = this;
        private final Level level;
        private final List<ItemStack> items;

        public ServerPlayer(Level level, List<ItemStack> items) {
            this.level = level;
            this.items = items;
        }

        public ServerPlayer getConnection() {
            return this;
        }

        public boolean isConnected() {
            return true;
        }

        public ServerPlayer getInventory() {
            return this;
        }

        public int getContainerSize() {
            return items.size();
        }

        public ItemStack getItem(int slot) {
            return items.get(slot);
        }

        public Level level() {
            return level;
        }
    }
}
