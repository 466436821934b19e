// Stand-in for Forge's RegistryEvent: Register is fired on the mod bus once for each registry type
package net.minecraftforge.event;

public class RegistryEvent {
    public static class Register<T> {
        private final Class<T> type;

        public Register(Class<T> type) { this.type = type; }

        public Class<T> getGenericType() { return type; }
    }
}
