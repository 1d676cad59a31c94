// Stand-in for Minecraft's baked model.
package net.minecraft;

import java.util.List;

import net.fabricmc.fabric.api.renderer.v1.model.FabricBakedModel;

/**
 * Minecraft's declares more methods.
 */
public interface class_1087 extends FabricBakedModel {
    List<class_777> method_4707(class_2680 state, class_2350 direction, class_5819 random);
}
