// Stand-in for Forge: an object that is registered under a "namespace:path" id.
package net.minecraftforge.registries;

public class ForgeRegistryEntry {
    public String registryName;
}
