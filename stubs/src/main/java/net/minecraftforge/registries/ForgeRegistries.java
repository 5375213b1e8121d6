// Stand-in: mod loader registries
package net.minecraftforge.registries;

import net.minecraft.world.item.Item;

public class ForgeRegistries {
    public static final Class<Item> ITEMS = Item.class;
}
