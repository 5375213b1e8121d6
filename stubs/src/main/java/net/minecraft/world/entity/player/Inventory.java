// Stand-in: game player inventory
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final NonNullList<ItemStack> items = new NonNullList<>(36, ItemStack.EMPTY);
    public final NonNullList<ItemStack> f_35975_ = new NonNullList<>(4, ItemStack.EMPTY);
    public final NonNullList<ItemStack> f_35976_ = new NonNullList<>(1, ItemStack.EMPTY);

    /**
     * Fills an empty main slot without merging into matching stacks, unlike the game.
     */
    public boolean m_36054_(ItemStack stack) {
        int slot = items.indexOf(ItemStack.EMPTY);
        if (stack.m_41619_() || slot < 0) {
            return false;
        }
        items.set(slot, stack);
        return true;
    }
}
