// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.UUID;
import net.minecraft.world.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public class Player {
    private final Inventory inventory = new Inventory();
    private final UUID uuid = UUID.randomUUID();
    public AbstractContainerMenu f_36096_;
    public boolean shiftKeyDown;

    /**
     * Ignores the hand and always uses slot 0, unlike Minecraft, which reads the selected hotbar
     * slot or the offhand.
     */
    public ItemStack m_21120_(InteractionHand hand) { return inventory.m_8020_(0); }
    public void m_21008_(InteractionHand hand, ItemStack stack) { inventory.m_6836_(0, stack); }
    public boolean m_6144_() { return shiftKeyDown; }
    public UUID m_20148_() { return uuid; }
    public Inventory m_150109_() { return inventory; }
    public void m_5893_(MenuProvider provider) { f_36096_ = provider.m_7208_(1, inventory, this); }
}
