/*
 * Menu over a storage unit's upgrade handler, with one slot per UPGRADE_SLOTS placed 18 apart on a
 * row. Each slot's m_8010_ returns canRemoveUpgrade for its index. m_7648_ always yields an empty
 * stack, and m_6875_ holds while the unit's m_58901_ is false.
 */
package com.lanvano.storage;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.SlotItemHandler;

public class StorageUnitMenu extends AbstractContainerMenu {
    private final StorageUnitBlockEntity unit;

    public StorageUnitMenu(int id, Inventory inventory) {
        // Backs the menu with a new unit at the origin, built from the block's default state and
        // placed in no level.
        this(id, inventory, new StorageUnitBlockEntity(BlockPos.f_121853_, StorageMod.STORAGE_UNIT.get().m_49966_()));
    }

    public StorageUnitMenu(int id, Inventory inventory, StorageUnitBlockEntity unit) {
        super(StorageMod.STORAGE_UNIT_MENU.get(), id);
        this.unit = unit;
        for (int i = 0; i < StorageUnitBlockEntity.UPGRADE_SLOTS; i++) {
            int slot = i;
            m_38897_(new SlotItemHandler(unit.upgrades, slot, 18 * slot, 0) {
                @Override public boolean m_8010_(Player player) { return unit.canRemoveUpgrade(slot); }
            });
        }
    }

    @Override public ItemStack m_7648_(Player player, int index) { return ItemStack.f_41583_; }
    @Override public boolean m_6875_(Player player) { return !unit.m_58901_(); }
}
