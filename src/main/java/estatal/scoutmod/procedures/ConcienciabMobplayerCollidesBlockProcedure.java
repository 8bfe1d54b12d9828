/*
 * Moves a server player to another dimension depending on the biome at a given position:
 * scoutmod:cerezo leads to Level.f_46428_, while scoutmod:bosque_de_hadas or
 * scoutmod:llanuras_toxicas lead to scoutmod:conciencia. Each branch runs the same steps: skip if
 * the player is already there, fetch the target level, notify the client, move the player, then
 * refresh abilities and effects on the client. The mob-effect classes call it with the entity's
 * own level and position.
 */
package estatal.scoutmod.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ConcienciabMobplayerCollidesBlockProcedure {
	/**
	 * The values x, y and z only pick the biome to test, and the player is moved from its own
	 * position, not from these values.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// BlockPos floors each double, so x = -0.5 tests block -1, and the biome's registry name
		// must match exactly.
		if (new ResourceLocation("scoutmod:cerezo").equals(world.m_204166_(new BlockPos(x, y, z)).m_203334_().getRegistryName())) {
			// Entities that are not players, and levels on the client side, fall through with no
			// effect.
			if (entity instanceof ServerPlayer _ent && !_ent.f_19853_.m_5776_()) {
				ResourceKey<Level> destinationType = Level.f_46428_;
				{
					// If the player is already in the target dimension, this return ends the whole
					// method, so no later biome check runs.
					if (_ent.f_19853_.m_46472_() == destinationType)
						return;
					ServerLevel nextLevel = _ent.f_8924_.m_129880_(destinationType);
					// A null lookup, when the server has no such level, leaves the player where
					// they are.
					if (nextLevel != null) {
						_ent.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						// The player keeps the current x, y, z, yaw and pitch, with no scaling of
						// coordinates between dimensions.
						_ent.m_8999_(nextLevel, _ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
						_ent.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_ent.m_150110_()));
						// Abilities and each active effect are sent again after the move, so the
						// client shows them in the new level.
						for (MobEffectInstance effect : _ent.m_21220_())
							_ent.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_ent.m_142049_(), effect));
						_ent.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
			}
		} else {
			// This is a plain if, not an else-if, before the next check, but a biome has only one
			// name, so at most one of the two branches runs.
			if (new ResourceLocation("scoutmod:bosque_de_hadas").equals(world.m_204166_(new BlockPos(x, y, z)).m_203334_().getRegistryName())) {
				if (entity instanceof ServerPlayer _ent && !_ent.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("scoutmod:conciencia"));
					{
						if (_ent.f_19853_.m_46472_() == destinationType)
							return;
						ServerLevel nextLevel = _ent.f_8924_.m_129880_(destinationType);
						if (nextLevel != null) {
							_ent.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							_ent.m_8999_(nextLevel, _ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
							_ent.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_ent.m_150110_()));
							for (MobEffectInstance effect : _ent.m_21220_())
								_ent.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_ent.m_142049_(), effect));
							_ent.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
				}
			}
			if (new ResourceLocation("scoutmod:llanuras_toxicas").equals(world.m_204166_(new BlockPos(x, y, z)).m_203334_().getRegistryName())) {
				if (entity instanceof ServerPlayer _ent && !_ent.f_19853_.m_5776_()) {
					ResourceKey<Level> destinationType = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("scoutmod:conciencia"));
					{
						if (_ent.f_19853_.m_46472_() == destinationType)
							return;
						ServerLevel nextLevel = _ent.f_8924_.m_129880_(destinationType);
						if (nextLevel != null) {
							_ent.f_8906_.m_141995_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							_ent.m_8999_(nextLevel, _ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
							_ent.f_8906_.m_141995_(new ClientboundPlayerAbilitiesPacket(_ent.m_150110_()));
							for (MobEffectInstance effect : _ent.m_21220_())
								_ent.f_8906_.m_141995_(new ClientboundUpdateMobEffectPacket(_ent.m_142049_(), effect));
							_ent.f_8906_.m_141995_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
				}
			}
		}
	}
}
