// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object> {
    public void m_128365_(String key, CompoundTag tag) { put(key, tag); }
    public void m_128405_(String key, int value) { put(key, value); }
    public void m_128379_(String key, boolean value) { put(key, value); }
    public boolean m_128441_(String key) { return containsKey(key); }
    public CompoundTag m_128469_(String key) { return (CompoundTag) getOrDefault(key, new CompoundTag()); }
    /**
     * A value of another type makes this cast throw, unlike Minecraft, which returns 0 for it.
     */
    public int m_128451_(String key) { return (int) getOrDefault(key, 0); }
    public boolean m_128471_(String key) { return get(key) == Boolean.TRUE; }
}
