// Stand-in for Forge's SlotItemHandler.
package net.minecraftforge.items;

import net.minecraft.world.inventory.Slot;

public class SlotItemHandler extends Slot {
    /**
     * Ignores every argument, unlike Forge, whose slot reads and writes the handler's stack.
     */
    public SlotItemHandler(ItemStackHandler handler, int index, int x, int y) {}
}
