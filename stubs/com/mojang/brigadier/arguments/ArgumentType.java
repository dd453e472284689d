// Stand-in.
package com.mojang.brigadier.arguments;

import java.util.Scanner;

public interface ArgumentType {
	/**
	 * Brigadier parses from a StringReader, not a Scanner.
	 */
	Object parse(Scanner scanner);
}
