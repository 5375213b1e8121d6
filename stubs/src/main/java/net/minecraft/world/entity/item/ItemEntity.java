// Stand-in: game dropped item
package net.minecraft.world.entity.item;

import net.minecraft.world.item.ItemStack;

public record ItemEntity(ItemStack m_32055_) {
}
