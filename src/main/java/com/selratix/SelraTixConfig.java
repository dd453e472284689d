/*
 * Holds the mod's settings and stores them as JSON in config/selratix.json through Gson; load
 * returns defaults when the file can't be read, and save logs a failure rather than throwing it.
 */
package com.selratix;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class SelraTixConfig {
	private static final Path FILE = Path.of("config/selratix.json");

	public boolean enabled = true;
	public boolean onlyWhenBlocking = false;
	public int thickness = 2;
	public int color = 0xFF0000;

	public static SelraTixConfig load() {
		try {
			return new Gson().fromJson(Files.readString(FILE), SelraTixConfig.class);
		} catch (IOException e) {
			return new SelraTixConfig();
		}
	}

	public void save() {
		try {
			Files.createDirectories(FILE.getParent());
			Files.writeString(FILE, new Gson().toJson(this));
		} catch (IOException e) {
			SelraTix.LOGGER.error("Could not save config", e);
		}
	}
}
