// Stand-in: mod loader creative tab event
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
    public final List<ItemLike> entries = new ArrayList<>();
    private final String tabKey;

    public BuildCreativeModeTabContentsEvent(String tabKey) {
        this.tabKey = tabKey;
    }

    /**
     * A plain string here, where Forge's event returns a resource key.
     */
    public String getTabKey() {
        return tabKey;
    }

    public void m_246326_(ItemLike item) {
        entries.add(item);
    }
}
