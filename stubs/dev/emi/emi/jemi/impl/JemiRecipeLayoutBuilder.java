// EMI stand-in: JEMI's builder, mixin merged in as Mixin leaves it; main is the host.
package dev.emi.emi.jemi.impl;

import com.welberen.WelbeRen;
import com.welberen.mixin.JemiRecipeLayoutBuilderMixin;

import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.widgets.IScrollGridWidgetFactory;
import mezz.jei.api.gui.widgets.ISlottedWidgetFactory;
import mezz.jei.api.recipe.RecipeIngredientRole;

import net.minecraft.client.gui.navigation.ScreenRectangle;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class JemiRecipeLayoutBuilder extends JemiRecipeLayoutBuilderMixin {
	/** A slot at (x, y), attached to the widget that scrolls and clips it. */
	public record Slot(int x, int y, ISlottedWidgetFactory<?> widget) implements IRecipeSlotBuilder {
		public IRecipeSlotBuilder setPosition(int x, int y) {
			return new Slot(x, y, widget);
		}
	}

	public IRecipeSlotBuilder addSlotToWidget(RecipeIngredientRole role, ISlottedWidgetFactory<?> widgetFactory)
			throws ReflectiveOperationException {
		// Unlike EMI's builder, this stub only seeds a slot at (0, 0) and returns whatever the
		// mixin handler leaves in the callback.
		CallbackInfoReturnable<IRecipeSlotBuilder> cir = new CallbackInfoReturnable<>("addSlotToWidget", true,
				new Slot(0, 0, widgetFactory));
		var handler = JemiRecipeLayoutBuilderMixin.class.getDeclaredMethod("welberen$placeSlotInGrid",
				RecipeIngredientRole.class, ISlottedWidgetFactory.class, CallbackInfoReturnable.class);
		handler.setAccessible(true);
		handler.invoke(this, role, widgetFactory, cir);
		return cir.getReturnValue();
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		new WelbeRen();
		IScrollGridWidgetFactory<?> grid = () -> new ScreenRectangle(Integer.parseInt(args[0]),
				Integer.parseInt(args[1]), Integer.parseInt(args[2]));
		JemiRecipeLayoutBuilder builder = new JemiRecipeLayoutBuilder();
		for (int i = Integer.parseInt(args[3]); i > 0; i--) {
			Slot slot = (Slot) builder.addSlotToWidget(RecipeIngredientRole.INPUT, grid);
			System.out.println("x=" + slot.x() + ", y=" + slot.y() + (slot.widget() == grid ? ", in the grid" : ""));
		}
	}
}
