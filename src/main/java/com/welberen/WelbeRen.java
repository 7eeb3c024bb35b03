package com.welberen;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.common.Mod;

/**
 * welberen: positions JEI/JEMI ingredient slots contiguously inside a scrollable
 * grid widget.
 * <p>
 * This is a positions-only fix. It leaves the scroll grid's drawn area untouched and
 * only places the slots into a contiguous grid within it.
 * <p>
 * The mod is loaded on the client only.
 */
@Mod(value = WelbeRen.MOD_ID, dist = Dist.CLIENT)
public final class WelbeRen {
	/** The mod id. */
	public static final String MOD_ID = "welberen";
}
