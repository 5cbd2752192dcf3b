/*
 * Common entry point for the mod. Its only start-up work is logging one message, and it holds the
 * mod id and logger that other code can share.
 */
package dev.sysaro;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QuickMarkers implements ModInitializer {

	public static final String MOD_ID = "quickmarkers";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("QuickMarkers initialized");
	}
}
