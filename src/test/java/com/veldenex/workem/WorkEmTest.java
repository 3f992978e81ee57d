/*
 * Exercises the treadmill end to end through the WorkEmExample harness. Each test logs in a player
 * whose PC holds Rapidash and then Eevee, and places an east-facing treadmill as that player. It
 * then uses the block, clicks PC slots or sends selection packets, and ticks the block entity by
 * hand. Results are read from player messages, the walker entity, the treadmill's speed and
 * capacity, the level's entity map and the text steps that rendering records. JUnit makes a fresh
 * instance per test, so the fields below are new each time, but the config values and the client
 * screen are static and shared across tests.
 */
package com.veldenex.workem;

import static example.WorkEmExample.*;
import static org.junit.jupiter.api.Assertions.*;

import com.cobblemon.mod.common.*;
import com.cobblemon.mod.common.client.CobblemonClient;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.simibubi.create.api.stress.BlockStressValues;
import com.veldenex.workem.network.SelectPokemonPayload;
import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.network.PacketDistributor;
import org.junit.jupiter.api.Test;

class WorkEmTest {
    /**
     * Every treadmill sits here, and login puts the player two blocks south, at (0, 64, 2).
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    private final ServerLevel level = new ServerLevel();
    /**
     * Speed stats 105 and 55 drive the stress numbers checked below, and with 20 health neither
     * Pokemon starts fainted.
     */
    private final Pokemon rapidash = new Pokemon("Rapidash", 105, 20);
    private final Pokemon eevee = new Pokemon("Eevee", 55, 20);
    /**
     * Field initializers run top to bottom, so the level and both Pokemon exist before login fills
     * the PC.
     */
    private final ServerPlayer player = login(this.level, this.rapidash, this.eevee);
    /**
     * Placed through setPlacedBy with this player, unlike the bare setBlock treadmill in
     * onlyThePlacerConfiguresAnOwnedTreadmill, which another player may configure.
     */
    private final TreadmillBlockEntity treadmill = place(this.player, POS, Direction.EAST);

    /**
     * Goes straight to the server, skipping the PC screen's canSelect filter, so the server's own
     * refusals are what the tests observe.
     */
    private static void select(final BlockPos pos, final Pokemon pokemon) {
        PacketDistributor.sendToServer(new SelectPokemonPayload(pos, pokemon.getUuid()));
    }

    /**
     * Slot 0 holds Rapidash, the first Pokemon given to login, and the closing tick lets the
     * treadmill act on the choice.
     */
    private void work() {
        use(this.player, POS);
        click(0);
        tick(this.treadmill, 1);
    }

    @Test
    void loadsTheMod() {
        final var block = WorkEm.TREADMILL.get();
        assertSame(block, TAB.items.get(0).block());
        assertSame(WorkEmConfig.SPEC, MOD.configs.get(ModConfig.Type.SERVER));
        assertEquals(4.0, BlockStressValues.CAPACITIES.get(block).getAsDouble());
        assertEquals(16, BlockStressValues.GENERATOR_SPEEDS.get(block));
    }

    @Test
    void registersTheRendererAndBeltModel() {
        assertEquals("[ModelResourceLocation[id=workem:block/treadmill_belt, variant=standalone]]", MODELS.models.toString());
    }

    @Test
    void usingOpensThePcScreenOrSaysItIsNotReady() {
        // The first use opens a screen; after the client's PC stores are cleared, the second use
        // refuses with the only message the player receives.
        use(this.player, POS);
        assertNotNull(Minecraft.getInstance().screen);
        CobblemonClient.INSTANCE.getStorage().getPcStores().clear();
        use(this.player, POS);
        assertEquals("[message.workem.pc_not_ready]", this.player.messages.toString());
    }

    @Test
    void choosingPutsThePokemonToWork() {
        this.work();
        final var walker = this.rapidash.getEntity();
        // The walker stands at the block centre (x and z 0.5) with yaw 270, which equals EAST's
        // toYRot: (1 × 90 + 180) % 360.
        assertEquals("[message.workem.assigned[Rapidash]] Vec3[x=0.5, y=64.8225, z=0.5] 270.0 {moving=true, pose_type=WALK}",
            this.player.messages + " " + walker.position() + " " + walker.yRot + " " + walker.getEntityData());
        assertTrue(walker.noAi && walker.invulnerable && walker.persistenceRequired && this.rapidash.getTetheringId() != null);
    }

    @Test
    void generatesPowerFollowingSpeedStatAndConfig() {
        this.work();
        // Raising outputRpm to 32 turns the next tick's speed into -32.0.
        WorkEmConfig.SPEC.values.put("outputRpm", 32);
        tick(this.treadmill, 1);
        final var afterConfig = this.treadmill.getSpeed() + " " + this.treadmill.lastCapacityProvided;
        // Capacity follows the speed stat: 2 × 105 / 32 = 6.5625, and 2 × 80 / 32 = 5.0.
        this.rapidash.speed = 80;
        tick(this.treadmill, 1);
        // Reset before the assertion, so a failure cannot leave 32 in the shared config for later
        // tests.
        WorkEmConfig.SPEC.values.put("outputRpm", 16);
        assertEquals("-32.0 6.5625 5.0", afterConfig + " " + this.treadmill.lastCapacityProvided);
        final var state = this.treadmill.getBlockState();
        assertEquals("true false", WorkEm.TREADMILL.get().hasShaftTowards(null, POS, state, Direction.SOUTH) + " "
            + WorkEm.TREADMILL.get().hasShaftTowards(null, POS, state, Direction.NORTH));
    }

    @Test
    void keepsTheWalkerOnTheBelt() {
        this.work();
        // The next tick pulls the walker back to x 0.5.
        this.rapidash.getEntity().setPos(5, 5, 5);
        tick(this.treadmill, 1);
        assertEquals(0.5, this.rapidash.getEntity().position().x());
        this.rapidash.recall();
        // After a recall the walker stays gone for 19 ticks and returns on the 20th.
        tick(this.treadmill, 19);
        assertNull(this.rapidash.getEntity());
        tick(this.treadmill, 1);
        assertNotNull(this.rapidash.getEntity());
        // Once Rapidash leaves the PC, the next tick drops it from the treadmill.
        Cobblemon.INSTANCE.getStorage().getPC(this.player).remove(this.rapidash);
        tick(this.treadmill, 1);
        assertFalse(this.treadmill.hasPokemon());
    }

    @Test
    void usingAgainOrBreakingReleases() {
        this.work();
        // Using a working treadmill releases the walker, clears the tether, empties the level and
        // stops the rotation.
        use(this.player, POS);
        assertTrue(this.rapidash.getTetheringId() == null && this.level.entities.isEmpty() && this.treadmill.getSpeed() == 0);
        this.work();
        // Breaking the block must release the walker the same way.
        this.level.removeBlock(POS);
        assertTrue(this.rapidash.getTetheringId() == null && this.level.entities.isEmpty());
    }

    @Test
    void savesAndLoads() {
        this.work();
        // A second block entity fed the first one's saved tag stands for a reload.
        final var loaded = new TreadmillBlockEntity(POS, this.treadmill.getBlockState());
        loaded.setLevel(this.level);
        loaded.load(this.treadmill.save(null), null);
        // Read before any tick: 13.125 = 2 × 105 / 16, so the restored Pokemon already counts.
        final var capacity = loaded.calculateAddedStressCapacity();
        tick(loaded, 20);
        // One entity after 20 ticks means the loaded copy adds no second walker beside the
        // original one.
        assertEquals("true false 1 13.125", (loaded.getPokemon() == this.rapidash) + " " + loaded.canConfigure(null) + " "
            + this.level.entities.size() + " " + capacity);
    }

    @Test
    void rendersTheBeltScrollingOnlyWhileItTurns() {
        assertFalse(render(this.treadmill).toString().contains("scroll"));
        this.work();
        // The regex fixes the order: belt scroll, a 90-degree Y turn, the belt pulley model, then
        // its rotation.
        assertTrue(render(this.treadmill).toString().matches(".*scroll.*rotateY 90.0.*belt_pulley.*rotate.*"));
    }

    @Test
    void onlyThePlacerConfiguresAnOwnedTreadmill() {
        final var onix = new Pokemon("Onix", 70, 20);
        // login also makes this second player the client's current player.
        final var other = login(this.level, onix);
        use(other, POS);
        select(POS, onix);
        // Refused because the treadmill at POS was placed by the first player.
        assertEquals("[message.workem.cannot_assign]", other.messages.toString());
        final var unowned = new BlockPos(0, 64, 1);
        // Set without setPlacedBy, so this treadmill has no placer and accepts Onix.
        this.level.setBlock(unowned, this.treadmill.getBlockState());
        select(unowned, onix);
        assertSame(onix, ((TreadmillBlockEntity) this.level.getBlockEntity(unowned)).getPokemon());
    }

    @Test
    void selectionIsRefusedFarAwayOccupiedOrForAnUnavailablePokemon() {
        // Nine blocks away must fail, while the later success from (0, 64, 8) shows that eight
        // blocks is still in reach.
        this.player.setPos(0, 64, 9);
        select(POS, this.rapidash);
        this.player.setPos(0, 64, 8);
        // Mew is not in the player's PC.
        select(POS, new Pokemon("Mew", 100, 20));
        this.eevee.currentHealth = 0;
        this.rapidash.setTetheringId(this.player.getUUID());
        use(this.player, POS);
        // canSelect filters out the tethered Rapidash and the fainted Eevee, so these clicks
        // select nothing, and the direct packets below must be refused by the server.
        click(0);
        click(1);
        select(POS, this.rapidash);
        select(POS, this.eevee);
        this.rapidash.setTetheringId(null);
        // Building the entity links it to Rapidash, so Rapidash counts as already out although it
        // never enters the level.
        new PokemonEntity(this.level, this.rapidash, CobblemonEntities.POKEMON);
        click(0);
        select(POS, this.rapidash);
        assertFalse(this.treadmill.hasPokemon());
        // Once recalled, Rapidash is accepted, and the following Eevee selection must not replace
        // it.
        this.rapidash.recall();
        select(POS, this.rapidash);
        select(POS, this.eevee);
        assertSame(this.rapidash, this.treadmill.getPokemon());
        assertEquals(4, this.player.messages.size());
    }

    @Test
    void stressFormulaUsesCoefficientAndExponentAndZeroForNoSpeed() {
        // 10 yields the coefficient alone, 2.0, yet speed 0 still yields 0.0 even though 0 to the
        // power 0 is 1.
        WorkEmConfig.SPEC.values.put("speedExponent", 0.0);
        assertEquals("0.0 2.0", WorkEmConfig.outputStressUnits(0) + " " + WorkEmConfig.outputStressUnits(10));
        // Restores the shared exponent that the other tests' numbers, such as 2 × 105 / 16,
        // assume.
        WorkEmConfig.SPEC.values.put("speedExponent", 1.0);
    }
}
