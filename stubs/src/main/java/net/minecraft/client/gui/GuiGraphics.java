// Stand-in for the Minecraft class of this name: only what this mod calls.
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.joml.Vector3f;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

/**
 * Draws into an image: fills, text, and items as a square labelled with the item's first letter.
 */
public class GuiGraphics {
	private final BufferedImage image;
	private final Graphics2D graphics;
	private final PoseStack pose = new PoseStack();
	/**
	 * Every string drawn, in order, for the stand-in's checks.
	 */
	public final List<String> drawnText = new ArrayList<>();

	public GuiGraphics(int width, int height) {
		this.image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		this.graphics = image.createGraphics();
		graphics.setFont(new java.awt.Font(java.awt.Font.MONOSPACED, java.awt.Font.PLAIN, 9));
	}

	public PoseStack pose() {
		return pose;
	}

	private Vector3f at(int x, int y) {
		return pose.last().pose().transformPosition(x, y, 0, new Vector3f());
	}

	public void fill(int x1, int y1, int x2, int y2, int color) {
		Vector3f from = at(Math.min(x1, x2), Math.min(y1, y2));
		graphics.setColor(new Color(color, true));
		// Only the top-left corner goes through the pose, so a scale leaves the filled size
		// unchanged; Minecraft transforms every corner.
		graphics.fillRect((int) from.x, (int) from.y, Math.abs(x2 - x1), Math.abs(y2 - y1));
	}

	/**
	 * dropShadow is ignored, so no shadow is ever drawn, unlike Minecraft.
	 */
	public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
		Vector3f at = at(x, y);
		graphics.setColor(new Color((color & 0xFC000000) == 0 ? color | 0xFF000000 : color, true));
		graphics.drawString(text, (int) at.x, (int) at.y + font.lineHeight - 2);
		drawnText.add(text);
		return x + font.width(text);
	}

	public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		return drawString(font, text.getString(), x, y, color, dropShadow);
	}

	public int drawString(Font font, Component text, int x, int y, int color) {
		return drawString(font, text, x, y, color, true);
	}

	public void renderItem(ItemStack stack, int x, int y) {
		if (stack.isEmpty())
			return;
		String id = BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath();
		fill(x, y, x + 16, y + 16, 0xFF000000 | id.hashCode() & 0xFFFFFF);
		drawString(new Font(), id.substring(0, 1).toUpperCase(), x + 5, y + 4, 0xFFFFFF, false);
		if (stack.getCount() > 1)
			drawString(new Font(), String.valueOf(stack.getCount()), x + 17 - 6 * String.valueOf(stack.getCount()).length(), y + 9, 0xFFFFFF, true);
	}

	public void renderTooltip(Font font, Component text, int mouseX, int mouseY) {
		fill(mouseX + 8, mouseY - 12, mouseX + 14 + font.width(text), mouseY, 0xF0100010);
		drawString(font, text, mouseX + 11, mouseY - 10, 0xFFFFFF, false);
	}

	public void save(Path file) throws IOException {
		ImageIO.write(image, "png", file.toFile());
	}
}
