/*
 * Pushes diff nodes to one side through a Merger and retries the failed ones in later passes. When
 * the last reasons returned are not null, it raises a PushException built from the merger's
 * context.
 */
package com.quavoto.exerd.diff.merge.ui;

import com.quavoto.exerd.diff.merge.model.FailReason;
import com.quavoto.exerd.diff.merge.model.Merger;
import com.quavoto.exerd.diff.merge.model.MergingContext;
import com.quavoto.exerd.diff.model.diff.DiffNode;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.xtext.xbase.lib.CollectionExtensions;
import org.eclipse.xtext.xbase.lib.Extension;

public class Pusher {
	private DiffNode[] input;
	
	private int direction;
	
	@Extension
	private Merger merger = new Merger();
	
	public Pusher(DiffNode[] input, int direction){
		this.input = input;
		this.direction = direction;
	}
	
	public Object push() throws PushException{
		
		int size = 0;
		List<DiffNode> queue = new ArrayList<DiffNode>();
		CollectionExtensions.<DiffNode>addAll(queue, input);
		List<DiffNode> succeedNodes = new ArrayList<DiffNode>();
		List<FailReason> failReasons = null;
		// retry the remaining nodes as long as at least one of them could be pushed
		do{
			succeedNodes.clear();
			for (DiffNode each : queue) {
					// 16384 is SWT.LEFT and pushes to the left model; any other value pushes to
					// the right.
					if(direction == 16384){
						failReasons = merger.pushToLeft(each);
					}else{
						failReasons = merger.pushToRight(each);
					}
					
					// A null or empty list counts as success. Example: if A fails and B succeeds
					// in the first pass, the second pass retries only A, and the loop ends once a
					// pass pushes nothing.
					if (failReasons == null || failReasons.isEmpty()){
						succeedNodes.add(each);
					}
			}
			size = succeedNodes.size();
			boolean _greaterThan = (size > 0);
			if (_greaterThan) {
				queue.removeAll(succeedNodes);
			}
		} while ((succeedNodes.size() > 0));
		// failReasons holds whatever the merger returned for the last node tried.
		boolean _tripleNotEquals = (failReasons != null);
		if (_tripleNotEquals) {
			MergingContext _mergingContext = merger.getMergingContext();
			throw new PushException(_mergingContext, failReasons);
		}
		return null;
	}
}
