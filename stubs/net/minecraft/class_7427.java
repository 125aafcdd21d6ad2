// Stand-in for Minecraft's ProfileKeyPair.
package net.minecraft;

public class class_7427 {
}
