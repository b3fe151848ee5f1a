/*
 * Registers the storage unit's block entity type, tying its constructor to the storage unit block.
 */
package com.lanvano.registry;

import com.lanvano.storage.*;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.*;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, StorageMod.MODID);

    /**
     * The supplier reads StorageMod.STORAGE_UNIT, so it must run only after the block entry
     * exists.
     */
    public static final RegistryObject<BlockEntityType<StorageUnitBlockEntity>> STORAGE_UNIT = BLOCK_ENTITIES.register("storage_unit",
            () -> BlockEntityType.Builder.m_155273_(StorageUnitBlockEntity::new, StorageMod.STORAGE_UNIT.get()).m_58966_(null));
}
