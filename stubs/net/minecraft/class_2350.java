// Stand-in for Minecraft's direction.
package net.minecraft;

public class class_2350 {
}
