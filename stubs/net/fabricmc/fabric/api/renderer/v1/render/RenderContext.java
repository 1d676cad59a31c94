// Stand-in for Fabric API's render context: the quads emitted.
package net.fabricmc.fabric.api.renderer.v1.render;

import java.util.ArrayList;

import net.minecraft.class_777;

public class RenderContext extends ArrayList<class_777> {
}
