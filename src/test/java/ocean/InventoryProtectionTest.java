/*
 * Checks the inventory protection mod through the stub Server: creative tab contents, the tooltip
 * and name from config, what a death leaves on the ground and what respawn returns. Players are
 * built from item strings, killed with Server.die, which lists the ground, and rebuilt with
 * Server.respawn. ApplicationConfig values are static, so values set in one test carry into later
 * ones.
 */
package ocean;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import host.Server;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

import ocean.inventoryprotection.common.config.ApplicationConfig;

import org.junit.jupiter.api.Test;

class InventoryProtectionTest {
    /**
     * Server.describe output for empty slots, level 0 and no messages.
     */
    private static final String NOTHING = "armor: [], off hand: [], main: [], level: 0, messages: []";

    static {
        // Runs before any test; Server.stack finds the protector only in the map Server.load
        // fills.
        Server.load();
    }

    @Test
    void protectorShowsInOneTab() {
        assertEquals(List.of("protector"), Server.tab(CreativeModeTabs.f_256869_));
        assertEquals(List.of(), Server.tab("other"));
    }

    @Test
    void tooltipComesFromConfig() {
        ApplicationConfig.LORE.set(List.of("b", "a"));
        ApplicationConfig.DISPLAY_NAME.set("name");
        ItemStack stack = Server.stack("protector");
        assertEquals("[b, a]", Server.tooltip(stack).toString());
        assertEquals("name", stack.getHoverName().text());
    }

    @Test
    void protectorGivesInventoryBackOnce() {
        // protector:2 takes the main hand and helmet the head; iron_helmet and stone find theirs
        // taken and go to main slots 1 and 2.
        Player player = Server.player(0, "protector:2", "helmet", "iron_helmet", "shield", "stone");
        assertEquals(List.of(), Server.die(player));
        player = Server.respawn(player);
        // One of the two protectors is used up, and the two helmets come back in swapped places.
        assertEquals("armor: [1 iron_helmet], off hand: [1 shield], main: [1 protector, 1 stone, 1 helmet], level: 0, messages: ["
                + ApplicationConfig.MESSAGE.get() + "]", Server.describe(player));
        // A second respawn of the restored player gets nothing back.
        assertEquals(NOTHING, Server.describe(Server.respawn(player)));
    }

    @Test
    void levelsComeBackOnlyWhenConfigSaysSo() {
        for (boolean level : List.of(true, false)) {
            ApplicationConfig.LEVEL.set(level);
            Player player = Server.player(5, "protector");
            assertEquals(level ? List.of() : List.of("5 levels"), Server.die(player));
            // Then a death without a protector drops them.
            assertEquals(level ? List.of("5 levels") : List.of(), Server.die(Server.respawn(player)));
        }
    }

    @Test
    void configFileHoldsFourValuesInItsSection() throws Exception {
        // The path is relative to the working directory, and each key must sit tab-indented.
        String file = Files.readString(Path.of("config/inventory-protection.toml"));
        assertTrue(file.startsWith("[\"Config for InventoryProtection Mod !\"]"));
        for (String key : List.of("lore", "disPlayName", "message", "level")) {
            assertTrue(file.contains("\t" + key + " = "), key);
        }
    }

    @Test
    void dropsStayWithoutProtectorOrPlayer() {
        Player player = Server.player(0, "stone", "boots");
        assertEquals(List.of("1 stone", "1 boots"), Server.die(player));
        assertEquals(NOTHING, Server.describe(Server.respawn(player)));
        List<ItemEntity> drops = new ArrayList<>(List.of(new ItemEntity(Server.stack("protector"))));
        MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(new Mob(), drops));
        assertEquals(1, drops.size());
    }

    @Test
    void stackThatDoesNotFitIsDropped() {
        // split drops the trailing empty string, leaving 36 stacks that fill all 36 main slots.
        Player player = Server.player(0, "protector:2 ".repeat(36).split(" "));
        Server.die(player);
        // The stub's die leaves those slots full, so nothing restored to the same player fits and
        // all 36 stacks go to dropped.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
        assertEquals(36, player.dropped.size());
    }
}
