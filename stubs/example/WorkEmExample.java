// Plays the host for Work 'Em, step by step; the tests share its setup.
package example;

import com.cobblemon.mod.common.Cobblemon;
import com.cobblemon.mod.common.client.gui.pc.PCGUI;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.mojang.blaze3d.vertex.PoseStack;
import com.veldenex.workem.*;
import com.veldenex.workem.client.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

public final class WorkEmExample {
    public static final ModContainer MOD = new ModContainer();
    public static final BuildCreativeModeTabContentsEvent TAB = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.FUNCTIONAL_BLOCKS);
    public static final EntityRenderersEvent.RegisterRenderers RENDERERS = new EntityRenderersEvent.RegisterRenderers();
    public static final ModelEvent.RegisterAdditional MODELS = new ModelEvent.RegisterAdditional();

    static {
        final var modBus = new IEventBus();
        new WorkEm(modBus, MOD);
        List.of(new FMLCommonSetupEvent(), TAB, new RegisterPayloadHandlersEvent()).forEach(modBus::post);
        // as NeoForge does for the client's @EventBusSubscriber
        WorkEmClientEvents.registerRenderers(RENDERERS);
        WorkEmClientEvents.registerAdditionalModels(MODELS);
    }

    public static ServerPlayer login(final ServerLevel level, final Pokemon... pokemon) {
        final var player = new ServerPlayer(level);
        final var pc = Cobblemon.INSTANCE.getStorage().getPC(player);
        List.of(pokemon).forEach(pc::add);
        pc.sendTo(player);
        player.setPos(0, 64, 2);
        // The same object serves as the client's player here, unlike Minecraft, where the client
        // holds a separate LocalPlayer.
        Minecraft.getInstance().player = player;
        return player;
    }

    public static TreadmillBlockEntity place(final ServerPlayer player, final BlockPos pos, final Direction facing) {
        final var state = new BlockState(WorkEm.TREADMILL.get()).setValue(TreadmillBlock.HORIZONTAL_FACING, facing);
        player.level().setBlock(pos, state);
        // In the game, placing the block item calls setPlacedBy; here place calls it after setting
        // the block.
        WorkEm.TREADMILL.get().setPlacedBy(player.level(), pos, state, player, new ItemStack());
        return (TreadmillBlockEntity) player.level().getBlockEntity(pos);
    }

    public static void use(final ServerPlayer player, final BlockPos pos) {
        player.level().blocks.get(pos).useWithoutItem(player.level(), player, new BlockHitResult(pos));
    }

    public static void click(final int slot) {
        ((PCGUI) Minecraft.getInstance().screen).click(slot);
    }

    public static void tick(final TreadmillBlockEntity treadmill, final int ticks) {
        for (var i = 0; i < ticks; i++) {
            // Direct calls stand in for the game, where the level drives block entity tickers once
            // per tick.
            treadmill.tick();
        }
    }

    public static List<Object> render(final TreadmillBlockEntity treadmill) {
        final var drawn = new ArrayList<>();
        ((TreadmillRenderer) RENDERERS.renderers.get(WorkEm.TREADMILL_BLOCK_ENTITY.get()).create(null))
            .render(treadmill, 0, new PoseStack(), type -> drawn::add, 15, 0);
        return drawn;
    }

    public static void main(final String[] args) {
        final var pokemon = Arrays.stream(args)
            .map(each -> each.split(":")).map(part -> new Pokemon(part[0], Integer.parseInt(part[1]), part.length > 2 ? 0 : 20))
            .toArray(Pokemon[]::new);
        final var player = login(new ServerLevel(), pokemon);
        final var pos = new BlockPos(0, 64, 0);
        final var treadmill = place(player, pos, Direction.EAST);
        use(player, pos);
        System.out.println("loaded " + TAB.items + MODELS.models + ", placed, used: " + Minecraft.getInstance().screen.getClass().getSimpleName());
        for (var slot = 0; slot < pokemon.length && !treadmill.hasPokemon(); slot++) {
            click(slot);
        }
        System.out.println("clicked: " + player.messages);
        final var working = treadmill.getPokemon();
        if (working == null) {
            return;
        }
        tick(treadmill, 40);
        System.out.println("40 ticks: " + treadmill.getSpeed() + " rpm, " + treadmill.lastCapacityProvided + " su/rpm; walker "
            + working.getEntity().position() + " " + working.getEntity().getEntityData());
        working.getEntity().discard();
        tick(treadmill, 20);
        System.out.println("walker gone, 20 ticks: back " + (working.getEntity() != null) + "; drawn " + render(treadmill));
        final var loaded = new TreadmillBlockEntity(pos, treadmill.getBlockState());
        loaded.setLevel(player.level());
        loaded.load(treadmill.save(null), null);
        player.level().removeBlock(pos);
        System.out.println("reloaded with " + loaded.getPokemon().getDisplayName(false) + "; broken: tether " + working.getTetheringId() + ", entity " + working.getEntity());
    }
}
