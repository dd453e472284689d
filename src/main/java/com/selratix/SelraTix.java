/*
 * Holds the mod ID used for resource keys and commands, plus a shared logger.
 */
package com.selratix;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SelraTix {
	public static final String MOD_ID = "selratix";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	private SelraTix() {}
}
