// Stand-in for Minecraft's baked quad: the name of the model it belongs to.
package net.minecraft;

public record class_777(String model) {
    @Override
    public String toString() {
        return this.model;
    }
}
