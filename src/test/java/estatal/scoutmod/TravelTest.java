/*
 * Checks that touching the CONCIENCIAB block moves a player between the overworld and CONCIENCIA
 * according to the biome at the player's block, and leaves everything else alone. Each case builds
 * a fresh server through player(). That helper registers the needed levels via ScoutmodHost, sets
 * the biome at POS and stands the player there. touch() then calls the block's m_7892_ at POS with
 * the entity's current level. The last test checks that both mod potions carry their effect, and
 * that the effect running out moves the player just as touching the block does.
 */
package estatal.scoutmod;

import static estatal.scoutmod.ScoutmodHost.CONCIENCIA;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import estatal.scoutmod.init.ScoutmodModBlocks;
import estatal.scoutmod.init.ScoutmodModMobEffects;
import estatal.scoutmod.init.ScoutmodModPotions;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TravelTest {
	/**
	 * The player's block: the coordinates given in player(), 3.5 and -4.5, floor to 3 and -5, so
	 * the biome set here is the one under the player.
	 */
	private static final BlockPos POS = new BlockPos(3, 70, -5);

	@BeforeAll
	static void load() throws Exception {
		// Runs once, before any test builds a server.
		ScoutmodHost.load();
	}

	/** A server with the overworld and, when asked, conciencia; a player standing at POS, whose biome is given. */
	private static ServerPlayer player(ResourceKey<Level> in, String biome, boolean withConciencia) {
		MinecraftServer server = new MinecraftServer();
		ScoutmodHost.level(server, Level.f_46428_, "minecraft:plains");
		// CONCIENCIA must also exist when it is the starting level, or the player would have no
		// level to stand in.
		if (withConciencia || in == CONCIENCIA)
			ScoutmodHost.level(server, CONCIENCIA, "minecraft:plains");
		// Only this one block's biome changes; every other block in the level keeps the plains
		// biome.
		server.m_129880_(in).setBiome(POS, ScoutmodHost.biome(biome));
		ServerPlayer player = new ServerPlayer(server, server.m_129880_(in));
		// The last two values are the facing that the first test expects to survive travel
		// unchanged.
		player.m_7678_(3.5, 70, -4.5, 90, 10);
		return player;
	}

	private static void touch(Entity entity) {
		ScoutmodModBlocks.CONCIENCIAB.get().m_7892_(ScoutmodModBlocks.CONCIENCIAB.get().m_49966_(), entity.f_19853_, POS, entity);
	}

	@Test
	@SuppressWarnings("unchecked")
	void touchingConcienciabMovesThePlayerByBiomeKeepingPositionAndFacing() {
		// Each row holds the biome at POS, the starting level and the level expected after the
		// touch; the cerezo row travels in the opposite direction to the other two.
		for (List<Object> travel : List.of(List.of("scoutmod:cerezo", CONCIENCIA, Level.f_46428_),
				List.of("scoutmod:bosque_de_hadas", Level.f_46428_, CONCIENCIA), List.of("scoutmod:llanuras_toxicas", Level.f_46428_, CONCIENCIA))) {
			ServerPlayer player = player((ResourceKey<Level>) travel.get(1), (String) travel.get(0), true);
			touch(player);
			assertSame(travel.get(2), player.f_19853_.m_46472_(), (String) travel.get(0));
			// The boxed types must match for List.equals, which is why y is written 70.0 (a
			// Double) and the facing as 90f and 10f (Floats).
			assertEquals(List.of(3.5, 70.0, -4.5, 90f, 10f), List.of(player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(),
					player.m_146909_()));
		}
	}

	@Test
	void aMoveSendsTheClientItsNewStateAndTheTravelSound() {
		ServerPlayer player = player(Level.f_46428_, "scoutmod:bosque_de_hadas", true);
		// The effect is applied before the move, so its update packet is expected to be resent
		// after travel.
		MobEffectInstance effect = new MobEffectInstance(ScoutmodModMobEffects.POCION_TOXICA_POTION_ITEM.get(), 100, 0, false, true);
		player.m_7292_(effect);
		touch(player);
		// The sent list is compared element by element with equals, so both the order and the
		// exact contents of each packet matter.
		assertEquals(List.of(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0),
				new ClientboundPlayerAbilitiesPacket(player.m_150110_()), new ClientboundUpdateMobEffectPacket(player.m_142049_(), effect),
				new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false)), player.f_8906_.sent);
	}

	@Test
	void nothingHappensForOtherBiomesEntitiesAPlayerAlreadyThereOrAMissingLevel() {
		ServerPlayer plains = player(Level.f_46428_, "minecraft:plains", true);
		ServerPlayer there = player(CONCIENCIA, "scoutmod:llanuras_toxicas", true);
		// Three no-op cases: a biome that does not lead anywhere, a player already in the
		// destination level, and a destination level that was never registered.
		ServerPlayer noConciencia = player(Level.f_46428_, "scoutmod:bosque_de_hadas", false);
		for (ServerPlayer player : List.of(plains, there, noConciencia)) {
			Level before = player.f_19853_;
			touch(player);
			assertSame(before, player.f_19853_);
			assertEquals(List.of(), player.f_8906_.sent);
		}
		// A plain entity with no player behind it; it must stay in its level even though it
		// touches the block.
		Entity other = new Entity(ScoutmodHost.level(Level.f_46428_)) {
		};
		Level before = other.f_19853_;
		touch(other);
		assertSame(before, other.f_19853_);
	}

	@Test
	void bothPotionsCarryTheirEffectAndItsExpiryMovesThePlayer() {
		assertEquals(List.of("effect.scoutmod.pocion_de_las_hadas_potion_item", "effect.scoutmod.pocion_toxica_potion_item"),
				List.of(ScoutmodModMobEffects.POCION_DE_LAS_HADAS_POTION_ITEM.get().m_19481_(),
						ScoutmodModMobEffects.POCION_TOXICA_POTION_ITEM.get().m_19481_()));
		// Map.of iterates in no fixed order; each pair builds its own player, so the order does
		// not matter.
		Map.of(ScoutmodModPotions.POCION_TOXICA_POTION_ITEM.get(), ScoutmodModMobEffects.POCION_TOXICA_POTION_ITEM.get(),
				ScoutmodModPotions.POCION_DE_LAS_HADAS_POTION_ITEM.get(), ScoutmodModMobEffects.POCION_DE_LAS_HADAS_POTION_ITEM.get())
				.forEach((potion, mobEffect) -> {
			MobEffectInstance effect = potion.m_43488_().get(0);
			assertEquals(List.of(mobEffect, 3600, 0), List.of(effect.m_19544_(), effect.m_19557_(), effect.m_19564_()));
			ServerPlayer player = player(Level.f_46428_, "scoutmod:llanuras_toxicas", true);
			// A two-tick effect, so the second m_8119_ call is the one on which it runs out.
			player.m_7292_(new MobEffectInstance(mobEffect, 2, 0, false, true));
			player.m_8119_();
			assertSame(Level.f_46428_, player.f_19853_.m_46472_());
			player.m_8119_();
			// After expiry the player is in CONCIENCIA, the same destination as touching the block
			// in this biome, and no effects remain.
			assertSame(CONCIENCIA, player.f_19853_.m_46472_());
			assertEquals(List.of(), List.copyOf(player.m_21220_()));
		});
	}
}
