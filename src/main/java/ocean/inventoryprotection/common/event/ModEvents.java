/*
 * Keeps a dead player's inventory when a protector is among the drops and hands it back on
 * respawn. The drops handler pulls the qualifying drops out of the world and serializes them, with
 * their count and f_36079_, into the player's persisted data under APPLICATION_NAME. The
 * experience handler checks that same entry. The respawn handler rebuilds the stacks, places them
 * through inventoryReset and addInventory, then removes the entry, so items come back only if a
 * death saved them first.
 */
package ocean.inventoryprotection.common.event;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingExperienceDropEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import ocean.InventoryProtection;
import ocean.inventoryprotection.common.ModItems;
import ocean.inventoryprotection.common.config.ApplicationConfig;

@Mod.EventBusSubscriber(modid = InventoryProtection.MODID)
public class ModEvents {
    /**
     * Inside the persisted tag, APPLICATION_NAME names the saved entry. Within that entry,
     * DROP_PREFIX plus an index holds each stack, and DROP_COUNT and DROP_LEVEL_POINT hold the
     * stack count and the f_36079_ value.
     */
    private static final String APPLICATION_NAME = "InventoryProtection_playerInventoryDrops",
            DROP_COUNT = "dropSize",
            DROP_PREFIX = "dropPrefix",
            DROP_LEVEL_POINT = "dropLevelPoint";
    /**
     * Acts only when the dying entity is a Player and contains finds a drop whose item is the
     * protector; otherwise all drops fall normally.
     */
    @SubscribeEvent
    public static void onLivingDropsEvent(LivingDropsEvent event){
        //验证是否是玩家
        if(event.getEntity() instanceof Player player && contains(ModItems.PROTECTOR.get(),event.getDrops())){
            //记录可掉落物品
            List<ItemEntity> drops = event.getDrops().stream().map(res -> {
                // Stacks for which m_41619_() is true become null and are filtered out, so only
                // the remaining drops are saved and removed from the world.
                if (!res.m_32055_().m_41619_()) {
                    return res;
                }
                return null;
            }).filter(Objects::nonNull).collect(Collectors.toList());
            if(drops.size()>0){
                //移除掉落物品并保存
                event.getDrops().removeAll(drops);
                CompoundTag cmp = new CompoundTag();
                for(int i = 0;i<drops.size();i++){
                    ItemStack stack = drops.get(i).m_32055_();
                    // Keys follow list order: three saved stacks land under dropPrefix0,
                    // dropPrefix1 and dropPrefix2, which onPlayerRespawn reads back with the same
                    // indices.
                    cmp.m_128365_(DROP_PREFIX + i, stack.m_41739_(new CompoundTag()));
                }
                //获取玩家持久数据
                CompoundTag data = event.getEntity().getPersistentData();
                // Creates the Player.PERSISTED_NBT_TAG subtag when it is absent, so the entry
                // below is written into data. Forge carries that subtag over to the respawned
                // player entity.
                if(!data.m_128441_(Player.PERSISTED_NBT_TAG)){
                    data.m_128365_(Player.PERSISTED_NBT_TAG, new CompoundTag());
                }
                cmp.m_128405_(DROP_COUNT,drops.size());
                cmp.m_128405_(DROP_LEVEL_POINT,player.f_36079_);
                CompoundTag persist = data.m_128469_(Player.PERSISTED_NBT_TAG);
                persist.m_128365_(APPLICATION_NAME,cmp);
            }
        }
    }

    /**
     * 取消经验掉落
     * @param event 触发事件
     */
    @SubscribeEvent
    public static void onLivingExperienceDropEvent(LivingExperienceDropEvent event){
        // Cancels only when LEVEL is true and the entity has kept drops.
        if(ApplicationConfig.LEVEL.get()){
            if(event.getEntity().getPersistentData().m_128469_(Player.PERSISTED_NBT_TAG).m_128441_(APPLICATION_NAME)){
                event.setCanceled(true);
            }
        }
    }
    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event){
        Player player = event.getEntity();
        //恢复物品
        CompoundTag data = player.getPersistentData();
        if(data.m_128441_(Player.PERSISTED_NBT_TAG)){
            CompoundTag persist = data.m_128469_(Player.PERSISTED_NBT_TAG);
            CompoundTag allDrops = persist.m_128469_(APPLICATION_NAME);
            int count = allDrops.m_128451_(DROP_COUNT);
            // Items, experience and MESSAGE are handled only for a positive saved count, but the
            // entry is removed at the end either way.
            if(count>0) {
                // Keeps m_41774_(1) to a single stack even when several saved stacks hold the
                // protector item.
                boolean used = false;
                for (int i = 0; i < count; i++) {
                    ItemStack stack = ItemStack.m_41712_(allDrops.m_128469_(DROP_PREFIX + i));
                    if (!stack.m_41619_()) {
                        ItemStack copy = stack.m_41777_();
                        // The first protector copy gets m_41774_(1) before it is placed.
                        if(!used && copy.m_41720_() == ModItems.PROTECTOR.get()){
                            copy.m_41774_(1);
                            used = true;
                        }
                        inventoryReset(player, copy);
                    }
                }
                //恢复经验
                if(ApplicationConfig.LEVEL.get()) {
                    // Restores the f_36079_ value captured at death only when LEVEL is true, the
                    // same flag that makes onLivingExperienceDropEvent cancel the normal
                    // experience drop.
                    player.m_6756_(allDrops.m_128451_(DROP_LEVEL_POINT));
                }
                player.m_213846_(Component.m_237113_(ApplicationConfig.MESSAGE.get()));
            }
            persist.m_128473_(APPLICATION_NAME);
        }
    }

    /**
     * 物品位置恢复
     * @param player 玩家
     * @param copy 物品
     */
    private static void inventoryReset(Player player,ItemStack copy){
        // Armor and shields go to the slot from Mob.m_147233_ unless that slot is already filled;
        // then they go to the main inventory.
        if(copy.m_41720_() instanceof ArmorItem){
            EquipmentSlot equipmentslot = Mob.m_147233_(copy);
            if (!player.m_6844_(equipmentslot).m_41619_()) {
                addInventory(player, copy);
            } else {
                player.m_8061_(equipmentslot, copy.m_41777_());
            }
        }else if(copy.m_41720_() instanceof ShieldItem){
            EquipmentSlot equipmentslot = Mob.m_147233_(copy);
            if(!player.m_6844_(equipmentslot).m_41619_()){
                addInventory(player, copy);
            }else{
                player.m_8061_(equipmentslot, copy.m_41777_());
            }
        }else{
            addInventory(player, copy);
        }
    }

    /**
     * 添加物品到物品栏
     * @param player 玩家
     * @param itemStack 物品
     */
    public static void addInventory(Player player, ItemStack itemStack){
        // When m_36054_ on the inventory returns false, the stack goes to m_36176_ with true as
        // the fallback.
        if (!player.m_150109_().m_36054_(itemStack)) {
            player.m_36176_(itemStack,true);
        }
    }

    /**
     * 检查物品是否在掉落物中
     * @param item 物品
     * @param drops 掉落物品集合
     * @return 是否存在
     */
    public static boolean contains(Item item, Collection<ItemEntity> drops){
        // Compares item identity with ==, so a protector stack matches regardless of its size or
        // tags.
        for (ItemEntity drop : drops) {
            if (drop.m_32055_().m_41720_() == item) {
                return true;
            }
        }
        return false;
    }

    /**
     * 检查物品是否在区域中存在
     * @param invs 区域
     * @param itemStack 物品
     * @return 存在性
     */
    public static boolean contains( NonNullList<ItemStack> invs, ItemStack itemStack){
        // Checks each element with ItemStack.m_41656_ and returns at the first match; an empty
        // list gives false.
        for (ItemStack inv : invs) {
            if (ItemStack.m_41656_(inv,itemStack)) {
                return true;
            }
        }
        return false;
    }
}
