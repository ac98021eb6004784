// Stand-in for AE2's wireless access point, serving as its own location.
package appeng.api.implementations.blockentities;

import net.minecraft.commands.CommandSourceStack.Level;
import net.minecraft.core.BlockPos;

public record IWirelessAccessPoint(boolean isActive, Level level, BlockPos getPos, double getRange) {
    public IWirelessAccessPoint getLocation() {
        return this;
    }

    public boolean isInWorld(Level world) {
        return level.equals(world);
    }
}
