// Stand-in for the DataFixerUpper class of this name: only what this mod calls.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
