// Stand-in: game shield item
package net.minecraft.world.item;

public class ShieldItem extends Item {
    public ShieldItem() {
        super(new Properties());
    }
}
