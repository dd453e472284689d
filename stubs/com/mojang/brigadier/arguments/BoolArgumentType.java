// Stand-in.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public final class BoolArgumentType {
	public static ArgumentType bool() {
		// Case-insensitive here, unlike Brigadier.
		return scanner -> scanner.nextBoolean();
	}

	public static boolean getBool(CommandContext<?> context, String name) {
		return (Boolean) context.arguments().get(name);
	}
}
