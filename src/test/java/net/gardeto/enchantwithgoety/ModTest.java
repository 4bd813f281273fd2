/*
 * JUnit tests that drive the mod through a shared ServerLevel, a player and a plain Owned mob
 * type. Helpers spawn mobs, count the enchanted ones, give a mob one mob enchant, and make it hit
 * a fresh victim. Tests run in method-name order because later ones depend on earlier state: a
 * writes the config and builds the loader that d, e and n use, and n rewrites that config. Scenes
 * are spread along x so that range searches stay within their own scene.
 */
package net.gardeto.enchantwithgoety;

import static net.gardeto.enchantwithgoety.EnchantWithGoetyMod.location;
import static net.gardeto.enchantwithgoety.init.EnchantWithGoetyModEntities.*;
import static net.gardeto.enchantwithgoety.init.EnchantWithGoetyModItemRegistry.*;
import static net.gardeto.enchantwithgoety.init.EnchantWithGoetyModMobEnchantments.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.List;
import java.util.stream.IntStream;
import baguchi.enchantwithmob.mobenchant.MobEnchant;
import com.Polarice3.Goety.common.blocks.StashUrnBlock;
import com.Polarice3.Goety.common.entities.neutral.Owned;
import com.Polarice3.Goety.init.ModCreativeTab;
import com.mojang.blaze3d.vertex.PoseStack;
import net.gardeto.enchantwithgoety.configuration.EWGConfiguration;
import net.gardeto.enchantwithgoety.entity.*;
import net.gardeto.enchantwithgoety.init.EnchantWithGoetyModSounds;
import net.gardeto.enchantwithgoety.mixin.ModIllagerTypeMixin;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import org.junit.jupiter.api.*;

// Each scene stands 100 blocks from the others.
@TestMethodOrder(MethodOrderer.MethodName.class)
class ModTest {
    /**
     * Most tests share this level and nothing is ever removed from it, so every tick loop also
     * ticks the mobs of earlier scenes.
     */
    static final ServerLevel LEVEL = new ServerLevel();
    static final Player PLAYER = new Player(LEVEL);
    /**
     * A plain Owned type with default mob attributes, 20 max health, which the damage tests count
     * down from.
     */
    static final EntityType<Owned> MOB = EntityType.Builder.of(Owned::new, MobCategory.MONSTER).build("mob");
    /**
     * Set only in test a. Tests d, e and n dereference it, so they fail when run without a.
     */
    static ModLoader loader;
    static Path config;

    static {
        // Runs in the static initializer so that MOB has health before any test spawns one.
        new EntityAttributeCreationEvent().put(MOB, Mob.createMobAttributes().build());
    }

    /**
     * Places the mob at (x, 0, 0), sets its owner (null means unowned), and adds it to LEVEL.
     */
    static <T extends Owned> T spawn(EntityType<T> type, double x, LivingEntity owner) {
        T mob = type.create(LEVEL);
        mob.setPos(x, 0, 0);
        mob.setTrueOwner(owner);
        LEVEL.addFreshEntity(mob);
        return mob;
    }

    /**
     * Spawns mobs one block apart from x upward. For example, spawn(7, 2, PLAYER) fills x = 2 to
     * 8.
     */
    static List<Owned> spawn(int count, double x, LivingEntity owner) {
        return IntStream.range(0, count).mapToObj(i -> spawn(MOB, x + i, owner)).toList();
    }

    static long enchanted(List<Owned> mobs) {
        return mobs.stream().filter(mob -> mob.getEnchantCap().hasEnchant()).count();
    }

    static Owned mob(double x, LivingEntity owner, DeferredHolder<MobEnchant, MobEnchant> mobEnchant, int level) {
        Owned mob = spawn(MOB, x, owner);
        mob.getEnchantCap().addMobEnchant(mobEnchant.getKey(), level);
        return mob;
    }

    /**
     * The victim is unowned, so it is no ally of the attacker. The hit's source names the attacker
     * as the responsible entity.
     */
    static Owned hit(Owned attacker, double x, float damage) {
        Owned victim = spawn(MOB, x, null);
        victim.hurt(victim.damageSources().mobAttack(attacker), damage);
        return victim;
    }

    /**
     * Replaces the whole file rather than merging with it.
     */
    static void writeConfig(String servant, String bound, boolean texture) throws Exception {
        Files.writeString(config, "[mobs.attributes.enchanter_servant]\n" + servant + "\n[mobs.attributes.bound_enchanter]\n" + bound + "\n[mobs.textures]\nenchanter_servant_texture = " + texture);
    }

    @Test
    void a_getRegistryThrowsUntilNewRegistryEventThenHoldsTheSevenMobEnchants() throws Exception {
        // The registry does not exist until a ModLoader has been built, so this check only holds
        // while a runs first.
        assertThrows(IllegalStateException.class, () -> getRegistry());
        ModLoader.gameDir = Files.createTempDirectory("game");
        // The config is written before the loader is built, so the first load sees servant health
        // 40 and bound health 30, which c and d check.
        config = Files.createDirectory(ModLoader.gameDir.resolve("config")).resolve("enchant_with_goety-common.toml");
        writeConfig("enchanter_servant_health = 40", "bound_enchanter_health = 30", true);
        loader = new ModLoader();
        // Only entries in the enchantwithmob namespace are counted, so this mod's own mob enchants
        // are left out of the seven.
        assertEquals(7, getRegistry().keySet().stream().filter(id -> id.namespace().equals("enchantwithmob")).count());
    }

    @Test
    void b_bothEggsGoToTheServantTabOnly() {
        for (CreativeModeTab tab : CreativeModeTab.TABS) {
            // List equality makes order matter: the servant egg must come before the bound egg,
            // and every other tab must show nothing.
            assertEquals(tab == ModCreativeTab.SERVANT_TAB.get() ? List.of(ENCHANTER_SERVANT_SPAWN_EGG.get(), BOUND_ENCHANTER_SPAWN_EGG.get()) : List.of(), tab.displayItems);
        }
    }

    @Test
    void c_servantFromItsEggEnchantsFiveOfSevenAlliesAndNoEnemy() {
        // The servant appears above block (0,0,0), and the next line finds it through the player's
        // bounding box.
        ENCHANTER_SERVANT_SPAWN_EGG.get().useOn(new UseOnContext(LEVEL, PLAYER, new BlockPos(0, 0, 0)));
        EnchanterServantEntity servant = LEVEL.getEntitiesOfClass(EnchanterServantEntity.class, PLAYER.getBoundingBox()).get(0);
        assertEquals(40, servant.getHealth());
        // Allies at x = 2 to 8 and an enemy at x = 1. At 81 ticks per cycle, 1000 ticks is plenty
        // of time, so the count of 5 comes from the cap in the default config and not from a lack
        // of time.
        List<Owned> allies = spawn(7, 2, PLAYER);
        List<Owned> enemy = spawn(1, 1, null);
        for (int tick = 0; tick < 1000; tick++) LEVEL.tick();
        assertEquals(List.of(5L, 0L), List.of(enchanted(allies), enchanted(enemy)));
    }

    @Test
    void d_boundEnchanterShowsItsCastingTextureWhileItCasts() {
        // A fresh player owns both the enchanter and the mob at x = 101, so that mob is an ally it
        // can target.
        BoundEnchanterEntity enchanter = spawn(BOUND_ENCHANTER.get(), 100, new Player(LEVEL));
        assertEquals(30, enchanter.getHealth());
        spawn(1, 101, enchanter.getTrueOwner());
        MobRenderer renderer = loader.renderers.get(BOUND_ENCHANTER.get());
        assertEquals(location("textures/entities/bound_enchanter.png"), renderer.getTextureLocation(enchanter));
        // This one tick runs the search, which picks the ally and sets castingTicks to 20, so
        // isCastingSpell is already true. The loop below finishes the cast before later tests tick
        // the level.
        LEVEL.tick();
        assertTrue(enchanter.isCastingSpell());
        assertEquals(location("textures/entities/bound_enchanter_casting.png"), renderer.getTextureLocation(enchanter));
        while (enchanter.isCastingSpell()) LEVEL.tick();
    }

    @Test
    void e_servantWearsTheModsTextureAndGlowUnlessHostile() {
        // Unowned servant. The loop renders it once as it is and again after setHostile(true).
        EnchanterServantEntity servant = spawn(ENCHANTER_SERVANT.get(), 200, null);
        MobRenderer renderer = loader.renderers.get(ENCHANTER_SERVANT.get());
        // Expected textures in order: the mod's own texture while friendly, then the clothed
        // enchanter texture from enchantwithmob once hostile, each with a matching _glow texture.
        for (String texture : new String[] {"enchant_with_goety:textures/entities/enchanter_servant", "enchantwithmob:textures/entity/enchanter_clothed"}) {
            RenderType[] glow = new RenderType[1];
            // The buffer-source lambda keeps the last RenderType asked for and returns no buffer,
            // so only that type's texture is checked.
            renderer.render(servant, 0, 0, new PoseStack(), type -> {
                glow[0] = type;
                return null;
            }, 0);
            assertEquals(texture + ".png", renderer.getTextureLocation(servant).toString());
            assertEquals(texture + "_glow.png", glow[0].texture().toString());
            servant.setHostile(true);
        }
    }

    @Test
    void f_fullRitualAreaTrainsTheServantElseGoetysAnswerStands() {
        // A separate level so the placed blocks stay out of the shared scene.
        ServerLevel level = new ServerLevel();
        Block[] blocks = {Blocks.BOOKSHELF, Blocks.ENCHANTING_TABLE, Blocks.LECTERN, new StashUrnBlock(), Blocks.WHITE_BANNER, Blocks.SKELETON_SKULL, Blocks.EMERALD_BLOCK, Blocks.POTTED_POPPY};
        // Block i of the array goes in layer z = i - 8, and the lit candles go in layer 0.
        // Everything lies inside the range-8 cube around the origin.
        int[] counts = {48, 2, 1, 4, 2, 4, 2, 4};
        for (int z = 0; z < blocks.length; z++) place(level, blocks[z].defaultBlockState(), counts[z], z);
        place(level, new BlockState(Blocks.CANDLE, true), 20, 8);
        // An empty anonymous subclass is enough to call the mixin's getIllager directly.
        ModIllagerTypeMixin mixin = new ModIllagerTypeMixin() {
        };
        BlockPos center = new BlockPos(0, 0, 0);
        // With the full set present, the mixin answers with the servant type instead of the MOB
        // passed in.
        assertSame(ENCHANTER_SERVANT.get(), mixin.getIllager(MOB, level, center, 8));
        // Air replaces the first of the two emerald blocks in layer 6, leaving one, so the set is
        // incomplete and MOB is returned.
        place(level, Blocks.AIR.defaultBlockState(), 1, 6);
        assertSame(MOB, mixin.getIllager(MOB, level, center, 8));
        // The emerald is put back, then the four potted poppies become empty pots, so the set
        // fails again.
        place(level, Blocks.EMERALD_BLOCK.defaultBlockState(), 1, 6);
        place(level, Blocks.FLOWER_POT.defaultBlockState(), 4, 7);
        assertSame(MOB, mixin.getIllager(MOB, level, center, 8));
    }

    private static void place(ServerLevel level, BlockState state, int count, int z) {
        // x = i % 17 - 8 covers -8 to 8, and y = i / 17 - 8 stacks the rows. For example, i = 20
        // lands at x = -5, y = -7. The 48 bookshelves fill rows -8 and -7 and 14 blocks of row -6.
        for (int i = 0; i < count; i++) level.setBlockAndUpdate(new BlockPos(i % 17 - 8, i / 17 - 8, z - 8), state);
    }

    @Test
    void g_cowardiceAddsTwentyPercentAtLevelOneOnlyAtFullHealth() {
        // At full health, level 1 raises a hit of 10 to 12, leaving the victim at 8. After
        // setHealth(19) the hit stays 10.
        Owned attacker = mob(300, null, COWARDICE, 1);
        assertEquals(8, hit(attacker, 301, 10).getHealth(), 1e-4);
        attacker.setHealth(19);
        assertEquals(10, hit(attacker, 301, 10).getHealth(), 1e-4);
    }

    @Test
    void h_committedDealsOnePointThreeTimesToAVictimAtFortyPercent() {
        // The victim is at 8 of 20 health, which is 40 percent. 5 × 1.3 = 6.5, leaving 1.5.
        Owned victim = spawn(1, 401, null).get(0);
        victim.setHealth(8);
        victim.hurt(victim.damageSources().mobAttack(mob(400, null, COMMITTED, 1)), 5);
        assertEquals(1.5, victim.getHealth(), 1e-4);
    }

    @Test
    void i_swirlingHurtsNonAlliesNearTheAttackerOnly() {
        // Attacker at 500, victim at 501. The unowned mob at 498 drops to 12.5, while the player's
        // mob at 502 is an ally and stays at 20.
        List<Owned> bystanders = List.of(spawn(MOB, 498, null), spawn(MOB, 502, PLAYER));
        hit(mob(500, PLAYER, SWIRLING, 1), 501, 1);
        assertEquals(List.of(12.5F, 20F), bystanders.stream().map(Owned::getHealth).toList());
    }

    @Test
    void j_radianceMakesTheVictimGlowOneHundredTicksALevel() {
        // 100 ticks × level 2 = 200.
        assertEquals(200, hit(mob(600, null, RADIANCE, 2), 601, 1).getEffect(MobEffects.GLOWING).getDuration());
    }

    @Test
    void k_thunderingStrikesEnemiesNearTheVictimButNotAllies() {
        List<Owned> bystanders = List.of(spawn(MOB, 707, null), spawn(MOB, 706, PLAYER));
        // The victim loses only the 1 from the hit. The unowned bystander at 707 takes 2 × 2, and
        // the player's mob at 706 is spared.
        assertEquals(19, hit(mob(700, PLAYER, THUNDERING, 2), 705, 1).getHealth());
        assertEquals(List.of(16F, 20F), bystanders.stream().map(Owned::getHealth).toList());
    }

    @Test
    void l_healAlliesAtLevelTwoHealsWoundedAlliesByHalfTheDamage() {
        // The ally is 30 blocks from the healer. Lightning of 8 on the healer heals the ally by
        // half at level 2, from 10 to 14.
        Owned ally = spawn(1, 830, PLAYER).get(0);
        ally.setHealth(10);
        mob(800, PLAYER, HEAL_ALLIES, 2).hurt(ally.damageSources().lightningBolt(), 8);
        assertEquals(14, ally.getHealth());
    }

    @Test
    void m_tempoTheftSwapsSpeedOnProjectileHitsOnly() {
        // At level 2, the melee hit adds no slowness. Only the projectile hit applies slowness at
        // amplifier 1 and gives the shooter 80 ticks of speed.
        Owned shooter = mob(900, null, TEMPO_THEFT, 2);
        Owned victim = hit(shooter, 901, 1);
        assertNull(victim.getEffect(MobEffects.MOVEMENT_SLOWDOWN));
        victim.hurt(victim.damageSources().mobProjectile(shooter, shooter), 1);
        assertEquals(1, victim.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getAmplifier());
        assertEquals(80, shooter.getEffect(MobEffects.MOVEMENT_SPEED).getDuration());
        // LEVEL's sound list is shared by all tests, so this exact match also requires that no
        // earlier test played a sound in LEVEL.
        assertEquals(List.of(EnchantWithGoetyModSounds.TEMPO_THEFT.get()), LEVEL.playedSounds);
    }

    @Test
    void n_reloadedConfigSetsTheCapAndTextureAndCorrectsACapOfZero() throws Exception {
        // Sets the servant cap to 2 and the bound cap to 0, turns the texture off, and drops the
        // bound health key.
        writeConfig("enchanter_servant_health = 40\nenchanter_servant_enchant_cap = 2", "bound_enchanter_enchant_cap = 0", false);
        // Reloads in place. Spawned entities keep their attributes but read the new cap on their
        // next search.
        loader.loadConfigs();
        assertEquals(1, EWGConfiguration.get(EWGConfiguration.BOUND_ENCHANTER_ENCHANT_CAP));
        Player owner = new Player(LEVEL);
        EnchanterServantEntity servant = spawn(ENCHANTER_SERVANT.get(), 1000, owner);
        // Four allies against a cap of 2 must end with exactly 2 enchanted.
        List<Owned> allies = spawn(4, 1001, owner);
        for (int tick = 0; tick < 1000; tick++) LEVEL.tick();
        assertEquals(2, enchanted(allies));
        // texture = false gives even a friendly servant the clothed enchanter texture.
        assertEquals("enchantwithmob:textures/entity/enchanter_clothed.png", ((MobRenderer) loader.renderers.get(ENCHANTER_SERVANT.get())).getTextureLocation(servant).toString());
    }

    @Test
    void o_getGivesTheDefaultOnlyForAValueNotLoadedYet() {
        // A value never part of a loaded spec gives its default of 7. Any other failure inside
        // get, such as the IllegalStateException below, is passed on to the caller.
        assertEquals(7, EWGConfiguration.get(new ModConfigSpec.Builder().define("unloaded", 7)));
        assertThrows(IllegalStateException.class, () -> EWGConfiguration.get(new ModConfigSpec.ConfigValue<>("broken", 7, null, null) {
            @Override
            public Integer get() {
                throw new IllegalStateException("broken");
            }
        }));
    }
}
