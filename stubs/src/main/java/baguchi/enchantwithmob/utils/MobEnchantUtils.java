// Replacement for enchantwithmob.
package baguchi.enchantwithmob.utils;

import java.util.Map;
import baguchi.enchantwithmob.mobenchant.MobEnchant;
import net.minecraft.resources.ResourceKey;

public class MobEnchantUtils {
    public static boolean findMobEnchantFromHandler(Map<ResourceKey<MobEnchant>, Integer> mobEnchants, ResourceKey<MobEnchant> key) { return mobEnchants.containsKey(key); }
    public static int getMobEnchantLevelFromHandler(Map<ResourceKey<MobEnchant>, Integer> mobEnchants, ResourceKey<MobEnchant> key) { return mobEnchants.getOrDefault(key, 0); }
}
