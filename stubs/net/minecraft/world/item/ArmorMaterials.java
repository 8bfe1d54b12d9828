// Stand-in for the game's ArmorMaterials: only what the mod calls (stubs/ is not the game).
package net.minecraft.world.item;

public enum ArmorMaterials {
	LEATHER
}
