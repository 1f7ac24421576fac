// DataFixerUpper stand-in.
package com.mojang.serialization;

public interface Codec<A> {
    /**
     * Only decodes here; DFU's INT also encodes.
     */
    Codec<Integer> INT = (ops, input) -> ops.getIntValue(input);

    DataResult<A> parse(DynamicOps ops, Object input);

    interface DynamicOps { DataResult<Integer> getIntValue(Object input); }

    record DataResult<R>(R value, String error) {
        public <E extends Throwable> R getOrThrow(java.util.function.Function<String, E> onError) throws E {
            if (error != null) throw onError.apply(error);
            return value;
        }
    }
}
