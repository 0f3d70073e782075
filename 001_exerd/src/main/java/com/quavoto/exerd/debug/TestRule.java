package com.quavoto.exerd.debug;

import org.eclipse.core.runtime.jobs.ISchedulingRule;

/**
 * Scheduling rule of the debug {@link TestJob}: jobs holding a TestRule run one at a time.
 */
public class TestRule implements ISchedulingRule {

	public boolean contains(ISchedulingRule rule) {
		return rule == this;
	}

	public boolean isConflicting(ISchedulingRule rule) {
		return rule instanceof TestRule;
	}
}
