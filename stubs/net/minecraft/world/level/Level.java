// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.HashMap;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level extends HashMap<BlockPos, BlockEntity> {
    public boolean f_46443_;
    public long time;

    public BlockEntity m_7702_(BlockPos pos) { return get(pos); }
    public boolean m_46749_(BlockPos pos) { return true; }
    public void m_7260_(BlockPos pos, BlockState from, BlockState to, int flags) {}
    public void m_46717_(BlockPos pos, Block block) {}
    public long m_46467_() { return time; }

    /**
     * Stores only a new block entity, and only for entity blocks, and ignores flags, unlike
     * Minecraft, which records the state and sends updates.
     */
    public void m_7731_(BlockPos pos, BlockState state, int flags) {
        if (!(state.m_60734_() instanceof EntityBlock block)) return;
        BlockEntity entity = block.m_142194_(pos, state);
        entity.f_58857_ = this;
        put(pos, entity);
    }
}
