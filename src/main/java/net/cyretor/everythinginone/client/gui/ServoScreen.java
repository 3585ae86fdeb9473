/*
 * Client screen for the servo menu, with three activation-mode buttons and a filter-mode toggle.
 * Each button only sends its id through the client game mode, keyed by this menu's container id.
 * The labels are re-read from the menu on init and on every container tick, so the bracketed label
 * follows the mode and filter state the menu reports. The background is drawn with solid fills
 * rather than a texture: a layered panel, a filter strip holding FILTER_SLOTS slot frames, and the
 * player inventory grid.
 */
package net.cyretor.everythinginone.client.gui;

import net.cyretor.everythinginone.block.entity.ItemPipeBlockEntity;
import net.cyretor.everythinginone.world.inventory.ServoMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class ServoScreen extends AbstractContainerScreen<ServoMenu> {

    private Button disabledButton;
    private Button redstoneButton;
    private Button activeButton;
    private Button filterButton;

    public ServoScreen(ServoMenu menu, Inventory inv, Component title) {
        super(menu, inv, title);
        // The panel is 176 by 176. inventoryLabelY 83 puts the inventory label just above the
        // player grid, which starts at y 93.
        this.imageWidth = 176;
        this.imageHeight = 176;
        this.inventoryLabelY = 83;
    }

    @Override
    protected void init() {
        super.init();

        // Mode row (y=19, width=52)
        disabledButton = addRenderableWidget(Button.builder(Component.empty(), b -> sendButton(ServoMenu.BUTTON_DISABLED))
            .bounds(leftPos + 7, topPos + 19, 52, 20).build());
        // The mode buttons start at x 7, 62 and 117, are 52 wide and have 3 px gaps (7+52+3=62).
        // The last one ends at 169, leaving the same 7 px margin on the right. The filter toggle
        // at x 43 with width 90 ends at 133, which also leaves 43 px on its right, so it is
        // centred.
        redstoneButton = addRenderableWidget(Button.builder(Component.empty(), b -> sendButton(ServoMenu.BUTTON_REDSTONE))
            .bounds(leftPos + 62, topPos + 19, 52, 20).build());
        activeButton = addRenderableWidget(Button.builder(Component.empty(), b -> sendButton(ServoMenu.BUTTON_ACTIVE))
            .bounds(leftPos + 117, topPos + 19, 52, 20).build());

        // Filter toggle (centered, width=90)
        filterButton = addRenderableWidget(Button.builder(Component.empty(), b -> sendButton(ServoMenu.BUTTON_FILTER_MODE))
            .bounds(leftPos + 43, topPos + 69, 90, 12).build());

        // Labels are set right away so the buttons are not blank before the first container tick.
        refreshButtonLabels();
    }

    /**
     * Nothing changes locally here; the label only changes once the menu reports a new value. The
     * null checks skip the click when the client has no game mode.
     */
    private void sendButton(int id) {
        if (minecraft != null && minecraft.gameMode != null) {
            minecraft.gameMode.handleInventoryButtonClick(this.menu.containerId, id);
        }
    }

    @Override
    protected void containerTick() {
        super.containerTick();
        // Refreshing every tick keeps the labels in step with changes to the menu state.
        refreshButtonLabels();
    }

    private void refreshButtonLabels() {
        // Returns early if init has not created the buttons yet. All four buttons are assigned
        // together, so checking one is enough.
        if (disabledButton == null) return;
        // The button matching the current mode gets square brackets, for example "[Redstone]" when
        // the mode is REDSTONE.
        ItemPipeBlockEntity.ActivationMode mode = this.menu.getActivationMode();
        disabledButton.setMessage(Component.literal(mode == ItemPipeBlockEntity.ActivationMode.DISABLED ? "[Disabled]" : "Disabled"));
        redstoneButton.setMessage(Component.literal(mode == ItemPipeBlockEntity.ActivationMode.REDSTONE ? "[Redstone]" : "Redstone"));
        activeButton.setMessage(Component.literal(mode == ItemPipeBlockEntity.ActivationMode.ACTIVE ? "[Active]" : "Active"));
        filterButton.setMessage(Component.literal(this.menu.isWhitelist() ? "Filter: Whitelist" : "Filter: Blacklist"));
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // The background is drawn first. super.render then draws renderBg, the slots, the labels
        // and the widgets. The tooltip comes last so that it sits on top.
        renderBackground(graphics, mouseX, mouseY, partialTick);
        super.render(graphics, mouseX, mouseY, partialTick);
        renderTooltip(graphics, mouseX, mouseY);
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        int x = leftPos;
        int y = topPos;

        // Main panel
        graphics.fill(x, y, x + imageWidth, y + imageHeight, 0xFF20272B);
        // Each fill is inset by 2 px and then 5 px, giving three nested border layers.
        graphics.fill(x + 2, y + 2, x + imageWidth - 2, y + imageHeight - 2, 0xFF9AA3A7);
        graphics.fill(x + 5, y + 5, x + imageWidth - 5, y + imageHeight - 5, 0xFFCDD2D4);

        // Filter strip (y=42..68)
        graphics.fill(x + 6, y + 42, x + imageWidth - 6, y + 68, 0xFF68757B);

        // Filter slots (y=48)
        for (int i = 0; i < ItemPipeBlockEntity.FILTER_SLOTS; i++) {
            // Filter slots start at x 43 and are spaced 18 px apart, so slot 2 sits at x 79. Each
            // 18 px square spans y 48 to 66, inside the strip that runs from 42 to 68.
            int sx = x + 43 + i * 18;
            int sy = y + 48;
            graphics.fill(sx, sy, sx + 18, sy + 18, 0xFF252C30);
            graphics.fill(sx + 1, sy + 1, sx + 17, sy + 17, 0xFFB8C1C5);
        }

        // Inventory slots
        drawInventorySlots(graphics, x, y);
    }

    private void drawInventorySlots(GuiGraphics graphics, int x, int y) {
        for (int row = 0; row < 3; row++) {
            // The three main rows sit at y 93, 111 and 129. The hotbar at 151 leaves a 4 px gap
            // after the last row ends at 147.
            int sy = y + 93 + row * 18;
            for (int col = 0; col < 9; col++) {
                drawSlot(graphics, x + 7 + col * 18, sy);
            }
        }
        for (int col = 0; col < 9; col++) {
            drawSlot(graphics, x + 7 + col * 18, y + 151);
        }
    }

    private static void drawSlot(GuiGraphics graphics, int x, int y) {
        // An 18 px outer square with a 16 px inner square inset by 1 px forms the slot frame.
        graphics.fill(x, y, x + 18, y + 18, 0xFF586267);
        graphics.fill(x + 1, y + 1, x + 17, y + 17, 0xFFE4E7E8);
    }

    @Override
    protected void renderLabels(GuiGraphics graphics, int mouseX, int mouseY) {
        // These coordinates are relative to the panel origin, as renderLabels expects. The text is
        // drawn without a shadow.
        graphics.drawString(this.font, this.title, 7, 7, 0x253035, false);
        graphics.drawString(this.font, this.playerInventoryTitle, this.inventoryLabelX, this.inventoryLabelY, 0x253035, false);
    }
}
