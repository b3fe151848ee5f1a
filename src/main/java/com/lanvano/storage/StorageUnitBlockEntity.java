/*
 * Holds one kind of item as a one-count template plus a separate amount, with capacity counted in
 * stacks and raised by upgrade items. Inserts made through the item-handler capability spread over
 * adjacent units found by a bounded breadth-first search. Extraction, locking and upgrade removal
 * act on this unit alone. Every state change goes through changed(), which marks the entity dirty
 * and, on the server, notifies the level and neighbours. The template, amount, lock flag and
 * upgrades are saved to NBT, and the same data is reused for client sync.
 */
package com.lanvano.storage;

import com.lanvano.registry.ModBlockEntities;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class StorageUnitBlockEntity extends BlockEntity implements MenuProvider {
    public static final int BASE_STACKS = 64;
    public static final int UPGRADE_SLOTS = 4;
    public static final int DOUBLE_CLICK_TICKS = 10;
    public static final int MAX_NETWORK = 64;

    /**
     * While the amount is zero, the template is kept only if the unit is locked. Extract,
     * toggleLock and load all clear it otherwise.
     */
    private ItemStack type = ItemStack.f_41583_;
    private int amount;
    private boolean locked;
    /**
     * Each slot holds one StorageUpgradeItem, and any change to the upgrades re-runs changed() so
     * capacity and sync stay current.
     */
    public final ItemStackHandler upgrades = new ItemStackHandler(UPGRADE_SLOTS) {
        @Override protected void onContentsChanged(int slot) { changed(); }
        @Override public int getSlotLimit(int slot) { return 1; }
        @Override public boolean isItemValid(int slot, @NotNull ItemStack stack) { return stack.m_41720_() instanceof StorageUpgradeItem; }
    };
    /**
     * The handler is created lazily and is invalidated in invalidateCaps.
     */
    private final LazyOptional<IItemHandler> handler = LazyOptional.of(() -> new StorageHandler(this));

    public long lastInsertTime = -100;
    @Nullable public UUID lastInsertPlayer;

    public StorageUnitBlockEntity(BlockPos pos, BlockState state) { super(ModBlockEntities.STORAGE_UNIT.get(), pos, state); }

    public ItemStack getStoredItem() { return type; }
    public int getAmount() { return amount; }
    public boolean isLocked() { return locked; }

    /**
     * For example, with iron and gold upgrades installed this is 64 + 64 + 192 = 320 stacks.
     */
    public int capacityStacks() {
        int stacks = BASE_STACKS;
        for (int i = 0; i < UPGRADE_SLOTS; i++) {
            if (upgrades.getStackInSlot(i).m_41720_() instanceof StorageUpgradeItem upgrade) stacks += upgrade.getTier().extraStacks;
        }
        return stacks;
    }

    /**
     * Stacks are multiplied by the item's per-stack limit, with a floor of 1. So 320 stacks of an
     * item limited to 16 gives 5120.
     */
    public int capacityFor(ItemStack stack) { return capacityStacks() * Math.max(1, stack.m_41741_()); }
    /**
     * An empty unit has no item to measure, so it assumes 64 items per stack.
     */
    public int capacity() { return type.m_41619_() ? capacityStacks() * 64 : capacityFor(type); }
    public boolean accepts(ItemStack stack) { return !stack.m_41619_() && (type.m_41619_() || ItemStack.m_150942_(type, stack)); }

    public int insert(ItemStack stack, int count, boolean simulate) {
        if (!accepts(stack)) return 0;
        // Space can be negative if the amount already exceeds capacity, and the Math.max clamps
        // the result to zero.
        int space = capacityFor(stack) - amount;
        int inserted = Math.max(0, Math.min(count, space));
        if (!simulate && inserted > 0) {
            // The first insert into an empty unit sets the template from a one-count copy of the
            // incoming stack.
            if (type.m_41619_()) type = stack.m_255036_(1);
            amount += inserted;
            changed();
        }
        return inserted;
    }

    /** Fills connected units that already hold the item first, then empty units in the bounded network. */
    public static ItemStack insertIntoNetwork(StorageUnitBlockEntity start, ItemStack stack, boolean simulate) {
        if (stack.m_41619_()) return ItemStack.f_41583_;
        // The network is in breadth-first order from start, so nearer units are filled first.
        List<StorageUnitBlockEntity> network = start.findNetwork();
        int remaining = stack.m_41613_();
        for (StorageUnitBlockEntity unit : network) {
            if (remaining <= 0) break;
            // The first pass skips empty units and units whose template differs.
            if (unit.type.m_41619_() || !unit.accepts(stack)) continue;
            remaining -= unit.insert(stack, remaining, simulate);
        }
        for (StorageUnitBlockEntity unit : network) {
            if (remaining <= 0) break;
            // For example, with 100 items and a matching unit that has 30 free, the remaining 70
            // go to the first empty unit. That unit's template is then set, so later empty units
            // only see what is still left.
            if (!unit.type.m_41619_()) continue;
            remaining -= unit.insert(stack, remaining, simulate);
        }
        // The remainder is returned as a copy of the input stack with the leftover count.
        return remaining <= 0 ? ItemStack.f_41583_ : stack.m_255036_(remaining);
    }

    /**
     * Search stops at any block that is not a unit. Without a level, the network is just this
     * unit.
     */
    public List<StorageUnitBlockEntity> findNetwork() {
        List<StorageUnitBlockEntity> result = new ArrayList<>();
        result.add(this);
        if (f_58857_ == null) return result;
        Set<BlockPos> visited = new HashSet<>();
        visited.add(f_58858_);
        ArrayDeque<BlockPos> queue = new ArrayDeque<>();
        queue.add(f_58858_);
        while (!queue.isEmpty() && result.size() < MAX_NETWORK) {
            BlockPos pos = queue.poll();
            for (Direction direction : Direction.values()) {
                BlockPos next = pos.m_121945_(direction);
                // visited.add returns false for repeats, so each position is examined once even
                // when reached from several neighbours.
                if (!visited.add(next) || !f_58857_.m_46749_(next)) continue;
                if (f_58857_.m_7702_(next) instanceof StorageUnitBlockEntity unit && !unit.m_58901_()) {
                    result.add(unit);
                    queue.add(next);
                    // The inner break and the outer loop condition together cap the result at
                    // MAX_NETWORK units, including this one.
                    if (result.size() >= MAX_NETWORK) break;
                }
            }
        }
        return result;
    }

    /**
     * Returns a template copy of the count taken, even when simulating.
     */
    public ItemStack extract(int max, boolean simulate) {
        if (amount <= 0 || type.m_41619_() || max <= 0) return ItemStack.f_41583_;
        int taken = Math.min(max, amount);
        ItemStack result = type.m_255036_(taken);
        if (!simulate) {
            amount -= taken;
            // A locked unit keeps its template at zero, so only that item can be inserted
            // afterwards.
            if (amount == 0 && !locked) type = ItemStack.f_41583_;
            changed();
        }
        return result;
    }

    /**
     * The upgrade is copied with a count of one into the first free slot. The caller's stack is
     * left unchanged, and the method returns false when all four slots are full.
     */
    public boolean installUpgrade(ItemStack upgrade) {
        for (int i = 0; i < UPGRADE_SLOTS; i++) if (upgrades.getStackInSlot(i).m_41619_()) {
            upgrades.setStackInSlot(i, upgrade.m_255036_(1));
            return true;
        }
        return false;
    }

    /**
     * Refuses removal when the remaining capacity could not hold the current amount. For example,
     * with 128 stacks including an iron upgrade, removing it leaves 64 × 64 = 4096, so an amount
     * of 5000 blocks removal. The long multiply keeps large tiers from overflowing.
     */
    public boolean canRemoveUpgrade(int slot) {
        if (!(upgrades.getStackInSlot(slot).m_41720_() instanceof StorageUpgradeItem upgrade)) return true;
        if (amount == 0 || type.m_41619_()) return true;
        int stacksWithout = capacityStacks() - upgrade.getTier().extraStacks;
        return (long) stacksWithout * type.m_41741_() >= amount;
    }

    public void toggleLock() {
        locked = !locked;
        // Unlocking an empty unit drops its template.
        if (!locked && amount == 0) type = ItemStack.f_41583_;
        changed();
    }

    public int comparatorSignal() {
        if (amount <= 0) return 0;
        // The result runs from 1 to 15 while the unit holds anything. For example, an amount of
        // 2048 in a capacity of 4096 gives 1 + 7 = 8. The long product avoids overflow on large
        // capacities.
        return 1 + (int) (14L * amount / Math.max(1, capacity()));
    }

    private void changed() {
        m_6596_();
        if (f_58857_ != null && !f_58857_.f_46443_) {
            f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 2);
            f_58857_.m_46717_(f_58858_, m_58900_().m_60734_());
        }
    }

    public void sync() { changed(); }

    /**
     * Only non-default fields are written, and upgrades are written only when some slot is
     * occupied.
     */
    @Override protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        if (!type.m_41619_()) tag.m_128365_("Item", type.m_41739_(new CompoundTag()));
        if (amount > 0) tag.m_128405_("Amount", amount);
        if (locked) tag.m_128379_("Locked", true);
        boolean anyUpgrade = false;
        for (int i = 0; i < UPGRADE_SLOTS; i++) if (!upgrades.getStackInSlot(i).m_41619_()) anyUpgrade = true;
        if (anyUpgrade) tag.m_128365_("Upgrades", upgrades.serializeNBT());
    }

    @Override public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        type = tag.m_128441_("Item") ? ItemStack.m_41712_(tag.m_128469_("Item")) : ItemStack.f_41583_;
        if (!type.m_41619_()) type.m_41764_(1);
        amount = tag.m_128451_("Amount");
        locked = tag.m_128471_("Locked");
        // Absent keys read as defaults. Size is forced to UPGRADE_SLOTS so the handler always
        // deserializes into four slots.
        CompoundTag upgradesTag = tag.m_128469_("Upgrades");
        upgradesTag.m_128405_("Size", UPGRADE_SLOTS);
        upgrades.deserializeNBT(upgradesTag);
        if (amount <= 0 && !locked) type = ItemStack.f_41583_;
    }

    @Override public CompoundTag m_5995_() { return m_187482_(); }

    @Nullable @Override public Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override @NotNull public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // The same handler is returned for every side, including a null side.
        if (cap == ForgeCapabilities.ITEM_HANDLER) return handler.cast();
        return super.getCapability(cap, side);
    }

    @Override public void invalidateCaps() { super.invalidateCaps(); handler.invalidate(); }

    @Override public Component m_5446_() { return Component.m_237115_(m_58900_().m_60734_().m_7705_()); }
    @Nullable @Override public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
        return new StorageUnitMenu(id, inventory, this);
    }
}
