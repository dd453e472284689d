/*
 * Client entry point: it loads the shared config once, then registers a toggle key, a HUD element
 * drawn after the vanilla crosshair, and a /selratix command tree. The tick handler and every
 * command change the static CONFIG, save it and report the new state through sendStatus. The HUD
 * callback reads CONFIG each frame and draws a colored cross only when the targeted entity passes
 * every check. CONFIG must be loaded before any callback fires, because all of them dereference it
 * without a null check.
 */
package com.selratix;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.Locale;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3675;

public class SelraTixClient implements ClientModInitializer {
	private static final int ARM_LENGTH = 7; // pixels from center in each direction
	private static final class_304.class_11900 CATEGORY = class_304.class_11900.method_74698(class_2960.method_60655(SelraTix.MOD_ID, "main"));

	/**
	 * Static so the HUD, tick and command lambdas share one instance; it stays null until
	 * onInitializeClient assigns it.
	 */
	public static SelraTixConfig CONFIG;
	private static class_304 toggleKey;

	@Override
	public void onInitializeClient() {
		// Loaded before any registration because every callback registered below reads CONFIG.
		CONFIG = SelraTixConfig.load();

		// Register toggle key (unbound by default; user can assign in Controls)
		toggleKey = KeyBindingHelper.registerKeyBinding(new class_304(
				"key.selratix.toggle",
				class_3675.class_307.field_1668,
				-1,
				CATEGORY
		));

		// Register HUD overlay
		registerHudOverlay();

		// Register commands
		registerCommands();

		// Tick for key handling
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// Drains every queued press, so two presses in one tick flip enabled twice and leave
			// it unchanged, saving and reporting each time.
			while (toggleKey.method_1436()) {
				CONFIG.enabled = !CONFIG.enabled;
				CONFIG.save();
				sendStatus(client);
			}
		});
	}

	private void registerHudOverlay() {
		HudElementRegistry.attachElementAfter(
				VanillaHudElements.CROSSHAIR,
				class_2960.method_60655(SelraTix.MOD_ID, "shield_crosshair"),
				(context, tickCounter) -> {
					if (!CONFIG.enabled) return;

					class_310 client = class_310.method_1551();
					if (client.field_1724 == null) return;

					class_1297 crosshairTarget = client.field_1692;
					// A null target fails instanceof, so an empty crosshair and a non-class_1657
					// entity both return here.
					if (!(crosshairTarget instanceof class_1657 targetPlayer)) return;
					if (targetPlayer == client.field_1724) return; // don't show for self

					if (!isHoldingShield(targetPlayer)) return;
					// With onlyWhenBlocking set, holding the item is not enough; method_6039 must
					// also return true.
					if (CONFIG.onlyWhenBlocking && !targetPlayer.method_6039()) return;

					drawCrosshair(context, CONFIG.color, CONFIG.thickness);
				}
		);
	}

	private static boolean isHoldingShield(class_1309 entity) {
		return entity.method_24518(class_1802.field_8255);
	}

	private static void drawCrosshair(class_332 context, int rgb, int thickness) {
		// Forces full alpha and keeps only the low 24 bits of the configured color, e.g.
		// 0x12FF0000 becomes 0xFFFF0000.
		int argb = 0xFF000000 | (rgb & 0x00FFFFFF);
		// A config value below 1 is raised to 1, so each bar is at least one pixel thick.
		int t = Math.max(1, thickness);

		int cx = context.method_51421() / 2;
		int cy = context.method_51443() / 2;

		// For t=3 on a 320x240 surface: cx=160, cy=120, half=1, so the horizontal bar spans x 153
		// to 167 and y 119 to 122. An even thickness sits one pixel above or left of center.
		int half = t / 2;

		// Horizontal bar
		context.method_25294(cx - ARM_LENGTH, cy - half, cx + ARM_LENGTH, cy - half + t, argb);
		// Vertical bar
		context.method_25294(cx - half, cy - ARM_LENGTH, cx - half + t, cy + ARM_LENGTH, argb);
	}

	private void registerCommands() {
		ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
			// Each branch returns 1 on success; the color branch returns 0 when parsing fails and
			// leaves the config untouched.
			dispatcher.register(ClientCommandManager.literal(SelraTix.MOD_ID)
				.executes(ctx -> {
					sendStatus(ctx.getSource().getClient());
					return 1;
				})
				.then(ClientCommandManager.literal("toggle")
					.executes(ctx -> {
						CONFIG.enabled = !CONFIG.enabled;
						CONFIG.save();
						sendStatus(ctx.getSource().getClient());
						return 1;
					})
				)
				.then(ClientCommandManager.literal("blockingonly")
					.then(ClientCommandManager.argument("value", BoolArgumentType.bool())
						.executes(ctx -> {
							CONFIG.onlyWhenBlocking = BoolArgumentType.getBool(ctx, "value");
							CONFIG.save();
							sendStatus(ctx.getSource().getClient());
							return 1;
						})
					)
				)
				.then(ClientCommandManager.literal("thickness")
					.then(ClientCommandManager.argument("pixels", IntegerArgumentType.integer(1, 10))
						.executes(ctx -> {
							CONFIG.thickness = IntegerArgumentType.getInteger(ctx, "pixels");
							CONFIG.save();
							sendStatus(ctx.getSource().getClient());
							return 1;
						})
					)
				)
				.then(ClientCommandManager.literal("color")
					.then(ClientCommandManager.argument("hex", StringArgumentType.greedyString())
						.executes(ctx -> {
							String hex = StringArgumentType.getString(ctx, "hex");
							Integer parsed = parseHexColor(hex);
							class_310 client = ctx.getSource().getClient();
							if (parsed == null) {
								if (client.field_1724 != null) {
									client.field_1724.method_7353(
										class_2561.method_43470("Invalid color. Use a hex value like FF0000 or #00FF00.")
											.method_27692(class_124.field_1061),
										false);
								}
								return 0;
							}
							CONFIG.color = parsed;
							CONFIG.save();
							sendStatus(client);
							return 1;
						})
					)
				)
			);
		});
	}

	/**
	 * Strips one leading '#', requires exactly six characters and parses them in base 16:
	 * "#00FF00" gives 65280, while "FFF" or "GG0000" gives null.
	 */
	private static Integer parseHexColor(String input) {
		String s = input.startsWith("#") ? input.substring(1) : input;
		if (s.length() != 6) return null;
		try {
			return Integer.parseInt(s, 16);
		} catch (NumberFormatException e) {
			return null;
		}
	}

	private static void sendStatus(class_310 client) {
		// Returns without a message when client.field_1724 is null.
		if (client.field_1724 == null) return;
		// %06X pads to six uppercase hex digits, so 255 prints as #0000FF.
		String colorHex = String.format(Locale.ROOT, "#%06X", CONFIG.color);
		client.field_1724.method_7353(
			class_2561.method_43470(String.format(Locale.ROOT,
				"Shield Detector: %s | color: %s | thickness: %d | blocking-only: %s",
				CONFIG.enabled ? "ON" : "OFF",
				colorHex,
				CONFIG.thickness,
				CONFIG.onlyWhenBlocking))
			.method_27692(class_124.field_1080),
			true);
	}
}
