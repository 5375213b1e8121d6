/*
 * Mod entry point that Forge constructs once when loading the mod. The constructor subscribes this
 * instance to the global Forge bus and passes the mod event bus to ModItems so the protector item
 * gets registered. It then adds the creative-tab listener and registers ApplicationConfig.SPEC as
 * the common config file. The listener reads ModItems.PROTECTOR, so it only works after that
 * registration has run on the mod bus.
 */
package ocean;

import com.mojang.logging.LogUtils;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import ocean.inventoryprotection.common.ModItems;
import ocean.inventoryprotection.common.config.ApplicationConfig;

import org.slf4j.Logger;

@Mod(value = InventoryProtection.MODID)
public class InventoryProtection {
    public static final String MODID = "inventoryprotection";
    private static final Logger LOGGER = LogUtils.getLogger();
    /**
     * 注册Mod
     */
    public InventoryProtection() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        //注册
        MinecraftForge.EVENT_BUS.register(this);
        ModItems.register(bus);
        //创造模式物品栏
        bus.addListener(this::addCreativeModTab);
        //注册配置
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ApplicationConfig.SPEC, "inventory-protection.toml");
    }

    private void addCreativeModTab(BuildCreativeModeTabContentsEvent event) {
        // Only the build event for the tab whose key equals CreativeModeTabs.f_256869_ receives
        // the item; every other tab passes through unchanged.
        if (event.getTabKey() == CreativeModeTabs.f_256869_) {
            event.m_246326_(ModItems.PROTECTOR.get());
        }
    }
}
