// Stand-in for the JEI class of this name: only what this mod calls.
package mezz.jei.api.gui.drawable;

public interface IDrawable {
	int getWidth();

	int getHeight();
}
