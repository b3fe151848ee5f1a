/*
 * Item bound to one StorageUpgradeTier at construction; StorageMod registers one per tier.
 */
package com.lanvano.storage;

import net.minecraft.world.item.Item;

public class StorageUpgradeItem extends Item {
    private final StorageUpgradeTier tier;

    public StorageUpgradeItem(StorageUpgradeTier tier) {
        super(new Properties());
        this.tier = tier;
    }

    public StorageUpgradeTier getTier() { return tier; }
}
