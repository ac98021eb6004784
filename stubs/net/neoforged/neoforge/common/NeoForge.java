// Stand-in for NeoForge's event bus holder, serving as the bus.
package net.neoforged.neoforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class NeoForge {
    public static final NeoForge EVENT_BUS = new NeoForge();

    private final List<Consumer<Object>> listeners = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public <T> void addListener(Consumer<T> listener) {
        listeners.add((Consumer<Object>) listener);
    }

    /**
     * Every listener receives every posted event, whereas NeoForge delivers only events of each
     * listener's type.
     */
    public void post(Object event) {
        listeners.forEach(listener -> listener.accept(event));
    }
}
