// Replacement for enchantwithmob.
package baguchi.enchantwithmob.mobenchant;

public class MobEnchant {
    private final Properties properties;

    public MobEnchant(Properties properties) { this.properties = properties; }
    public int getMaxLevel() { return properties.maxLevel(); }
    public int getMinEnchantability(int enchantmentLevel) { return 1 + enchantmentLevel * 10; }
    public int getMaxEnchantability(int enchantmentLevel) { return getMinEnchantability(enchantmentLevel) + 5; }

    public record Properties(Rarity rarity, int maxLevel, int cost) {
    }

    public enum Rarity { UNCOMMON, RARE, VERY_RARE }
}
