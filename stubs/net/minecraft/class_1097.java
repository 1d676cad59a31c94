// Stand-in for Minecraft's weighted baked model.
package net.minecraft;

import java.util.List;

public class class_1097 implements class_1087 {
    private final int field_5433;
    private final List<class_6008.class_6010<class_1087>> field_5434;

    public class_1097(List<class_6008.class_6010<class_1087>> models) {
        this.field_5434 = models;
        this.field_5433 = models.stream().mapToInt(class_6008::weight).sum();
    }

    @Override
    public List<class_777> method_4707(class_2680 state, class_2350 direction, class_5819 random) {
        return class_6011.method_34985(this.field_5434, Math.abs((int) random.method_43055()) % this.field_5433)
                .map(entry -> entry.method_34983().method_4707(state, direction, random)).orElse(List.of());
    }
}
