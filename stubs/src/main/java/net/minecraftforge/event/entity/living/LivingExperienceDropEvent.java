// Stand-in: mod loader death experience event
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

public class LivingExperienceDropEvent extends Event {
    private final LivingEntity entity;

    /**
     * Carries no experience amount or attacking player, unlike Forge's event.
     */
    public LivingExperienceDropEvent(LivingEntity entity) {
        this.entity = entity;
    }

    public LivingEntity getEntity() {
        return entity;
    }
}
