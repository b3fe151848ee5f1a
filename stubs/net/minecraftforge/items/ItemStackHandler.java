// Stand-in for Forge's ItemStackHandler.
package net.minecraftforge.items;

import java.util.Arrays;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler {
    private ItemStack[] stacks;

    public ItemStackHandler(int size) { stacks = new ItemStack[size]; Arrays.fill(stacks, ItemStack.f_41583_); }
    public ItemStack getStackInSlot(int slot) { return stacks[slot]; }
    public void setStackInSlot(int slot, ItemStack stack) { stacks[slot] = stack; onContentsChanged(slot); }
    protected void onContentsChanged(int slot) {}
    public int getSlotLimit(int slot) { return 64; }
    public boolean isItemValid(int slot, ItemStack stack) { return true; }
    /**
     * Stores a copy of the raw array and no size, unlike Forge, which writes each filled slot as a
     * tag plus the size.
     */
    public CompoundTag serializeNBT() { CompoundTag tag = new CompoundTag(); tag.put("Items", stacks.clone()); return tag; }

    public void deserializeNBT(CompoundTag tag) {
        stacks = new ItemStackHandler(tag.m_128451_("Size")).stacks;
        if (tag.get("Items") instanceof ItemStack[] items) System.arraycopy(items, 0, stacks, 0, Math.min(items.length, stacks.length));
    }
}
