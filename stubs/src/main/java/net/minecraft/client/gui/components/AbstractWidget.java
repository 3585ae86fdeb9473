// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
	protected int x;
	protected int y;
	protected int width;
	protected int height;
	private Component message;
	public boolean active = true;
	public boolean visible = true;

	protected AbstractWidget(int x, int y, int width, int height, Component message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	public void setMessage(Component message) {
		this.message = message;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		if (!visible)
			return;
		graphics.fill(x, y, x + width, y + height, active ? 0xFF6F6F6F : 0xFF2F2F2F);
		graphics.fill(x + 1, y + 1, x + width - 1, y + height - 1, 0xFF8F8F8F);
		Minecraft minecraft = Minecraft.getInstance();
		graphics.drawString(minecraft.font, message, x + (width - minecraft.font.width(message)) / 2, y + (height - 8) / 2, 0xFFFFFF, true);
	}

	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		// The button number is not checked, so any mouse button presses; Minecraft's widgets by
		// default answer only the left button.
		if (!active || !visible || mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height)
			return false;
		onClick(mouseX, mouseY);
		return true;
	}

	public void onClick(double mouseX, double mouseY) {
	}
}
