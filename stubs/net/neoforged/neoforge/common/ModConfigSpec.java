// NeoForge stand-in.
package net.neoforged.neoforge.common;
import java.util.*;
public class ModConfigSpec {
    public Map<String, Object> values = new HashMap<>();
    public static class Builder {
        ModConfigSpec spec = new ModConfigSpec();
        public Builder comment(String... comment) { return this; }
        public Builder push(String name) { return this; }
        public Builder pop() { return this; }
        /**
         * Min and max are ignored here, so values are never range-checked as NeoForge does.
         */
        public IntValue defineInRange(String name, int defaultValue, int min, int max) { spec.values.put(name, defaultValue); return new IntValue(spec.values, name); }
        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) { spec.values.put(name, defaultValue); return new DoubleValue(spec.values, name); }
        public ModConfigSpec build() { return spec; }
    }
    public record IntValue(Map<String, Object> values, String path) {
        public Integer get() { return (Integer) values.get(path); }
    }
    public record DoubleValue(Map<String, Object> values, String path) {
        public Double get() { return (Double) values.get(path); }
    }
}
