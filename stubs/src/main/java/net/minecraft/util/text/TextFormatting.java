// Stand-in for Minecraft's TextFormatting: the colours src/ uses
package net.minecraft.util.text;

public enum TextFormatting { GREEN, RED }
