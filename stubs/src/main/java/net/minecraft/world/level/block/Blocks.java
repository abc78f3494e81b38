// Stand-in for Minecraft: the blocks in use.
package net.minecraft.world.level.block;

public class Blocks {
    /**
     * Bare unregistered blocks, unlike Minecraft's registered, configured ones.
     */
    public static final Block f_50069_ = new Block(), f_50493_ = new Block(), f_50440_ = new Block(), f_50334_ = new Block(),
            f_50122_ = new Block(), f_50228_ = new Block(), f_152550_ = new Block(), f_50134_ = new Block(),
            f_50259_ = new Block(), f_49992_ = new Block(), f_50062_ = new Block(), f_49994_ = new Block(),
            f_152497_ = new Block(), f_152496_ = new Block(), f_50730_ = new Block(), f_50137_ = new Block();
}
