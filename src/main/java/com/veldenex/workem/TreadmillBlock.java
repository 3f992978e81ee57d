/*
 * Defines a Create kinetic block whose horizontal facing sets the one side where its shaft
 * connects, and whose right-click manages the Pokémon assigned to its TreadmillBlockEntity.
 * Placing it stores the placer's UUID as owner on the block entity. On the server, a right-click
 * first checks canConfigure for the clicking player. An allowed player then releases the assigned
 * Pokémon, or, when none is assigned, is sent an OpenTreadmillPayload with their PC id.
 */
package com.veldenex.workem;

import com.cobblemon.mod.common.Cobblemon;
import com.simibubi.create.content.kinetics.base.HorizontalKineticBlock;
import com.simibubi.create.foundation.block.IBE;
import com.veldenex.workem.network.OpenTreadmillPayload;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.network.PacketDistributor;

public final class TreadmillBlock extends HorizontalKineticBlock implements IBE<TreadmillBlockEntity> {

    public TreadmillBlock(final Properties properties) {
        super(properties);
    }

    /**
     * The shaft side is the facing turned clockwise, so a block facing NORTH outputs to EAST and
     * spins about the X axis.
     */
    public Direction outputDirection(final BlockState state) {
        return state.getValue(HORIZONTAL_FACING).getClockWise();
    }

    @Override
    public Direction.Axis getRotationAxis(final BlockState state) {
        return this.outputDirection(state).getAxis();
    }

    @Override
    public boolean hasShaftTowards(final LevelReader level, final BlockPos pos, final BlockState state, final Direction face) {
        // Only that one output face accepts a shaft, so kinetic networks attach on a single side.
        return face == this.outputDirection(state);
    }

    @Override
    public void setPlacedBy(final Level level, final BlockPos pos, final BlockState state, final LivingEntity placer, final ItemStack stack) {
        // The placer can be null, and then no owner is recorded.
        if (placer != null && level.getBlockEntity(pos) instanceof TreadmillBlockEntity blockEntity) {
            blockEntity.setOwner(placer.getUUID());
        }
    }

    @Override
    protected InteractionResult useWithoutItem(final BlockState state, final Level level, final BlockPos pos, final Player player, final BlockHitResult hitResult) {
        // On the client the player is not a ServerPlayer, so the client returns SUCCESS without
        // acting and the server does the work.
        if (!(player instanceof ServerPlayer serverPlayer) || !(level.getBlockEntity(pos) instanceof TreadmillBlockEntity blockEntity)) {
            return InteractionResult.SUCCESS;
        }

        // The ownership check runs first, so a player who fails it can neither release nor assign.
        if (!blockEntity.canConfigure(player.getUUID())) {
            player.displayClientMessage(Component.translatable("message.workem.cannot_assign"), true);
        } else if (blockEntity.hasPokemon()) {
            blockEntity.releasePokemon();
        } else {
            final var pcId = Cobblemon.INSTANCE.getStorage().getPC(serverPlayer).getUuid();
            PacketDistributor.sendToPlayer(serverPlayer, new OpenTreadmillPayload(pcId, pos));
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public Class<TreadmillBlockEntity> getBlockEntityClass() {
        return TreadmillBlockEntity.class;
    }

    @Override
    public BlockEntityType<? extends TreadmillBlockEntity> getBlockEntityType() {
        return WorkEm.TREADMILL_BLOCK_ENTITY.get();
    }
}
