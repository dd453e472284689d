// Stand-in.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public final class StringArgumentType {
	public static ArgumentType greedyString() {
		// Trims the rest, unlike Brigadier.
		return scanner -> scanner.nextLine().trim();
	}

	public static String getString(CommandContext<?> context, String name) {
		return (String) context.arguments().get(name);
	}
}
