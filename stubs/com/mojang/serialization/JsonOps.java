// DataFixerUpper stand-in.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec.*;

public enum JsonOps implements DynamicOps {
    INSTANCE;

    public DataResult<Integer> getIntValue(Object input) {
        var json = (JsonElement) input;
        var number = json.isJsonPrimitive() && json.getAsJsonPrimitive().isNumber();
        return new DataResult<>(number ? json.getAsInt() : null, number ? null : "Not a number: " + json);
    }
}
