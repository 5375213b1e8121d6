// Stand-in: game armor item
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
    public final EquipmentSlot slot;

    /**
     * Slot only; the game's also takes material and properties.
     */
    public ArmorItem(EquipmentSlot slot) {
        super(new Properties());
        this.slot = slot;
    }
}
