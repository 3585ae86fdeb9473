/*
 * Supplies DiamondMagnetItemInHandTickHandler::execute to MagnetItem as its only constructor
 * argument.
 */
package net.cyretor.everythinginone.item;

import net.cyretor.everythinginone.logic.DiamondMagnetItemInHandTickHandler;

public class DiamondMagnetItem extends MagnetItem {
	public DiamondMagnetItem() {
		super(DiamondMagnetItemInHandTickHandler::execute);
	}
}
