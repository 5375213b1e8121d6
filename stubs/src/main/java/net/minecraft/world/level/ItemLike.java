// Stand-in: game item-like type
package net.minecraft.world.level;

public interface ItemLike {
}
