// Stand-in.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

public class CommandDispatcher<S> {
	private final ArgumentBuilder<S> root = new ArgumentBuilder<>(null, null, new ArrayList<>(), null);

	public void register(ArgumentBuilder<S> command) {
		root.then(command);
	}

	public void execute(String line, S source) {
		Scanner scanner = new Scanner(line);
		Map<String, Object> arguments = new HashMap<>();
		ArgumentBuilder<S> node = root;
		while (scanner.hasNext()) {
			// Unmatched input throws NoSuchElementException here; Brigadier throws
			// CommandSyntaxException.
			node = node.children().stream().filter(child -> child.parser() != null || scanner.hasNext(child.name())).findFirst().orElseThrow();
			arguments.put(node.name(), node.parser() == null ? scanner.next() : node.parser().parse(scanner));
		}
		node.command().applyAsInt(new CommandContext<>(source, arguments));
	}
}
