// Stand-in for Minecraft's world renderer: the entries of one weighted model, shown on six blocks and an item.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;

public class class_761 extends ArrayList<class_6008.class_6010<class_1087>> {
    public void method_3279() {
        class_1097 model = new class_1097(this);
        StringBuilder line = new StringBuilder("blocks:");
        // Seeds 0 to 5 give each block its own fixed random source, so a run with the same entries
        // always prints the same picks.
        for (int seed = 0; seed < 6; seed++) {
            class_5819 random = new class_5819(seed);
            RenderContext context = new RenderContext();
            if (model.isVanillaAdapter()) {
                context.addAll(model.method_4707(null, null, random));
            } else {
                model.emitBlockQuads(null, null, null, () -> random, context);
            }
            line.append(' ').append(context);
        }
        class_5819 random = new class_5819(0);
        RenderContext item = new RenderContext();
        model.emitItemQuads(null, () -> random, item);
        System.out.println(line.append(" item: ").append(item));
    }

    // A model of one quad of its name; a name ending in * is not a vanilla adapter.
    public record Model(String name) implements class_1087 {
        @Override
        public List<class_777> method_4707(class_2680 state, class_2350 direction, class_5819 random) {
            return List.of(new class_777(this.name));
        }

        @Override
        public boolean isVanillaAdapter() {
            return !this.name.endsWith("*");
        }
    }
}
