/*
 * Builds the common config spec in one static block. Every value is defined inside a single pushed
 * section, then SPEC is built from the shared BUILDER. LORE and DISPLAY_NAME feed the protector
 * tooltip, MESSAGE is sent to the player on respawn, and LEVEL decides whether the experience
 * level is kept across death. The ConfigValue fields hold the file's values only once SPEC has
 * been registered and loaded.
 */
package ocean.inventoryprotection.common.config;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public class ApplicationConfig {
    public final static ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec.ConfigValue<String> DISPLAY_NAME;
    public static final ForgeConfigSpec.ConfigValue<List<String>> LORE;

    public static final ForgeConfigSpec.ConfigValue<String> MESSAGE;
    public static final ForgeConfigSpec.ConfigValue<Boolean> LEVEL;
    static {
        BUILDER.push("Config for InventoryProtection Mod !");
        LORE = BUILDER.comment("保护符lore")
                .define("lore",new ArrayList<>(List.of("§7将此护身符放在背包中", "§7死亡时，你的背包将会受到保护",
                        "§7而不会掉落")));
        DISPLAY_NAME = BUILDER.comment("物品名称")
                .define("disPlayName","§9灿烂天狼保护符");
        MESSAGE = BUILDER.comment("复活后发送的消息")
                .define("message","§2你背包中的 §9灿烂天狼保护符 §2已被消耗以激活死亡保护。");
        LEVEL = BUILDER.comment("保留经验值")
                .define("level",false);
        SPEC = BUILDER.build();
    }
}
