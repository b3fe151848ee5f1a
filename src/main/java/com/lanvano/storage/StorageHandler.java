/*
 * Presents a storage unit as a two-slot item handler. Slot 0 reports the unit's stored item with
 * its whole amount, and it is the only slot that allows extraction. Slot 1 always reads empty.
 * Inserts into either slot go through network insertion starting at this unit.
 */
package com.lanvano.storage;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

import org.jetbrains.annotations.NotNull;

public class StorageHandler implements IItemHandler {
    private static final int CONTENT = 0;
    private final StorageUnitBlockEntity unit;

    public StorageHandler(StorageUnitBlockEntity unit) {
        this.unit = unit;
    }

    @Override public int getSlots() { return 2; }

    @Override @NotNull
    public ItemStack getStackInSlot(int slot) {
        // The returned stack carries the full stored amount, so its count can exceed the item's
        // normal per-stack limit.
        return slot == CONTENT && unit.getAmount() > 0
                ? unit.getStoredItem().m_255036_(unit.getAmount())
                : ItemStack.f_41583_;
    }

    @Override @NotNull
    public ItemStack insertItem(int slot, @NotNull ItemStack stack, boolean simulate) {
        if (stack.m_41619_()) return ItemStack.f_41583_;
        // The slot number is ignored, so inserting into slot 1 fills the network exactly as slot 0
        // does. Any leftover comes back as the remainder.
        return StorageUnitBlockEntity.insertIntoNetwork(unit, stack, simulate);
    }

    @Override @NotNull
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        if (slot != CONTENT || unit.getStoredItem().m_41619_()) return ItemStack.f_41583_;
        // One call takes at most the stored item's per-stack limit, however large the requested
        // amount.
        return unit.extract(Math.min(amount, unit.getStoredItem().m_41741_()), simulate);
    }

    @Override public int getSlotLimit(int slot) {
        // Slot 0's limit follows the unit's upgrades and stored item.
        return slot == CONTENT ? unit.capacity() : 64;
    }

    @Override public boolean isItemValid(int slot, @NotNull ItemStack stack) {
        return slot == CONTENT ? unit.accepts(stack) : !stack.m_41619_();
    }
}
