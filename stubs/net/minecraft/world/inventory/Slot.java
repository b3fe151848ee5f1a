// Stand-in for Minecraft's Slot.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;

public class Slot {
    public boolean m_8010_(Player player) { return true; }
}
