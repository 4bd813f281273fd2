// Stand-in for Minecraft; TABS lists every tab.
package net.minecraft.world.item;

import java.util.*;

public class CreativeModeTab {
    public static final List<CreativeModeTab> TABS = new ArrayList<>();
    public static final CreativeModeTab SPAWN_EGGS = new CreativeModeTab();
    public final List<Item> displayItems = new ArrayList<>();

    public CreativeModeTab() { TABS.add(this); }
}
