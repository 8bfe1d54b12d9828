// Stand-in for the game's EquipmentSlot: only what the mod calls (stubs/ is not the game).
package net.minecraft.world.entity;

public enum EquipmentSlot {
	HEAD
}
