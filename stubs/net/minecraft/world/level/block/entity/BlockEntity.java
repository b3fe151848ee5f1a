// Stand-in for Minecraft's BlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public class BlockEntity {
    public Level f_58857_;
    public final BlockPos f_58858_;
    private final BlockState state;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { f_58858_ = pos; this.state = state; }
    public BlockState m_58900_() { return state; }
    /**
     * Always false, unlike Minecraft, where it turns true once the entity is removed.
     */
    public boolean m_58901_() { return false; }
    /**
     * Does nothing, unlike Minecraft, which marks the chunk as changed.
     */
    public void m_6596_() {}
    protected void m_183515_(CompoundTag tag) {}
    public void m_142466_(CompoundTag tag) {}
    public CompoundTag m_187482_() { CompoundTag tag = new CompoundTag(); m_183515_(tag); return tag; }
    public CompoundTag m_5995_() { return new CompoundTag(); }
    public Object m_58483_() { return null; }
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) { return LazyOptional.of(() -> null); }
    public void invalidateCaps() {}
}
