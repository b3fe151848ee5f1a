/*
 * Upgrade tiers, each with the id used to build its registry name and the number of stacks it adds
 * to a unit's capacity.
 */
package com.lanvano.storage;

public enum StorageUpgradeTier {
    IRON("iron", 64),
    GOLD("gold", 192),
    DIAMOND("diamond", 448),
    NETHERITE("netherite", 1984);

    public final String id;
    public final int extraStacks;

    StorageUpgradeTier(String id, int extraStacks) {
        this.id = id;
        this.extraStacks = extraStacks;
    }

    public String registryName() { return "storage_upgrade_" + id; }
}
