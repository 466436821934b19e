// Stand-in for DataFixerUpper's MapCodec
package com.mojang.serialization;

import com.google.gson.JsonObject;

import java.util.function.Function;

public interface MapCodec<A> {
    A decode(JsonObject input);

    /**
     * from is ignored here; DataFixerUpper uses it for encoding.
     */
    default <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) { return input -> to.apply(decode(input)); }
    default Codec<A> codec() { return input -> decode(input.getAsJsonObject()); }
}
