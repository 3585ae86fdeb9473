/*
 * A fluid tank that, whenever its contents change, runs the base change hook and then calls
 * setChanged on the owning block entity so the new fluid state is saved with it.
 */
package net.cyretor.everythinginone.block.entity;

import java.util.function.Predicate;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.templates.FluidTank;

final class DirtyFluidTank extends FluidTank {
    private final BlockEntity owner;

    DirtyFluidTank(final BlockEntity owner, final int capacity, final Predicate<FluidStack> validator) {
        super(capacity, validator);
        this.owner = owner;
    }

    @Override
    protected void onContentsChanged() {
        super.onContentsChanged();
        this.owner.setChanged();
    }
}
