package com.quavoto.exerd.library;

/**
 * Reshapes the linear progress of an animation: modify takes a progress from 0 to 1 and gives
 * the progress to show, also 0 at the start and 1 at the end.
 */
public interface ProgressModifier {

	/**
	 * Starts slowly and speeds up: p squared, so 0.5 gives 0.25.
	 */
	ProgressModifier EASE_IN = new ProgressModifier() {
		@Override
		public double modify(double p) {
			return p * p;
		}
	};

	/**
	 * Starts fast and slows down to the end: 0.5 gives 0.75.
	 */
	ProgressModifier EASE_OUT = new ProgressModifier() {
		@Override
		public double modify(double p) {
			return 1d - (1d - p) * (1d - p);
		}
	};

	/**
	 * Slow at both ends, along half a cosine wave: 0.5 gives 0.5.
	 */
	ProgressModifier EASE_IN_EASE_OUT = new ProgressModifier() {
		@Override
		public double modify(double p) {
			return (1d - Math.cos(Math.PI * p)) / 2d;
		}
	};

	/**
	 * Reaches the end and bounces back from it, each bounce lower, settling at 1.
	 */
	Bounce BOUNCE = new Bounce(2);

	double modify(double p);

	/**
	 * A bounce with a given number of rebounds after it first reaches 1.
	 */
	public static class Bounce implements ProgressModifier {
		private final int bounces;

		public Bounce(int bounces) {
			this.bounces = bounces;
		}

		/**
		 * The same bounce with the given number of rebounds.
		 */
		public Bounce derive(int bounces) {
			return new Bounce(bounces);
		}

		@Override
		public double modify(double p) {
			// |cos| falls to 0 (the value touches 1) bounces + 1 times, and its height shrinks
			// with 1 - p, so the last touch at p = 1 is the rest.
			return 1d - Math.abs(Math.cos(Math.PI * (bounces + 0.5d) * p)) * (1d - p);
		}
	}
}
