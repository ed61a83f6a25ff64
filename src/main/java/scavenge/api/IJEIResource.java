package scavenge.api;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;

/**
 * This is a interface which you can add on {@link IResourceProperty}s to be
 * able to add JEI info.
 */
public interface IJEIResource extends IResourceProperty {
	/**
	 * This is where you can add JEI stuff by calling anything from
	 * {@link IJEIHolder}!
	 * 
	 * @param holder
	 *            the {@link IJEIHolder}. Don't save it!
	 */
	void addJEIData(IJEIHolder holder);

	/**
	 * Use this to specify the ToolTip Type.<br>
	 */
	enum ToolTipType {
		/**
		 * The Clicked Condition of RequiredItem Condition
		 */
		RequiredItem,
		/**
		 * Resource Condition Clicked block
		 */
		ClickedBlock,
		/**
		 * Resource Effect
		 */
		CreatedBlock
	}

	/**
	 * An object which allows you to add JEI Object information.<br>
	 */
	public interface IJEIHolder {
		/**
		 * Sets the Required Item. <br>
		 * if isOptional == true Item only is used when optional used
		 * 
		 * @param stack
		 *            the Item
		 * @param isOptional
		 *            if optional
		 */
		void setRequiredItem(ItemStack stack, boolean isOptional);

		/**
		 * Add a Required Tool. <br>
		 * if isOptional == true Tool is only used when Optional is chosen
		 * 
		 * @param tool
		 *            the Tool
		 * @param level
		 *            the Level. Set -1 to ignore
		 * @param isOptional
		 *            if Optional
		 */
		void setRequiredTool(String tool, int level, boolean isOptional);

		/**
		 * Adds a Tooltip. If you set one tooltip two times it will overwrite
		 * the first
		 * 
		 * @param startX
		 *            startX
		 * @param startY
		 *            startY
		 * @param width
		 *            width of the checked area
		 * @param height
		 *            height of the checked area
		 * @param toolTip
		 *            Tooltip to display
		 */
		void addTooltip(int startX, int startY, int width, int height, String toolTip);

		/**
		 * Adds a Predefined Tooltip. Works only for RequiredItem, ClickedBlock
		 * and CreatedBlock from {@link ToolTipType}
		 * 
		 * @param toolTip
		 *            the Data
		 * @param type
		 *            the Type
		 * @param addSpecialInformation
		 *            if the ToolTip should have more information (Possibility
		 *            and so on)
		 */
		void addTooltip(String toolTip, ToolTipType type, boolean addSpecialInformation);

		/**
		 * Adds a text which is drawn without a limit (So be careful that the
		 * Text will not drop off the screen!)
		 * 
		 * @param x
		 *            x
		 * @param y
		 *            y
		 * @param drawText
		 *            the text to draw
		 */
		void addDrawText(int x, int y, String drawText);

		/**
		 * Changes from any block to the given Block.
		 * 
		 * @param newBlock
		 *            new Block
		 * @param meta
		 *            the meta of the new Block
		 */
		void transformsBlock(Block newBlock, int meta);

		/**
		 * Changes from any block to the given Block, with a possibility.
		 * 
		 * @param block
		 *            new Block
		 * @param meta
		 *            the meta of the new Block
		 * @param chance
		 *            Possibility in Percent
		 */
		void transformsBlock(Block block, int meta, double chance);
	}
}
