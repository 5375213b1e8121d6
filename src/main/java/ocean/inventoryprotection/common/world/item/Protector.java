/*
 * Defines the protector item with default properties. Its tooltip override adds each configured
 * LORE line as a literal component. It also calls m_41714_ on the stack with DISPLAY_NAME, so that
 * name is applied each time the tooltip is built rather than when the item is created.
 */
package ocean.inventoryprotection.common.world.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import ocean.inventoryprotection.common.config.ApplicationConfig;

import org.jetbrains.annotations.Nullable;

public class Protector extends Item {
    public Protector(){
        super(new Properties());
    }

    @Override
    public void m_7373_(ItemStack itemStack, @Nullable Level level, List<Component> components, TooltipFlag tooltipFlag) {
        for(String lore : ApplicationConfig.LORE.get()){
            components.add(Component.m_237113_(lore));
        }
        itemStack.m_41714_(Component.m_237113_(ApplicationConfig.DISPLAY_NAME.get()));
    }
}
