/*
 * Entry point of the mod. It declares the treadmill block, its block item and its block entity
 * type as deferred registrations, attaches them and the server config to the mod event bus, and
 * adds network registration. In common setup it gives Create fixed stress-capacity and
 * generator-speed values for the block. It also lists the treadmill item in the functional blocks
 * creative tab.
 */
package com.veldenex.workem;

import com.simibubi.create.api.stress.BlockStressValues;
import com.veldenex.workem.network.WorkEmNetwork;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod(WorkEm.MOD_ID)
public final class WorkEm {
    public static final String MOD_ID = "workem";
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(MOD_ID);
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MOD_ID);
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(
        Registries.BLOCK_ENTITY_TYPE,
        MOD_ID
    );

    public static final DeferredBlock<TreadmillBlock> TREADMILL = BLOCKS.register(
        "treadmill",
        () -> new TreadmillBlock(BlockBehaviour.Properties.of()
            .strength(3.5F)
            .sound(SoundType.METAL)
            .noOcclusion())
    );

    public static final DeferredItem<BlockItem> TREADMILL_ITEM = ITEMS.registerSimpleBlockItem(
        "treadmill",
        TREADMILL
    );

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<TreadmillBlockEntity>> TREADMILL_BLOCK_ENTITY =
        BLOCK_ENTITIES.register(
            "treadmill",
            () -> BlockEntityType.Builder.of(TreadmillBlockEntity::new, TREADMILL.get()).build(null)
        );

    public WorkEm(final IEventBus modBus, final ModContainer modContainer) {
        // Each deferred register must be attached to the mod bus here, or its entries are never
        // created.
        BLOCKS.register(modBus);
        ITEMS.register(modBus);
        BLOCK_ENTITIES.register(modBus);
        // Registered as server config, so WorkEmConfig reads the values from the server's
        // settings.
        modContainer.registerConfig(ModConfig.Type.SERVER, WorkEmConfig.SPEC);

        modBus.addListener(this::commonSetup);
        modBus.addListener(this::addCreativeTab);
        modBus.addListener(WorkEmNetwork::register);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        // enqueueWork runs this on the main thread after the parallel setup phase.
        event.enqueueWork(() -> {
            // Registers fixed values with Create's stress table: 4 SU per rpm at a generator speed
            // of 16. The block entity computes its own capacity from the Speed stat.
            BlockStressValues.CAPACITIES.register(TREADMILL.get(), () -> 4.0);
            BlockStressValues.setGeneratorSpeed(16).accept(TREADMILL.get());
        });
    }

    private void addCreativeTab(final BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.FUNCTIONAL_BLOCKS) {
            event.accept(TREADMILL_ITEM);
        }
    }
}
