/*
 * Holds the mod's deferred item register under InventoryProtection.MODID, whose single entry is
 * the protector built by Protector's constructor. register(bus) must be called while the mod is
 * being constructed, and PROTECTOR.get() resolves only after the mod bus has processed that
 * registration.
 */
package ocean.inventoryprotection.common;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import ocean.InventoryProtection;
import ocean.inventoryprotection.common.world.item.Protector;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, InventoryProtection.MODID);
    /**
     * 保护符创建
     */
    public static final RegistryObject<Item> PROTECTOR = ITEMS.register("protector", Protector::new);

    public static void register(IEventBus bus) {
        ITEMS.register(bus);
    }
}
