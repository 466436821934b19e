// Stand-in for DataFixerUpper's Codec: decodes a value from Gson's JSON tree
package com.mojang.serialization;

import com.google.gson.JsonElement;

public interface Codec<A> {
    A parse(JsonElement input);

    default MapCodec<A> fieldOf(String name) { return input -> parse(input.get(name)); }
}
