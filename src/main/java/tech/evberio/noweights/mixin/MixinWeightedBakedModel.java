/*
 * Hooks the start of class_1097.method_4707 so that, while NoWeightsConfig.enabled is set and
 * field_5434 has entries, the call returns the first entry's method_34983().method_4707 result for
 * the same arguments and the original body is skipped. When the flag is off or the list is empty,
 * no return value is set and the original method runs unchanged.
 */
package tech.evberio.noweights.mixin;

import java.util.List;

import net.minecraft.class_1087;
import net.minecraft.class_1097;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_5819;
import net.minecraft.class_6008;
import net.minecraft.class_777;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import tech.evberio.noweights.NoWeightsConfig;

@Mixin(class_1097.class)
public class MixinWeightedBakedModel {

    @Shadow
    @Final
    private List<class_6008.class_6010<class_1087>> field_5434;

    @Inject(method = "method_4707", at = @At("HEAD"), cancellable = true)
    public void getQuads(class_2680 state, class_2350 direction, class_5819 random, CallbackInfoReturnable<List<class_777>> callbackInfo) {
        // Always use the first model instead of a weighted pick
        if (NoWeightsConfig.enabled && !this.field_5434.isEmpty()) {
            // The random is passed on as received, unlike the Fabric path, which advances it
            // before each use.
            callbackInfo.setReturnValue(this.field_5434.get(0).method_34983().method_4707(state, direction, random));
        }
    }
}
