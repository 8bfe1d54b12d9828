/*
 * Declares the mod's two mob effects in a deferred register under the scoutmod namespace. Each
 * supplier builds its effect only when the register runs, and the RegistryObject fields then give
 * access to the registered instances, which ScoutmodModPotions reads.
 */
package estatal.scoutmod.init;

import estatal.scoutmod.potion.PocionDeLasHadasMobEffect;
import estatal.scoutmod.potion.PocionToxicaMobEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ScoutmodModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "scoutmod");
	public static final RegistryObject<MobEffect> POCION_DE_LAS_HADAS_POTION_ITEM = REGISTRY.register("pocion_de_las_hadas_potion_item", () -> new PocionDeLasHadasMobEffect());
	public static final RegistryObject<MobEffect> POCION_TOXICA_POTION_ITEM = REGISTRY.register("pocion_toxica_potion_item", () -> new PocionToxicaMobEffect());
}
