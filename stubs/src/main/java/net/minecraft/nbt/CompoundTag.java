// Stand-in: game compound tag
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    public final Map<String, Object> values = new HashMap<>();

    public void m_128365_(String key, CompoundTag tag) {
        values.put(key, tag);
    }

    public void m_128405_(String key, int value) {
        values.put(key, value);
    }

    public boolean m_128441_(String key) {
        return values.containsKey(key);
    }

    public CompoundTag m_128469_(String key) {
        return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    /**
     * A non-int value throws here, where the game's getter returns 0.
     */
    public int m_128451_(String key) {
        return (int) values.getOrDefault(key, 0);
    }

    public void m_128473_(String key) {
        values.remove(key);
    }
}
