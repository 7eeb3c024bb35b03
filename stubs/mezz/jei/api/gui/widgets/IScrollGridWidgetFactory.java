// JEI stand-in
package mezz.jei.api.gui.widgets;

import net.minecraft.client.gui.navigation.ScreenRectangle;

public interface IScrollGridWidgetFactory<R> extends ISlottedWidgetFactory<R> {
	ScreenRectangle getArea();
}
