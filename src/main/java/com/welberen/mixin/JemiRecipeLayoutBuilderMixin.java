package com.welberen.mixin;

import dev.emi.emi.jemi.impl.JemiRecipeLayoutBuilder;

import java.util.IdentityHashMap;
import java.util.Map;

import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.widgets.IScrollGridWidgetFactory;
import mezz.jei.api.gui.widgets.ISlottedWidgetFactory;
import mezz.jei.api.recipe.RecipeIngredientRole;

import net.minecraft.client.gui.navigation.ScreenRectangle;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Restores contiguous slot placement inside JEMI's scrollable grid widgets.
 */
@Mixin(JemiRecipeLayoutBuilder.class)
public class JemiRecipeLayoutBuilderMixin {
	/** Slot tile size (one Minecraft GUI cell). */
	@Unique
	private static final int welberen$SLOT_SIZE = 18;

	/** How many slots have been placed into each widget. */
	@Unique
	private final Map<ISlottedWidgetFactory<?>, Integer> welberen$slotsPerWidget = new IdentityHashMap<>();

	/**
	 * Places a slot added to a scroll grid widget directly into the grid's area, row by
	 * row, keeping JEMI's slot attached to the grid. Other widgets are left to JEMI.
	 */
	@Inject(method = "addSlotToWidget", at = @At("RETURN"), cancellable = true)
	private void welberen$placeSlotInGrid(RecipeIngredientRole role, ISlottedWidgetFactory<?> widgetFactory,
			CallbackInfoReturnable<IRecipeSlotBuilder> cir) {
		// Non-grid widgets are never counted, so only grid slots advance the per-widget index.
		if (!(widgetFactory instanceof IScrollGridWidgetFactory<?> grid)) {
			return; // grid widgets only; others keep JEMI's positions
		}
		ScreenRectangle area = grid.getArea();
		// The Math.max keeps an area narrower than one slot at one column, so the modulo and
		// division below never divide by zero.
		int columns = Math.max(1, area.width() / welberen$SLOT_SIZE);

		// Count our own fills per widget to get this slot's index within the grid.
		int placed = welberen$slotsPerWidget.merge(widgetFactory, 1, Integer::sum) - 1;
		// Fills row by row: a 90-wide area gives 5 columns, so index 7 lands in column 2, row 1.
		int column = placed % columns;
		int row = placed / columns;
		int x = area.left() + column * welberen$SLOT_SIZE + 1; // +1 slot border
		int y = area.top() + row * welberen$SLOT_SIZE + 1;

		// The caller receives the builder as positioned here.
		IRecipeSlotBuilder slot = cir.getReturnValue().setPosition(x, y);
		cir.setReturnValue(slot);
	}
}
