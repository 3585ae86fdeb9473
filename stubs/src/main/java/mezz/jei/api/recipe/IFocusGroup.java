// Stand-in for the JEI class of this name: only what this mod calls.
package mezz.jei.api.recipe;

public interface IFocusGroup {
}
