// Stand-in.
package net.fabricmc.fabric.api.client.command.v2;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;
import java.util.ArrayList;

public final class ClientCommandManager {
	public static ArgumentBuilder<FabricClientCommandSource> literal(String name) {
		// Unlike Brigadier, literals here are null-parser argument builders.
		return argument(name, null);
	}

	public static ArgumentBuilder<FabricClientCommandSource> argument(String name, ArgumentType parser) {
		return new ArgumentBuilder<>(name, parser, new ArrayList<>(), null);
	}
}
