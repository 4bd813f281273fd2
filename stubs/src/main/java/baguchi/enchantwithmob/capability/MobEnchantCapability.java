// Replacement for enchantwithmob: mob enchants by level.
package baguchi.enchantwithmob.capability;

import java.util.*;
import baguchi.enchantwithmob.mobenchant.MobEnchant;
import net.minecraft.resources.ResourceKey;

public class MobEnchantCapability {
    private final Map<ResourceKey<MobEnchant>, Integer> mobEnchants = new HashMap<>();

    public boolean hasEnchant() { return !mobEnchants.isEmpty(); }
    public Map<ResourceKey<MobEnchant>, Integer> getMobEnchants() { return mobEnchants; }
    public void addMobEnchant(ResourceKey<MobEnchant> mobEnchant, int level) { mobEnchants.put(mobEnchant, level); }
}
