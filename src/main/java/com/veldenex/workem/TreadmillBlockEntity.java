/*
 * Turns a Pokémon taken from a player's PC into a Create rotation source. assignPokemon records
 * the PC and Pokémon ids, spawns a frozen, invulnerable walking entity on the block and tethers
 * the Pokémon to this position. Each server tick looks the Pokémon up in the PC again, refreshes
 * the cached Speed stat and the configured rpm, pins the entity in place, and respawns it after a
 * delay if it is gone. Output speed comes from the config rpm, while stress capacity scales with
 * the stored Speed stat. The ids are saved in NBT so the link survives reloads, and releasePokemon
 * or block removal undoes the tether and discards the entity.
 */
package com.veldenex.workem;

import com.cobblemon.mod.common.Cobblemon;
import com.cobblemon.mod.common.CobblemonEntities;
import com.cobblemon.mod.common.entity.PoseType;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.simibubi.create.content.kinetics.base.GeneratingKineticBlockEntity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;

public final class TreadmillBlockEntity extends GeneratingKineticBlockEntity {
    private static final String OWNER = "Owner";
    private static final String PC = "Pc";
    private static final String POKEMON = "Pokemon";
    private static final String ENTITY = "Entity";
    private static final String SPEED_STAT = "SpeedStat";

    private UUID ownerId;
    private UUID pcId;
    private UUID pokemonId;
    private UUID entityId;
    private int speedStat;
    /**
     * Rpm seen on the last tick. It is never saved, so after loading it is 0, and because the
     * config rpm is at least 1 the first tick always forces a refresh.
     */
    private int lastOutputRpm;
    /**
     * Counts ticks while the entity is missing; it resets when the entity is found alive or after
     * a respawn attempt.
     */
    private int respawnDelay;

    public TreadmillBlockEntity(final BlockPos pos, final BlockState state) {
        super(WorkEm.TREADMILL_BLOCK_ENTITY.get(), pos, state);
    }

    public void setOwner(final UUID ownerId) {
        this.ownerId = ownerId;
        this.setChanged();
    }

    /**
     * Any player can configure a treadmill that has no owner.
     */
    public boolean canConfigure(final UUID playerId) {
        return this.ownerId == null || this.ownerId.equals(playerId);
    }

    public boolean hasPokemon() {
        // Both ids are needed to look the Pokémon up in its PC, and every other method treats the
        // treadmill as empty unless this holds.
        return this.pokemonId != null && this.pcId != null;
    }

    /**
     * Returns null on the client or when the treadmill is empty; tick treats a null result as the
     * Pokémon being gone and releases the treadmill.
     */
    public Pokemon getPokemon() {
        if (!this.hasPokemon() || !(this.level instanceof ServerLevel serverLevel)) {
            return null;
        }
        final var pc = Cobblemon.INSTANCE.getStorage().getPC(this.pcId, serverLevel.registryAccess());
        return pc.get(this.pokemonId);
    }

    public boolean assignPokemon(final UUID ownerId, final UUID pcId, final Pokemon pokemon) {
        // Rejects a fainted Pokémon, one that is already tethered (including by another
        // treadmill), and one whose entity is already out in the world.
        if (
            this.hasPokemon() ||
                this.level == null ||
                this.level.isClientSide() ||
                pokemon.isFainted() ||
                pokemon.getTetheringId() != null ||
                pokemon.getEntity() != null
        ) {
            return false;
        }

        this.ownerId = ownerId;
        this.pcId = pcId;
        this.pokemonId = pokemon.getUuid();
        this.speedStat = pokemon.getSpeed();

        // If the entity cannot be added, the PC and Pokémon ids are rolled back so hasPokemon is
        // false again; rotation update and sync run only on success.
        if (!this.spawnPokemon(pokemon)) {
            this.pcId = null;
            this.pokemonId = null;
            this.speedStat = 0;
            return false;
        }

        this.setChanged();
        this.updateGeneratedRotation();
        this.sendData();
        return true;
    }

    private boolean spawnPokemon(final Pokemon pokemon) {
        if (!(this.level instanceof ServerLevel serverLevel)) {
            return false;
        }

        // The entity is made immobile, undamageable and never despawned, and its pose
        // recalculation is turned off so the walk pose set by forceWalking stays.
        final var entity = new PokemonEntity(serverLevel, pokemon, CobblemonEntities.POKEMON);
        entity.refreshDimensions();
        this.placeEntity(entity);
        entity.setNoAi(true);
        entity.setInvulnerable(true);
        entity.setPersistenceRequired();
        entity.setEnablePoseTypeRecalculation(false);

        // The tether is set only after the world accepts the entity, so a failed spawn leaves the
        // Pokémon untethered.
        if (!serverLevel.addFreshEntity(entity)) {
            return false;
        }

        this.entityId = entity.getUUID();
        // Tether id is derived from dimension and block position, random only for the origin block
        pokemon.setTetheringId(this.worldPosition.asLong() == 0
            ? UUID.randomUUID()
            : new UUID(serverLevel.dimension().location().hashCode(), this.worldPosition.asLong()));
        this.forceWalking(entity);
        return true;
    }

    private void placeEntity(final PokemonEntity entity) {
        final var front = this.getBlockState().getValue(TreadmillBlock.HORIZONTAL_FACING);
        // Centres the entity on the block and lifts it just above the surface; tick calls this
        // every tick so the entity cannot drift off.
        entity.setPos(
            this.worldPosition.getX() + 0.5,
            this.worldPosition.getY() + 0.8125 + 0.01,
            this.worldPosition.getZ() + 0.5
        );
        // Yaw, body and head all face the block's horizontal facing.
        entity.setYRot(front.toYRot());
        entity.setYBodyRot(front.toYRot());
        entity.setYHeadRot(front.toYRot());
        entity.setDeltaMovement(0, 0, 0);
    }

    private void forceWalking(final PokemonEntity entity) {
        entity.setPokemonWalking(true);
        // Writes the synced moving flag and pose directly, since the entity has no AI to set them.
        entity.getEntityData().set(PokemonEntity.getMOVING(), true);
        entity.getEntityData().set(PokemonEntity.getPOSE_TYPE(), PoseType.WALK);
    }

    private PokemonEntity findEntity() {
        if (this.entityId == null || !(this.level instanceof ServerLevel serverLevel)) {
            return null;
        }
        final var entity = serverLevel.getEntity(this.entityId);
        // Returns null when the uuid now matches no entity, or matches an entity that is not a
        // Pokémon.
        return entity instanceof PokemonEntity pokemonEntity ? pokemonEntity : null;
    }

    public void releasePokemon() {
        if (!this.hasPokemon()) {
            return;
        }

        // The tether is cleared before the recall so the Pokémon can be assigned again. The owner
        // id is kept, so the same player still controls the empty treadmill.
        final var pokemon = this.getPokemon();
        if (pokemon != null) {
            pokemon.setTetheringId(null);
            pokemon.recall();
        }

        final var entity = this.findEntity();
        if (entity != null) {
            entity.discard();
        }

        this.pcId = null;
        this.pokemonId = null;
        this.entityId = null;
        this.speedStat = 0;
        this.setChanged();
        this.updateGeneratedRotation();
        this.sendData();
    }

    @Override
    public void tick() {
        super.tick();

        // Only the server drives the Pokémon; clients just receive synced data.
        if (this.level == null || this.level.isClientSide() || !this.hasPokemon()) {
            return;
        }

        final var pokemon = this.getPokemon();
        if (pokemon == null) {
            this.releasePokemon();
            return;
        }

        final var currentSpeedStat = pokemon.getSpeed();
        final var configuredRpm = WorkEmConfig.outputRpm();
        // A changed Speed stat or config rpm recomputes the generated rotation and syncs it to
        // clients.
        if (this.speedStat != currentSpeedStat || this.lastOutputRpm != configuredRpm) {
            this.speedStat = currentSpeedStat;
            this.lastOutputRpm = configuredRpm;
            this.setChanged();
            this.updateGeneratedRotation();
            this.sendData();
        }

        final var entity = this.findEntity();
        if (entity != null && entity.isAlive()) {
            this.respawnDelay = 0;
            this.placeEntity(entity);
            this.forceWalking(entity);
            return;
        }

        // At 20 ticks per second, a missing entity gets a respawn attempt about once a second
        // until one succeeds.
        if (++this.respawnDelay >= 20) {
            this.respawnDelay = 0;
            this.spawnPokemon(pokemon);
            this.setChanged();
        }
    }

    @Override
    public float getGeneratedSpeed() {
        if (this.hasPokemon() && this.getBlockState().getBlock() instanceof TreadmillBlock block) {
            // The config rpm is negated, then convertToDirection adjusts its sign for the block's
            // output direction. An empty treadmill returns 0 and generates no rotation.
            return convertToDirection(-WorkEmConfig.outputRpm(), block.outputDirection(this.getBlockState()));
        }
        return 0;
    }

    @Override
    public float calculateAddedStressCapacity() {
        if (!this.hasPokemon()) {
            return 0f;
        }

        // With the defaults, a Speed stat of 100 gives 2 * 100 = 200 SU, and 200 / 16 rpm = 12.5
        // per rpm, so capacity times rpm gives back the total. The config keeps rpm at least 1, so
        // this never divides by zero, and the min keeps a huge result from becoming infinity when
        // cast to float.
        final var totalStressUnits = WorkEmConfig.outputStressUnits(this.speedStat);
        final var rpm = Math.abs(WorkEmConfig.outputRpm());
        final var capacityPerRpm = totalStressUnits / rpm;
        return (float) Math.min(capacityPerRpm, Float.MAX_VALUE);
    }

    @Override
    public void initialize() {
        super.initialize();
        // Recomputes rotation once the block entity is in the world, so a treadmill loaded with a
        // Pokémon starts generating without waiting for a change.
        this.updateGeneratedRotation();
    }

    @Override
    public void destroy() {
        // Releasing on the server when the block is removed clears the tether and removes the
        // entity.
        if (this.level != null && !this.level.isClientSide()) {
            this.releasePokemon();
        }
        super.destroy();
    }

    @Override
    protected void write(final CompoundTag tag, final HolderLookup.Provider registries, final boolean clientPacket) {
        super.write(tag, registries, clientPacket);

        // Null ids are left out of the tag and read back as null; speedStat is always written, and
        // a missing key reads as 0.
        if (this.ownerId != null) {
            tag.putUUID(OWNER, this.ownerId);
        }
        if (this.pcId != null) {
            tag.putUUID(PC, this.pcId);
        }
        if (this.pokemonId != null) {
            tag.putUUID(POKEMON, this.pokemonId);
        }
        if (this.entityId != null) {
            tag.putUUID(ENTITY, this.entityId);
        }
        tag.putInt(SPEED_STAT, this.speedStat);
    }

    @Override
    protected void read(final CompoundTag tag, final HolderLookup.Provider registries, final boolean clientPacket) {
        super.read(tag, registries, clientPacket);

        // Each key has a fallback, so a tag without Pokémon ids restores an empty treadmill.
        this.ownerId = tag.hasUUID(OWNER) ? tag.getUUID(OWNER) : null;
        this.pcId = tag.hasUUID(PC) ? tag.getUUID(PC) : null;
        this.pokemonId = tag.hasUUID(POKEMON) ? tag.getUUID(POKEMON) : null;
        this.entityId = tag.hasUUID(ENTITY) ? tag.getUUID(ENTITY) : null;
        this.speedStat = tag.getInt(SPEED_STAT);
    }
}
