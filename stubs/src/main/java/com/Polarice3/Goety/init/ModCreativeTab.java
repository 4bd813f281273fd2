// Replacement for Goety.
package com.Polarice3.Goety.init;

import java.util.function.Supplier;
import net.minecraft.world.item.CreativeModeTab;

public class ModCreativeTab {
    private static final CreativeModeTab SERVANTS = new CreativeModeTab();
    public static final Supplier<CreativeModeTab> SERVANT_TAB = () -> SERVANTS;
}
