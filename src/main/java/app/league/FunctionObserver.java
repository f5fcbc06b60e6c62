/*
 * Adapts a target function to a lifecycle Observer by calling target.invoke on every value
 * onChanged receives. a() returns that target, and equals reads a() from the other object. So
 * equals is true only for an object that is both an Observer and an mj.f_2 and that passes the
 * mj.k_2.a check against this target.
 */
package app.league;

import androidx.lifecycle.Observer;

/** Observer that forwards every value to a function; equal to any other function adapter wrapping the same function. */
public final class FunctionObserver implements Observer, mj.f_2 {
	public final int kind;
	public final lj.l_2 target;
	
	public FunctionObserver(int _kind, lj.l_2 _this) {
		switch((kind = _kind)) {
			case 1:
				target = _this;
				break;
			case 2:
				target = _this;
				break;
			default:
				target = _this;
				break;}}
	
	@Override public final void onChanged(Object value) {
		switch(kind) {
			case 0:
				target.invoke(value);
				break;
			case 1:
				target.invoke(value);
				break;
			default:
				target.invoke(value);
				break;}}
	
	@Override public final lj.l_2 a() {return target;}
	
	@Override public final boolean equals(Object other) {
		final lj.l_2 x = target;
		switch(kind) {
			case 0:
				return other instanceof Observer && other instanceof mj.f_2 && mj.k_2.a(x, ((mj.f_2)other).a());
			case 1:
				return other instanceof Observer && other instanceof mj.f_2 && mj.k_2.a(x, ((mj.f_2)other).a());
			default:
				return other instanceof Observer && other instanceof mj.f_2 && mj.k_2.a(x, ((mj.f_2)other).a());
		}
	}
	
	/**
	 * Only the target is hashed, so adapters whose a() returns the same target get the same hash,
	 * whatever their kind.
	 */
	@Override public final int hashCode() {
		switch(kind) {
			case 0:
				return target.hashCode();
			case 1:
				return target.hashCode();
			default:
				return target.hashCode();
		}
	}
}
