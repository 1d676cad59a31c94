/*
 * Makes class_1097 implement FabricBakedModel so the Fabric renderer emits quads through one entry
 * of field_5434. While NoWeightsConfig.enabled is set and the list has entries, the first entry is
 * always used; otherwise an index is drawn from the supplied random and passed with the list to
 * class_6011.method_34985. The constructor hook decides once whether the whole model reports
 * itself as a vanilla adapter.
 */
package tech.evberio.noweights.mixin;

import java.util.List;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.renderer.v1.model.FabricBakedModel;
import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;
import net.minecraft.class_1087;
import net.minecraft.class_1097;
import net.minecraft.class_1799;
import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_5819;
import net.minecraft.class_6008;
import net.minecraft.class_6011;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import tech.evberio.noweights.NoWeightsConfig;

/**
 * Priority 2000 is above Mixin's default of 1000.
 */
@Mixin(value = class_1097.class, priority = 2000)
public class MixinFabricWeightedBakedModel implements FabricBakedModel {

    @Shadow
    @Final
    private int field_5433;

    @Shadow
    @Final
    private List<class_6008.class_6010<class_1087>> field_5434;

    /**
     * Starts true, so a list with no entries, or with only vanilla-adapter entries, reports as a
     * vanilla adapter.
     */
    @Unique
    boolean isVanilla = true;

    @Inject(at = @At("RETURN"), method = "<init>")
    private void onInit(List<class_6008.class_6010<class_1087>> models, CallbackInfo callbackInfo) {
        for (final var entry : models) {
            // One entry that isn't a vanilla adapter is enough to mark the whole model
            // non-vanilla, so the loop stops at the first one found.
            if (!entry.method_34983().isVanillaAdapter()) {
                this.isVanilla = false;
                break;
            }
        }
    }

    @Override
    public boolean isVanillaAdapter() {
        return this.isVanilla;
    }

    @Override
    public void emitBlockQuads(class_1920 blockView, class_2680 state, class_2338 pos, Supplier<class_5819> randomSupplier, RenderContext context) {
        class_6008.class_6010<class_1087> selected;
        if (NoWeightsConfig.enabled && !this.field_5434.isEmpty()) {
            selected = this.field_5434.get(0);
        } else {
            // The random long is cast to int, made non-negative and reduced modulo field_5433; for
            // example a cast value of -23 with field_5433 of 10 gives index 3. An empty Optional
            // leaves selected null, and then nothing is emitted.
            selected = class_6011.method_34985(this.field_5434, Math.abs((int) randomSupplier.get().method_43055()) % this.field_5433).orElse(null);
        }
        if (selected != null) {
            // Advance the random once more before handing it to the chosen model
            selected.method_34983().emitBlockQuads(blockView, state, pos, () -> {
                final class_5819 random = randomSupplier.get();
                random.method_43055();
                return random;
            }, context);
        }
    }

    @Override
    public void emitItemQuads(class_1799 stack, Supplier<class_5819> randomSupplier, RenderContext context) {
        class_6008.class_6010<class_1087> selected;
        // Uses the same selection as emitBlockQuads, so items and blocks both use the first entry
        // while the flag is set.
        if (NoWeightsConfig.enabled && !this.field_5434.isEmpty()) {
            selected = this.field_5434.get(0);
        } else {
            selected = class_6011.method_34985(this.field_5434, Math.abs((int) randomSupplier.get().method_43055()) % this.field_5433).orElse(null);
        }
        if (selected != null) {
            selected.method_34983().emitItemQuads(stack, () -> {
                final class_5819 random = randomSupplier.get();
                random.method_43055();
                return random;
            }, context);
        }
    }
}
