// Stand-in for Minecraft's block view.
package net.minecraft;

public class class_1920 {
}
