// Stand-in for Forge: a handle on an object that is filled once it is registered.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

public final class RegistryObject<T> implements Supplier<T> {
    public final String name;
    T value;

    RegistryObject(String name) { this.name = name; }

    public T get() { return Objects.requireNonNull(value, () -> "Registry Object not present: " + name); }
}
