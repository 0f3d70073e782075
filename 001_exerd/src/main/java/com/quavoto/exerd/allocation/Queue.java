/*
 * Fixed-size circular FIFO of ints used for breadth-first traversal. insert and remove wrap their
 * indices at SIZE, and the queue counts as empty when rear sits one slot behind front.
 */
package com.quavoto.exerd.allocation;

class Queue{
	private final int SIZE = 100000;
	private int[] queArray;
	private int front;
	private int rear;
	
	public Queue() {
		queArray = new int[SIZE];
		front = 0;
		rear = -1;
	}
	
	public void insert(int j){
		if(rear==SIZE-1)
			rear=-1;
		queArray[++rear]=j;
	}

	public int remove() {
		int temp = queArray[front++];
		// deletion
		if (front == SIZE)
			front = 0;
		return temp;
	}

	public boolean isEmpty() {
		if( (rear+1 == front) || (front+SIZE-1 == rear) )
			return true;
		else
			return false;
	}
}
