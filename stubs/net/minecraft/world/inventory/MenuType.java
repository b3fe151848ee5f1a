// Stand-in for Minecraft's MenuType.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.flag.FeatureFlags;

public class MenuType<T> {
    /**
     * Discards the supplier and flags, unlike Minecraft, which keeps the supplier to build menus.
     */
    public MenuType(MenuSupplier<T> supplier, FeatureFlags flags) {}

    public interface MenuSupplier<T> { T create(int id, Inventory inventory); }
}
