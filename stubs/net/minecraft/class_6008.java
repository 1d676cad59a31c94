// Stand-in for Minecraft's weighted entry.
package net.minecraft;

public interface class_6008 {
    int weight();

    record class_6010<T>(T method_34983, int weight) implements class_6008 {
    }
}
