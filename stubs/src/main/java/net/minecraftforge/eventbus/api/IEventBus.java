// Forge stand-in: an event bus whose listeners each get the events of the type they take.
package net.minecraftforge.eventbus.api;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;

public interface IEventBus {
    <T> void addListener(Consumer<T> listener);

    /** Gives how many listeners took the event. */
    int post(Object event);

    final class Bus implements IEventBus {
        private final Map<Consumer<Object>, Class<?>> listeners = new LinkedHashMap<>();

        @Override
        @SuppressWarnings("unchecked")
        public <T> void addListener(Consumer<T> listener) {
            listeners.put((Consumer<Object>) listener, TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()));
        }

        /**
         * Forge's post instead returns whether the event was cancelled.
         */
        @Override
        public int post(Object event) {
            int took = 0;
            for (Map.Entry<Consumer<Object>, Class<?>> listener : listeners.entrySet())
                if (listener.getValue().isInstance(event)) {
                    listener.getKey().accept(event);
                    took++;
                }
            return took;
        }
    }
}
