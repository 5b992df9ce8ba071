package net.minecraft.commands;

/** Stand-in for Minecraft's command source. */
public class CommandSourceStack {
}
