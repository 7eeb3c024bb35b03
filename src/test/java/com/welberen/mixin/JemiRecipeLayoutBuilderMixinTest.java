/*
 * Checks that slots added to a scroll grid are laid out in rows inside its area, while slots on
 * any other widget keep the builder's default position.
 */
package com.welberen.mixin;

import static mezz.jei.api.recipe.RecipeIngredientRole.INPUT;
import static org.junit.Assert.assertEquals;

import dev.emi.emi.jemi.impl.JemiRecipeLayoutBuilder;
import dev.emi.emi.jemi.impl.JemiRecipeLayoutBuilder.Slot;

import mezz.jei.api.gui.widgets.IScrollGridWidgetFactory;
import mezz.jei.api.gui.widgets.ISlottedWidgetFactory;

import net.minecraft.client.gui.navigation.ScreenRectangle;

import org.junit.Test;

public class JemiRecipeLayoutBuilderMixinTest {
	@Test
	public void placesGridSlotsRowByRowAndLeavesOtherWidgetsToJemi() throws ReflectiveOperationException {
		JemiRecipeLayoutBuilder builder = new JemiRecipeLayoutBuilder();
		IScrollGridWidgetFactory<?> grid = () -> new ScreenRectangle(10, 20, 40);
		assertEquals(new Slot(11, 21, grid), builder.addSlotToWidget(INPUT, grid));
		assertEquals(new Slot(29, 21, grid), builder.addSlotToWidget(INPUT, grid));
		// The expected values step 18 pixels from one pixel inside the area, at x 11 and then 29.
		// The third slot wraps to y 39, so a width of 40 holds two columns.
		assertEquals(new Slot(11, 39, grid), builder.addSlotToWidget(INPUT, grid));
		ISlottedWidgetFactory<?> other = new ISlottedWidgetFactory<Object>() {
		};
		// This widget is not a scroll grid, so its slot stays at the default (0, 0).
		assertEquals(new Slot(0, 0, other), builder.addSlotToWidget(INPUT, other));
	}
}
