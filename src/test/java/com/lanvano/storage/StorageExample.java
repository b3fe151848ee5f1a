/*
 * Demo that runs the mod against the stub loading context and posts its event bus, so every queued
 * registry entry is created. It then places units at (0,0) and (1,0), inserts 5000 storage unit
 * items through the first unit's item handler and prints both units' amounts.
 */
package com.lanvano.storage;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.items.IItemHandler;

public class StorageExample {
    static final Level LEVEL = new Level();

    static {
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
        new StorageMod(context);
        // Posting must come before place or any other get() call, since entries are only created
        // here.
        context.getModEventBus().post();
    }

    static StorageUnitBlockEntity place(int x, int y) {
        LEVEL.m_7731_(new BlockPos(x, y, 0), StorageMod.STORAGE_UNIT.get().m_49966_(), 3);
        return (StorageUnitBlockEntity) LEVEL.m_7702_(new BlockPos(x, y, 0));
    }

    /**
     * Optional.get throws if the unit exposes no item handler.
     */
    static IItemHandler handler(StorageUnitBlockEntity unit) { return unit.getCapability(ForgeCapabilities.ITEM_HANDLER, null).resolve().get(); }

    public static void main(String[] args) {
        StorageUnitBlockEntity first = place(0, 0), second = place(1, 0);
        handler(first).insertItem(0, new ItemStack(StorageMod.STORAGE_UNIT_ITEM.get(), 5000), false);
        System.out.println("first unit: " + first.getAmount() + ", second unit: " + second.getAmount());
    }
}
