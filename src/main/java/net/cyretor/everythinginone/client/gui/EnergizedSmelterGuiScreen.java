/*
 * Keeps MachineScreen's fill-drawn panel and adds a fuel percentage line below the title, read
 * from the block entity's persistent data every time the labels are drawn.
 */
package net.cyretor.everythinginone.client.gui;

import net.cyretor.everythinginone.world.inventory.EnergizedSmelterGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class EnergizedSmelterGuiScreen extends MachineScreen<EnergizedSmelterGuiMenu> {
	public EnergizedSmelterGuiScreen(EnergizedSmelterGuiMenu menu, Inventory inv, Component title) {
		super(menu, inv, title);
	}

	@Override
	protected void renderLabels(GuiGraphics graphics, int mouseX, int mouseY) {
		super.renderLabels(graphics, mouseX, mouseY);
		// The handler stores NaN before any fuel load; the int cast turns it into 0.
		int fuel = (int) menu.getBlockEntity().getPersistentData().getDouble("fuelRemaining");
		// Label coordinates are relative to the panel's top-left corner, and the cast truncates,
		// so 99.9 shows as 99.
		graphics.drawString(font, "Fuel: " + fuel + "%", 78, 58, 0x253035, false);
	}
}
