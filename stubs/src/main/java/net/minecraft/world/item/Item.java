// Stand-in: game item type
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public class Item implements ItemLike {
    /**
     * The properties are ignored here, unlike the game's item.
     */
    public Item(Properties properties) {
    }

    public void m_7373_(ItemStack stack, Level level, List<Component> components, TooltipFlag flag) {
    }

    public static class Properties {
    }
}
