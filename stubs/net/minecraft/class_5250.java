// Stand-in for Minecraft's mutable text.
package net.minecraft;

import java.util.function.UnaryOperator;

public record class_5250(String string, class_2583 style) implements class_2561 {
    public class_5250 method_27694(UnaryOperator<class_2583> styler) {
        return new class_5250(this.string, styler.apply(this.style));
    }

    @Override
    public String toString() {
        return "[" + this.style.color() + "] " + this.string;
    }
}
