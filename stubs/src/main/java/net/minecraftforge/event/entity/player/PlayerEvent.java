// Stand-in: mod loader player events
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class PlayerEvent {
    public static class PlayerRespawnEvent extends Event {
        private final Player player;

        /**
         * No end-conquered flag, unlike Forge's respawn event.
         */
        public PlayerRespawnEvent(Player player) {
            this.player = player;
        }

        public Player getEntity() {
            return player;
        }
    }
}
