/*
 * Mod entry point that declares deferred registers for blocks, items and menu types. It queues the
 * storage unit block, its item, its menu and one upgrade item per upgrade tier. Registering an
 * entry only records its supplier. The constructor attaches these registers and the block entity
 * register to the mod event bus, and each supplier runs when that bus fires.
 */
package com.lanvano.storage;

import com.lanvano.registry.ModBlockEntities;

import java.util.List;

import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

@Mod(StorageMod.MODID)
public class StorageMod {
    public static final String MODID = "storage";

    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    public static final DeferredRegister<MenuType<?>> MENU_TYPES = DeferredRegister.create(ForgeRegistries.MENU_TYPES, MODID);

    public static final RegistryObject<Block> STORAGE_UNIT = BLOCKS.register("storage_unit", () -> new StorageUnitBlock(Block.Properties.m_284310_()));
    public static final RegistryObject<Item> STORAGE_UNIT_ITEM = ITEMS.register("storage_unit", () -> new BlockItem(STORAGE_UNIT.get(), new Item.Properties()));
    /**
     * StorageUnitMenu::new matches the two-argument constructor, so menus built from this type get
     * a fresh unit that sits in no level.
     */
    public static final RegistryObject<MenuType<StorageUnitMenu>> STORAGE_UNIT_MENU = MENU_TYPES.register("storage_unit", () -> new MenuType<>(StorageUnitMenu::new, FeatureFlags.f_244332_));

    static {
        for (StorageUpgradeTier tier : StorageUpgradeTier.values()) ITEMS.register(tier.registryName(), () -> new StorageUpgradeItem(tier));
    }

    public StorageMod(FMLJavaModLoadingContext context) {
        // The item and block entity suppliers read STORAGE_UNIT, so blocks must be registered
        // before them.
        for (DeferredRegister<?> register : List.of(BLOCKS, ITEMS, ModBlockEntities.BLOCK_ENTITIES, MENU_TYPES)) register.register(context.getModEventBus());
    }
}
