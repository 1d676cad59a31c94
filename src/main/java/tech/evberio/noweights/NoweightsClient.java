/*
 * Loads the saved flag, registers an F10 key binding, and checks it at the end of every client
 * tick. Each tick where KEYBIND.method_1436() returns true flips NoWeightsConfig.enabled, saves it
 * at once, calls client.field_1769.method_3279(), and, if client.field_1724 is set, sends it a
 * green or red status message.
 */
package tech.evberio.noweights;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_304;

import org.lwjgl.glfw.GLFW;

public class NoweightsClient implements ClientModInitializer {

    private static final String ENABLED_MESSAGE = "NoWeights enabled";
    private static final String DISABLED_MESSAGE = "NoWeights disabled";

    public static final class_304 KEYBIND = new class_304("key.noweights.toggle", GLFW.GLFW_KEY_F10, "key.categories.misc");

    @Override
    public void onInitializeClient() {
        // Loading runs before the tick callback is registered, so the first toggle flips the
        // persisted value rather than the default.
        NoWeightsConfig.loadConfig();
        KeyBindingHelper.registerKeyBinding(KEYBIND);
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (KEYBIND.method_1436()) {
                NoWeightsConfig.enabled = !NoWeightsConfig.enabled;
                NoWeightsConfig.saveConfig();
                // Rebuild chunks so the new model selection is visible
                client.field_1769.method_3279();
                // Only the message is skipped when field_1724 is null; the flag change, save and
                // method_3279 call above still happen.
                if (client.field_1724 != null) {
                    client.field_1724.method_7353(
                            class_2561.method_43470(NoWeightsConfig.enabled ? ENABLED_MESSAGE : DISABLED_MESSAGE)
                                    .method_27694(
                                            style -> style.method_10977(NoWeightsConfig.enabled ? class_124.field_1060 : class_124.field_1061)
                                    ),
                            false
                    );
                }
            }
        });
    }
}
