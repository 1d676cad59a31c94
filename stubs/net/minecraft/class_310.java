// Stand-in for Minecraft's client: builds its world from NAME:WEIGHT arguments, then runs one tick a key code read.
package net.minecraft;

import java.util.Scanner;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;

public class class_310 {
    public final class_761 field_1769 = new class_761();
    public final class_746 field_1724 = new class_746();

    public static void main(String[] args) {
        class_310 client = new class_310();
        for (String arg : args) {
            String[] entry = arg.split(":");
            // An argument without a colon or with a non-numeric weight throws here, before
            // anything is rendered.
            client.field_1769.add(new class_6008.class_6010<>(new class_761.Model(entry[0]), Integer.parseInt(entry[1])));
        }
        client.field_1769.method_3279();
        Scanner input = new Scanner(System.in);
        while (input.hasNextInt()) {
            int code = input.nextInt();
            for (class_304 binding : KeyBindingHelper.BINDINGS) {
                binding.pressed |= binding.code == code;
            }
            ClientTickEvents.END_CLIENT_TICK.forEach(handler -> handler.accept(client));
        }
    }
}
