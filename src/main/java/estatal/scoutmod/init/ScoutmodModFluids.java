/*
 * Registers a source and a flowing fluid for each of three liquids under the scoutmod namespace,
 * and on the client only assigns all six fluids to a single block render layer.
 */
package estatal.scoutmod.init;

import estatal.scoutmod.fluid.AguaMilagrosaFluid;
import estatal.scoutmod.fluid.ConcienciabFluid;
import estatal.scoutmod.fluid.FluidosToxicosFluid;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ScoutmodModFluids {
	/**
	 * These factories run only once this register is attached to the mod event bus. The Source and
	 * Flowing variants of one liquid are separate entries, each with its own name.
	 */
	public static final DeferredRegister<Fluid> REGISTRY = DeferredRegister.create(ForgeRegistries.FLUIDS, "scoutmod");
	public static final RegistryObject<Fluid> AGUA_MILAGROSA = REGISTRY.register("agua_milagrosa",
			() -> new AguaMilagrosaFluid.Source());
	public static final RegistryObject<Fluid> FLOWING_AGUA_MILAGROSA = REGISTRY.register("flowing_agua_milagrosa",
			() -> new AguaMilagrosaFluid.Flowing());
	public static final RegistryObject<Fluid> FLUIDOS_TOXICOS = REGISTRY.register("fluidos_toxicos",
			() -> new FluidosToxicosFluid.Source());
	public static final RegistryObject<Fluid> FLOWING_FLUIDOS_TOXICOS = REGISTRY.register("flowing_fluidos_toxicos",
			() -> new FluidosToxicosFluid.Flowing());
	public static final RegistryObject<Fluid> CONCIENCIAB = REGISTRY.register("concienciab",
			() -> new ConcienciabFluid.Source());
	public static final RegistryObject<Fluid> FLOWING_CONCIENCIAB = REGISTRY.register("flowing_concienciab",
			() -> new ConcienciabFluid.Flowing());

	/**
	 * Limited to the physical client, so the renderer classes are not touched on a dedicated
	 * server. It listens on the mod bus, which is where FMLClientSetupEvent is posted.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ClientSideHandler {
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			// Each predicate accepts exactly one render type, the one RenderType.m_110466_()
			// returns, so the fluid draws only in that layer. Calling get() works here because
			// registration has finished before client setup runs.
			ItemBlockRenderTypes.setRenderLayer(AGUA_MILAGROSA.get(), renderType -> renderType == RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(FLOWING_AGUA_MILAGROSA.get(),
					renderType -> renderType == RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(FLUIDOS_TOXICOS.get(),
					renderType -> renderType == RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(FLOWING_FLUIDOS_TOXICOS.get(),
					renderType -> renderType == RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(CONCIENCIAB.get(),
					renderType -> renderType == RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(FLOWING_CONCIENCIAB.get(),
					renderType -> renderType == RenderType.m_110466_());
		}
	}
}
