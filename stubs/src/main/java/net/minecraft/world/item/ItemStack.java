// Stand-in: game item stack
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private Component name;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean m_41619_() {
        return item == null || count <= 0;
    }

    public Item m_41720_() {
        return item;
    }

    public int getCount() {
        return count;
    }

    /**
     * Gives null for an unnamed stack, where the game falls back to the item's name.
     */
    public Component getHoverName() {
        return name;
    }

    public ItemStack m_41777_() {
        return m_41712_(m_41739_(new CompoundTag()));
    }

    public void m_41774_(int amount) {
        count -= amount;
    }

    public ItemStack m_41714_(Component name) {
        this.name = name;
        return this;
    }

    public CompoundTag m_41739_(CompoundTag tag) {
        tag.values.put("id", item);
        tag.m_128405_("Count", count);
        tag.values.put("name", name);
        return tag;
    }

    public static ItemStack m_41712_(CompoundTag tag) {
        return new ItemStack((Item) tag.values.get("id"), tag.m_128451_("Count")).m_41714_((Component) tag.values.get("name"));
    }

    public static boolean m_41656_(ItemStack a, ItemStack b) {
        return a.item == b.item;
    }
}
