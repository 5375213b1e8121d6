// Stand-in: game tooltip flag
package net.minecraft.world.item;

public interface TooltipFlag {
}
