// Stand-in for Forge: collects a mod's entries and registers them when the mod bus fires RegisterEvent.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T extends ForgeRegistryEntry> {
    private final Map<String, T> registry;
    private final String modid;
    private final List<Runnable> entries = new ArrayList<>();

    private DeferredRegister(Map<String, T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <T extends ForgeRegistryEntry> DeferredRegister<T> create(Map<String, T> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    /**
     * Unlike Forge, a duplicate name or a call after registration is accepted.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> handle = new RegistryObject<>(modid + ":" + name);
        entries.add(() -> {
            I value = supplier.get();
            value.registryName = handle.name;
            registry.put(handle.name, value);
            handle.value = value;
        });
        return handle;
    }

    /**
     * Every entry runs on each RegisterEvent, whatever registry it is for; Forge runs only the
     * matching registry's entries.
     */
    public void register(IEventBus bus) { bus.addListener(RegisterEvent.class, event -> entries.forEach(Runnable::run)); }
}
