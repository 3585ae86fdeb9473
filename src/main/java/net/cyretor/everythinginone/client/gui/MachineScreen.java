/*
 * Gives every machine screen in this package one fill-drawn look. The constructor sizes the panel
 * from the slot positions and places the inventory label. render draws the background, then the
 * screen, then the hovered-slot tooltip, so the tooltip lands on top. renderBg paints the panel
 * and an 18 pixel frame behind each slot, and renderLabels draws both titles without shadow.
 */
package net.cyretor.everythinginone.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

/**
 * Screen drawn with fills for any menu whose last 36 slots are the player's. The panel size and the
 * inventory label follow from the slots.
 */
public class MachineScreen<T extends AbstractContainerMenu> extends AbstractContainerScreen<T> {
	public MachineScreen(T menu, Inventory inv, Component title) {
		super(menu, inv, title);
		// An 8 pixel margin past each 16 pixel slot, as in the 176 x 166 vanilla panel.
		for (Slot slot : menu.slots) {
			// Example: a slot at x 152 makes the width 176. Because of the max, the panel never
			// shrinks below the superclass defaults.
			imageWidth = Math.max(imageWidth, slot.x + 24);
			imageHeight = Math.max(imageHeight, slot.y + 24);
		}
		// Needs at least 36 slots, or the index goes negative and get throws. The label sits 12
		// pixels above the first player slot, so a slot at y 84 puts it at y 72.
		Slot inventoryStart = menu.slots.get(menu.slots.size() - 36);
		inventoryLabelX = inventoryStart.x;
		inventoryLabelY = inventoryStart.y - 12;
	}

	@Override
	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		renderBackground(graphics, mouseX, mouseY, partialTick);
		super.render(graphics, mouseX, mouseY, partialTick);
		renderTooltip(graphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
		// A dark full fill under a light fill inset by 2 leaves a 2 pixel border.
		graphics.fill(leftPos, topPos, leftPos + imageWidth, topPos + imageHeight, 0xFF20272B);
		graphics.fill(leftPos + 2, topPos + 2, leftPos + imageWidth - 2, topPos + imageHeight - 2, 0xFFCDD2D4);
		for (Slot slot : menu.slots) {
			int x = leftPos + slot.x - 1;
			int y = topPos + slot.y - 1;
			graphics.fill(x, y, x + 18, y + 18, 0xFF586267);
			graphics.fill(x + 1, y + 1, x + 17, y + 17, 0xFFE4E7E8);
		}
	}

	@Override
	protected void renderLabels(GuiGraphics graphics, int mouseX, int mouseY) {
		graphics.drawString(font, title, titleLabelX, titleLabelY, 0x253035, false);
		graphics.drawString(font, playerInventoryTitle, inventoryLabelX, inventoryLabelY, 0x253035, false);
	}
}
