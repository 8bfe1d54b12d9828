// Stand-in for the game's AttributeMap: only what the mod calls (stubs/ is not the game).
package net.minecraft.world.entity.ai.attributes;

public class AttributeMap {
}
