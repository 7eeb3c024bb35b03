// JEI stand-in
package mezz.jei.api.gui.widgets;

public interface ISlottedWidgetFactory<R> {
}
