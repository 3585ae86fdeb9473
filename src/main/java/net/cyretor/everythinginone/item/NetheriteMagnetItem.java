/*
 * A MagnetItem whose main-hand tick runs NetheriteMagnetItemInHandTickHandler instead of the
 * default handler.
 */
package net.cyretor.everythinginone.item;

import net.cyretor.everythinginone.logic.NetheriteMagnetItemInHandTickHandler;

public class NetheriteMagnetItem extends MagnetItem {
	public NetheriteMagnetItem() {
		super(NetheriteMagnetItemInHandTickHandler::execute);
	}
}
