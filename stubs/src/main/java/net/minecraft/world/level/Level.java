// Stand-in: game level
package net.minecraft.world.level;

public class Level {
}
