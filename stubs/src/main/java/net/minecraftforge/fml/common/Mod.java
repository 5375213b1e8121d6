// Stand-in: mod loader mod marks
package net.minecraftforge.fml.common;

public @interface Mod {
    String value();

    @interface EventBusSubscriber {
        String modid();
    }
}
