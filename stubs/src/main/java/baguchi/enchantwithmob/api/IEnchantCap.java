// Replacement for enchantwithmob.
package baguchi.enchantwithmob.api;

import baguchi.enchantwithmob.capability.MobEnchantCapability;

public interface IEnchantCap {
    MobEnchantCapability getEnchantCap();
}
