// Stand-in.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import java.util.InputMismatchException;

public final class IntegerArgumentType {
	public static ArgumentType integer(int min, int max) {
		return scanner -> {
			int value = scanner.nextInt();
			// Brigadier reports this as CommandSyntaxException instead.
			if (value < min || value > max) throw new InputMismatchException();
			return value;
		};
	}

	public static int getInteger(CommandContext<?> context, String name) {
		return (Integer) context.arguments().get(name);
	}
}
