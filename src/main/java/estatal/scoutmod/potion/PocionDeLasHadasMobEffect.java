/*
 * Beneficial mob effect whose overridden hook passes the affected entity to the biome-based travel
 * procedure, so a player in a matching biome may be moved to another dimension.
 */
package estatal.scoutmod.potion;

import estatal.scoutmod.procedures.ConcienciabMobplayerCollidesBlockProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class PocionDeLasHadasMobEffect extends MobEffect {
	public PocionDeLasHadasMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -22617);
	}

	@Override
	public String m_19481_() {
		return "effect.scoutmod.pocion_de_las_hadas_potion_item";
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		// The position is read at the moment of the call, and the procedure ignores entities that
		// are not players.
		ConcienciabMobplayerCollidesBlockProcedure.execute(entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Answers true for every duration and amplifier.
		return true;
	}
}
