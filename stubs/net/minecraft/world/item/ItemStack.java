// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    private int count;

    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public boolean m_41619_() { return item == null || count <= 0; }
    public Item m_41720_() { return m_41619_() ? null : item; }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public void m_41764_(int count) { this.count = count; }
    public void m_41774_(int amount) { count -= amount; }
    /**
     * Fixed at 64 for every item, unlike Minecraft, where the item sets the limit.
     */
    public int m_41741_() { return 64; }
    public ItemStack m_255036_(int count) { return m_41619_() ? f_41583_ : new ItemStack(item, count); }
    public static boolean m_150942_(ItemStack a, ItemStack b) { return a.m_41720_() == b.m_41720_(); }

    public CompoundTag m_41739_(CompoundTag tag) { tag.put("id", item); tag.m_128405_("Count", count); return tag; }
    public static ItemStack m_41712_(CompoundTag tag) { return tag.get("id") instanceof Item item ? new ItemStack(item, tag.m_128451_("Count")) : f_41583_; }
}
