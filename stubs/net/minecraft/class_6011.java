// Stand-in for Minecraft's weighted picker.
package net.minecraft;

import java.util.List;
import java.util.Optional;

public class class_6011 {
    public static <T extends class_6008> Optional<T> method_34985(List<T> entries, int index) {
        for (T entry : entries) {
            index -= entry.weight();
            if (index < 0) {
                return Optional.of(entry);
            }
        }
        return Optional.empty();
    }
}
