/*
 * Single scenario on StorageExample's shared level that clicks units through the block's m_6227_
 * with a stub player. The level's time stays 0, so every click that follows an insert by this
 * player falls inside the double-click window.
 */
package com.lanvano.storage;

import static com.lanvano.storage.StorageExample.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class StorageUnitTest {
    final Player player = new Player();

    ItemStack blocks(int count) { return new ItemStack(StorageMod.STORAGE_UNIT_ITEM.get(), count); }

    /**
     * Puts held in inventory slot 0, which the stub player treats as its hand, then clicks with a
     * null state and hit.
     */
    void use(StorageUnitBlockEntity unit, ItemStack held) {
        player.m_21008_(MAIN_HAND, held);
        StorageMod.STORAGE_UNIT.get().m_6227_(null, LEVEL, unit.f_58858_, player, MAIN_HAND, null);
    }

    @Test void unitsServePlayersAndNetworks() {
        StorageUnitBlockEntity first = place(10, 0), unit = place(30, 0);
        place(10, 1).insert(blocks(1), 10, false);
        handler(first).insertItem(0, blocks(90), false);
        assertEquals(0, first.getAmount());
        use(first, blocks(9000));
        assertEquals(908, player.m_21120_(MAIN_HAND).m_41613_());
        handler(first).extractItem(0, 99, false);
        player.m_150109_().m_6836_(9, blocks(30));
        // An empty-hand click right after the 9000 insert takes the sweep branch, moving the 30
        // items in slot 9 into the network through first.
        use(first, ItemStack.f_41583_);
        assertEquals(4062, handler(first).getStackInSlot(0).m_41613_());
        ItemStack upgrades = new ItemStack((Item) ForgeRegistries.ITEMS.get("storage:storage_upgrade_iron"), 5);
        // Five clicks with five upgrades leave 1, so the fifth install is refused and that item is
        // kept.
        for (int i = 0; i < 5; i++) use(unit, upgrades);
        assertEquals(1, upgrades.m_41613_());
        assertEquals(20480, unit.insert(blocks(1), 99999, false));
        assertEquals(15, StorageMod.STORAGE_UNIT.get().m_6782_(null, LEVEL, unit.f_58858_));
        // This player never inserted into unit, so the empty-hand click opens the menu, which sets
        // f_36096_.
        use(unit, ItemStack.f_41583_);
        assertFalse(player.f_36096_.f_38839_.get(0).m_8010_(player));
        player.shiftKeyDown = true;
        use(unit, ItemStack.f_41583_);
        unit.extract(99999, false);
        first.m_142466_(unit.m_5995_());
        assertEquals(0, first.insert(upgrades, 1, false));
    }
}
