/*
 * Builds four creative inventory tabs and stores them in public static fields. The fields are null
 * until load() runs, so it has to be called before any item or block refers to a tab. Each tab is
 * an anonymous subclass that overrides m_6976_ to return a stack of one mod block or item, and
 * turns off the search bar.
 */
package estatal.scoutmod.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ScoutmodModTabs {
    public static CreativeModeTab TAB_OVERWORLD;
    public static CreativeModeTab TAB_SUBSUELO;
    public static CreativeModeTab TAB_PERSONAJE;
    public static CreativeModeTab TAB_TECNOLOGIA;

    public static void load() {
        TAB_OVERWORLD =
                new CreativeModeTab("taboverworld") {
                    // The block is looked up with get() each time this method is called, not when
                    // load() runs, so the registry entry only needs to exist once the tab is
                    // drawn.
                    public ItemStack m_6976_() {
                        return new ItemStack(ScoutmodModBlocks.CESPED_DE_HADAS.get());
                    }

                    // This is client-only, since the search bar belongs to the screen. Returning
                    // false hides it for this tab, and the three other tabs do the same.
                    @OnlyIn(Dist.CLIENT)
                    public boolean hasSearchBar() {
                        return false;
                    }
                }

        ;
        TAB_SUBSUELO =
                new CreativeModeTab("tabsubsuelo") {
                    public ItemStack m_6976_() {
                        return new ItemStack(ScoutmodModBlocks.ORE_DE_ESTANO.get());
                    }

                    @OnlyIn(Dist.CLIENT)
                    public boolean hasSearchBar() {
                        return false;
                    }
                }

        ;
        TAB_PERSONAJE =
                new CreativeModeTab("tabpersonaje") {
                    public ItemStack m_6976_() {
                        return new ItemStack(ScoutmodModItems.CASCO_DE_COCO_ARMOR_HELMET.get());
                    }

                    @OnlyIn(Dist.CLIENT)
                    public boolean hasSearchBar() {
                        return false;
                    }
                }

        ;
        TAB_TECNOLOGIA =
                new CreativeModeTab("tabtecnologia") {
                    public ItemStack m_6976_() {
                        return new ItemStack(ScoutmodModBlocks.FIBRADOR.get());
                    }

                    @OnlyIn(Dist.CLIENT)
                    public boolean hasSearchBar() {
                        return false;
                    }
                }

        ;
    }
}
