package com.lanvano.storage;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class StorageUnitBlock extends Block implements EntityBlock {
    public StorageUnitBlock(Properties properties) { super(properties); }

    @Override public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new StorageUnitBlockEntity(pos, state); }
}
