/*
 * Maps animation progress p to an eased value; both constants map 0 to 0 and 1 to 1.
 */
package com.quavoto.exerd.gefviewers.shared;

public interface ProgressModifier {
	ProgressModifier EASE_OUT = new ProgressModifier() {

		@Override
		public double modify(double p) {
			p = Math.sin((Math.PI * p) / 2);
			// For p = 0.5 this gives 0.7071 to the power 0.25, about 0.917.
			p = Math.pow(p, 0.25);
			return p;
		}
	};
	ProgressModifier EASE_IN_OUT = new ProgressModifier() {

		@Override
		public double modify(double p) {
			p = Math.cos(Math.PI + Math.PI * p);
			p = (p + 1) / 2;
			return p;
		}
	};

	double modify(double p);
}
