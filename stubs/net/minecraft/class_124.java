// Stand-in for Minecraft's formatting colours.
package net.minecraft;

public enum class_124 {
    field_1060, // green
    field_1061 // red
}
