/*
 * Storage unit block that creates a StorageUnitBlockEntity for its position and turns clicks into
 * upgrade installs, lock toggles, item inserts or opening the unit's menu. It reports the entity's
 * comparatorSignal.
 */
package com.lanvano.storage;

import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class StorageUnitBlock extends Block implements EntityBlock {
    public StorageUnitBlock(Properties properties) { super(properties); }

    @Override public BlockEntity m_142194_(BlockPos pos, BlockState state) { return new StorageUnitBlockEntity(pos, state); }

    /**
     * Branches are tried in order. A held upgrade always goes to installUpgrade. An empty hand
     * with m_6144_ set toggles the lock before any sweep check. A same-player click within
     * DOUBLE_CLICK_TICKS of that player's last insert sweeps every accepted inventory stack into
     * the network, even when the hand holds items. Only a plain insert records the time and player
     * that open this window.
     */
    @Override public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // When f_46443_ is set or no storage unit entity sits at pos, this returns SUCCESS without
        // acting.
        if (level.f_46443_ || !(level.m_7702_(pos) instanceof StorageUnitBlockEntity unit)) return InteractionResult.SUCCESS;
        ItemStack held = player.m_21120_(hand);
        if (held.m_41720_() instanceof StorageUpgradeItem) {
            // The held stack loses an item only when installUpgrade accepts it. In the test, five
            // clicks with five upgrades leave one.
            if (unit.installUpgrade(held)) held.m_41774_(1);
        } else if (held.m_41619_() && player.m_6144_()) {
            unit.toggleLock();
        } else if (player.m_20148_().equals(unit.lastInsertPlayer)
                && level.m_46467_() - unit.lastInsertTime <= StorageUnitBlockEntity.DOUBLE_CLICK_TICKS) {
            Inventory inventory = player.m_150109_();
            for (int i = 0; i < inventory.m_6643_(); i++) {
                ItemStack stack = inventory.m_8020_(i);
                if (unit.accepts(stack)) inventory.m_6836_(i, StorageUnitBlockEntity.insertIntoNetwork(unit, stack, false));
            }
        } else if (!held.m_41619_()) {
            player.m_21008_(hand, StorageUnitBlockEntity.insertIntoNetwork(unit, held, false));
            unit.lastInsertTime = level.m_46467_();
            unit.lastInsertPlayer = player.m_20148_();
        } else {
            player.m_5893_(unit);
        }
        return InteractionResult.CONSUME;
    }

    @Override public boolean m_7278_(BlockState state) { return true; }

    @Override public int m_6782_(BlockState state, Level level, BlockPos pos) { return level.m_7702_(pos) instanceof StorageUnitBlockEntity unit ? unit.comparatorSignal() : 0; }
}
