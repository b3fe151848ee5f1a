// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import java.util.*;

public class ForgeRegistries {
    /**
     * Plain maps keyed by strings, unlike Forge's registries, which are keyed by resource
     * locations.
     */
    public static final Map<String, Object> BLOCKS = new HashMap<>(), ITEMS = new HashMap<>(), BLOCK_ENTITY_TYPES = new HashMap<>(), MENU_TYPES = new HashMap<>();
}
