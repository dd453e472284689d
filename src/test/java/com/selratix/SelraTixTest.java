/*
 * Drives the mod through the stub client. Each test replays scripted input lines and compares what
 * the stubs print to stdout. The tests cover command parsing, the status line, the toggle key,
 * config saving, and when the crosshair fill is drawn for the targeted entity.
 */
package com.selratix;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.minecraft.class_310;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class SelraTixTest {
	private static final String ON = "[action bar] Shield Detector: ON | color: #FF0000 | thickness: 2 | blocking-only: false";
	private static final ByteArrayOutputStream PRINTED = new ByteArrayOutputStream();

	@BeforeClass
	public static void start() {
		// Stub chat, action-bar and fill output all go to System.out, which play reads back.
		System.setOut(new PrintStream(PRINTED));
		class_310.start();
	}

	@Before
	public void defaults() {
		// Resets only the in-memory settings; the file saved by earlier commands stays on disk.
		SelraTixClient.CONFIG = new SelraTixConfig();
	}

	private static String play(String... lines) {
		PRINTED.reset();
		for (String line : lines) class_310.play(line);
		return PRINTED.toString().trim();
	}

	@Test
	public void commandsAndKeyChangeShowAndSaveSettings() {
		assertEquals("[chat] Invalid color. Use a hex value like FF0000 or #00FF00.", play("/selratix color FF 000"));
		assertEquals("[chat] Unknown or incomplete command: /selratix thickness 11", play("/selratix thickness 11"));
		assertEquals(ON, play("/selratix"));
		assertEquals(ON.replace("ON", "OFF"), play("/selratix toggle"));
		assertEquals(ON, play("key"));
		play("/selratix blockingonly true", "/selratix thickness 5");
		assertEquals("[action bar] Shield Detector: ON | color: #0000FF | thickness: 5 | blocking-only: true", play("/selratix color 0000ff"));
		play("/selratix color #00FF00");
		assertEquals(0x00FF00, SelraTixConfig.load().color);
	}

	@Test
	public void crosshairDrawsForAnotherPlayerHoldingAShield() {
		play("/selratix thickness 3", "/selratix color 00FF00");
		String cross = play("frame shield");
		// On the 320x240 stub screen the center is 160,120. With thickness 3, the horizontal bar
		// covers 153–167 by 119–122 and the vertical bar covers 159–162 by 113–127.
		assertEquals("[fill] 153,119 to 167,122 #FF00FF00\n[fill] 159,113 to 162,127 #FF00FF00", cross);
		assertEquals("", play("frame", "frame self", "frame player"));
		play("/selratix blockingonly true");
		assertEquals("", play("frame shield"));
		assertEquals(cross, play("frame blocking"));
		play("/selratix toggle");
		assertEquals("", play("frame blocking"));
	}
}
