// Replacement for enchantwithmob.
package baguchi.enchantwithmob.client;

import net.minecraft.resources.ResourceLocation;

public class ModModelLayers {
    public static final ResourceLocation ENCHANTER = ResourceLocation.fromNamespaceAndPath("enchantwithmob", "enchanter");
}
