// Stand-in for Minecraft's LocalChatSession.
package net.minecraft;

public class class_7818 {
}
