// Stand-in for Forge's RegistryEvent
package net.minecraftforge.event;

public class RegistryEvent {
    public static class Register<T> {
        private final Class<T> type;

        public Register(Class<T> type) { this.type = type; }

        public Class<T> getGenericType() { return type; }
    }
}
