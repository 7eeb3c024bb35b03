// JEI stand-in
package mezz.jei.api.gui.builder;

public interface IRecipeSlotBuilder {
	/**
	 * JEI's interface declares many more builder methods; this stub has only setPosition.
	 */
	IRecipeSlotBuilder setPosition(int x, int y);
}
