// Stand-in: game server
package host;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingExperienceDropEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import ocean.InventoryProtection;
import ocean.inventoryprotection.common.ModItems;
import ocean.inventoryprotection.common.event.ModEvents;

public class Server {
    private static final Map<String, Item> ITEMS = new HashMap<>();

    public static void main(String[] args) {
        load();
        for (String key : List.of(CreativeModeTabs.f_256869_, "other")) {
            System.out.println("tab " + key + ": " + tab(key));
        }
        ItemStack protector = stack("protector");
        System.out.println("tooltip: " + tooltip(protector) + ", name: " + protector.getHoverName());
        Player player = player(Integer.parseInt(args[0]), Arrays.copyOfRange(args, 1, args.length));
        System.out.println("on the ground: " + die(player));
        System.out.println(describe(respawn(player)));
    }

    public static String describe(Player player) {
        Inventory inventory = player.m_150109_();
        return "armor: " + names(inventory.f_35975_) + ", off hand: " + names(inventory.f_35976_) + ", main: "
                + names(inventory.items) + ", level: " + player.f_36079_ + ", messages: " + player.messages;
    }

    public static void load() {
        new InventoryProtection();
        MinecraftForge.EVENT_BUS.register(ModEvents.class);
        ITEMS.put("protector", ModItems.PROTECTOR.get());
    }

    public static List<String> tab(String key) {
        BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(key);
        FMLJavaModLoadingContext.get().getModEventBus().post(event);
        return event.entries.stream().map(Server::name).toList();
    }

    public static List<Component> tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        stack.m_41720_().m_7373_(stack, null, lines, null);
        return lines;
    }

    public static ItemStack stack(String arg) {
        String[] parts = arg.split(":");
        int armor = List.of("boots", "leggings", "chestplate", "helmet").indexOf(parts[0].replaceAll(".*_", ""));
        Item item = ITEMS.computeIfAbsent(parts[0], name -> armor >= 0 ? new ArmorItem(EquipmentSlot.values()[armor + 2])
                : name.equals("shield") ? new ShieldItem() : new Item(new Item.Properties()));
        return new ItemStack(item, parts.length > 1 ? Integer.parseInt(parts[1]) : 1);
    }

    public static Player player(int level, String... items) {
        Player player = new Player();
        player.f_36079_ = level;
        for (String arg : items) {
            ItemStack stack = stack(arg);
            EquipmentSlot slot = Mob.m_147233_(stack);
            if (player.m_6844_(slot).m_41619_()) {
                player.m_8061_(slot, stack);
            } else {
                player.m_150109_().m_36054_(stack);
            }
        }
        return player;
    }

    public static List<String> die(Player player) {
        Inventory inventory = player.m_150109_();
        List<ItemEntity> drops = new ArrayList<>();
        for (List<ItemStack> slots : List.of(inventory.items, inventory.f_35975_, inventory.f_35976_)) {
            slots.stream().filter(stack -> !stack.m_41619_()).forEach(stack -> drops.add(new ItemEntity(stack)));
        }
        // Unlike the game, the dead player's slots are not emptied, and a canceled drops event
        // still leaves its list reported as the ground.
        MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(player, drops));
        List<String> ground = new ArrayList<>(names(drops.stream().map(ItemEntity::m_32055_).toList()));
        if (!MinecraftForge.EVENT_BUS.post(new LivingExperienceDropEvent(player)) && player.f_36079_ > 0) {
            ground.add(player.f_36079_ + " levels");
        }
        return ground;
    }

    public static Player respawn(Player dead) {
        Player player = new Player();
        player.getPersistentData().m_128365_(Player.PERSISTED_NBT_TAG, dead.getPersistentData().m_128469_(Player.PERSISTED_NBT_TAG));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
        return player;
    }

    private static List<String> names(List<ItemStack> stacks) {
        return stacks.stream().filter(stack -> !stack.m_41619_())
                .map(stack -> stack.getCount() + " " + name(stack.m_41720_())).toList();
    }

    private static String name(Object item) {
        return ITEMS.entrySet().stream().filter(entry -> entry.getValue() == item).findFirst().orElseThrow().getKey();
    }
}
