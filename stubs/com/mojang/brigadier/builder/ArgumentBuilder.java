// Stand-in.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import java.util.List;
import java.util.function.ToIntFunction;

public record ArgumentBuilder<S>(String name, ArgumentType parser, List<ArgumentBuilder<S>> children, ToIntFunction<CommandContext<S>> command) {
	public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
		children.add(child);
		return this;
	}

	public ArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) {
		// Copies, sharing children; Brigadier's executes mutates this builder.
		return new ArgumentBuilder<>(name, parser, children, command);
	}
}
