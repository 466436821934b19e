// Stand-in for Minecraft's TextFormatting
package net.minecraft.util.text;

public enum TextFormatting { GREEN, RED }
