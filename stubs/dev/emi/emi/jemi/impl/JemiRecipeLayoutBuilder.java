// EMI stand-in: JEMI's builder, mixin merged in as Mixin leaves it; main is the host.
package dev.emi.emi.jemi.impl;

import com.welberen.WelbeRen;
import com.welberen.mixin.JemiRecipeLayoutBuilderMixin;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.widgets.IScrollGridWidgetFactory;
import mezz.jei.api.gui.widgets.ISlottedWidgetFactory;
import mezz.jei.api.recipe.RecipeIngredientRole;

import net.minecraft.client.gui.navigation.ScreenRectangle;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class JemiRecipeLayoutBuilder extends JemiRecipeLayoutBuilderMixin implements IRecipeLayoutBuilder {
	public record Slot(int x, int y) implements IRecipeSlotBuilder {
	}

	public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) {
		return new Slot(x, y);
	}

	public IRecipeSlotBuilder addSlotToWidget(RecipeIngredientRole role, ISlottedWidgetFactory<?> widgetFactory)
			throws ReflectiveOperationException {
		CallbackInfoReturnable<IRecipeSlotBuilder> cir = new CallbackInfoReturnable<>("addSlotToWidget", true);
		var handler = JemiRecipeLayoutBuilderMixin.class.getDeclaredMethod("welberen$placeSlotInGrid",
				RecipeIngredientRole.class, ISlottedWidgetFactory.class, CallbackInfoReturnable.class);
		handler.setAccessible(true);
		handler.invoke(this, role, widgetFactory, cir);
		return cir.isCancelled() ? cir.getReturnValue() : addSlot(role, 0, 0);
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		new WelbeRen();
		IScrollGridWidgetFactory<?> grid = () -> new ScreenRectangle(Integer.parseInt(args[0]),
				Integer.parseInt(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3]));
		JemiRecipeLayoutBuilder builder = new JemiRecipeLayoutBuilder();
		for (int i = Integer.parseInt(args[4]); i > 0; i--) {
			System.out.println(builder.addSlotToWidget(RecipeIngredientRole.INPUT, grid));
		}
	}
}
