// Stand-in: MinecraftClient, and the stand-in game's start.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.selratix.SelraTixClient;
import java.util.Scanner;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	private static final CommandDispatcher<FabricClientCommandSource> DISPATCHER = new CommandDispatcher<>();

	public class_1657 field_1724 = new class_1657();
	public class_1297 field_1692;

	public static class_310 method_1551() {
		return INSTANCE;
	}

	/**
	 * Not a MinecraftClient method; gives the player a shield, runs mod init, registers commands.
	 */
	public static void start() {
		INSTANCE.field_1724.held = class_1802.field_8255;
		new SelraTixClient().onInitializeClient();
		ClientCommandRegistrationCallback.EVENT.forEach(callback -> callback.register(DISPATCHER, null));
	}

	/**
	 * Not a MinecraftClient method; replays a command, a key press with one tick, or a HUD frame.
	 */
	public static void play(String line) {
		if (line.startsWith("/")) {
			try {
				DISPATCHER.execute(line.substring(1), class_310::method_1551);
			} catch (RuntimeException e) {
				INSTANCE.field_1724.method_7353(class_2561.method_43470("Unknown or incomplete command: " + line), false);
			}
		} else if (line.equals("key")) {
			KeyBindingHelper.KEYS.forEach(key -> key.presses++);
			ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.accept(INSTANCE));
		} else if (line.startsWith("frame")) {
			class_1657 other = new class_1657();
			other.held = line.endsWith("player") ? null : class_1802.field_8255;
			other.blocking = line.endsWith("blocking");
			INSTANCE.field_1692 = line.equals("frame") ? null : line.endsWith("self") ? INSTANCE.field_1724 : other;
			HudElementRegistry.ELEMENTS.forEach(element -> element.accept(new class_332(320, 240), null));
		}
	}

	public static void main(String[] args) {
		start();
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) play(input.nextLine());
	}
}
