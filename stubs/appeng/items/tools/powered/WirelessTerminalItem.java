// Stand-in for AE2's wireless terminal, linked to one ME network.
package appeng.items.tools.powered;

import appeng.api.networking.IGrid;

public record WirelessTerminalItem(IGrid linkedGrid) {
    /**
     * Ignores every argument and always returns the fixed grid, unlike AE2, which reads the link
     * from the stack.
     */
    public IGrid getLinkedGrid(Object stack, Object level, Object errorConsumer) {
        return linkedGrid;
    }
}
