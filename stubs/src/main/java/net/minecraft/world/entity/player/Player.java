// Stand-in: game player
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class Player extends LivingEntity {
    public static final String PERSISTED_NBT_TAG = "PlayerPersisted";
    public int f_36079_;
    public final List<Component> messages = new ArrayList<>();
    public final List<ItemStack> dropped = new ArrayList<>();
    private final Inventory inventory = new Inventory();

    public Inventory m_150109_() {
        return inventory;
    }

    /**
     * Adds without the game's floor at zero levels.
     */
    public void m_6756_(int levels) {
        f_36079_ += levels;
    }

    public void m_213846_(Component message) {
        messages.add(message);
    }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return slots(slot).get(Math.max(slot.ordinal() - 2, 0));
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        slots(slot).set(Math.max(slot.ordinal() - 2, 0), stack);
    }

    /**
     * Records the stack in a list instead of spawning an item in the world.
     */
    public void m_36176_(ItemStack stack, boolean randomly) {
        if (!stack.m_41619_()) {
            dropped.add(stack);
        }
    }

    private NonNullList<ItemStack> slots(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? inventory.items : slot == EquipmentSlot.OFFHAND ? inventory.f_35976_ : inventory.f_35975_;
    }
}
