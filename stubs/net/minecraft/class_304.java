// Stand-in for Minecraft's key binding.
package net.minecraft;

public class class_304 {
    final int code;
    boolean pressed;

    /**
     * Name and category are ignored.
     */
    public class_304(String name, int code, String category) {
        this.code = code;
    }

    public boolean method_1436() {
        boolean wasPressed = this.pressed;
        this.pressed = false;
        return wasPressed;
    }
}
