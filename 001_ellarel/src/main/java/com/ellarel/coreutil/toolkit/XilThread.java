package com.ellarel.coreutil.toolkit;

import com.ellarel.coreutil.event.ThreadEvent;
import com.ellarel.coreutil.event.ThreadListener;

import java.util.ArrayList;

/**
 *	Thread that fires thread events.
 *
 */
public abstract class XilThread extends Thread {

	/**
	 *  The thread has started running.
	 */
	public static final int RUN_STARTED = 2;

	/**
	 *  The thread to wait for before running.
	 */
	protected Thread joinThr = null;

	/**
	 *  The list of ThreadListeners that will be notified
	 *  during events relating to the thread's run.
	 */
	protected ArrayList listeners = new ArrayList();

	/**
	 *  The actual work of the thread.
	 */
	public abstract void realRun();

	/**
	 *  Add a listener of the thread events.
	 *
	 *  @param  l	The ThreadListener to add.
	 */
	public void addThreadListener(ThreadListener l) {

		// Null and duplicate listeners are ignored, so each listener is notified once per event.
		if(l != null && !listeners.contains(l)) {
			listeners.add(l);
		}
	}

	/**
	 * Cancels any execution for this XilThread.
	 * Notifies listeners of the cancel event.
	 */
	public void cancel() {
		// Thread.stop raises ThreadDeath in the target thread, so run() also reports type 4 from
		// that thread, after this cancel notification.
		super.stop();
		notifyThreadListeners(3);
	}

	/**
	 *  Remove thread event listener.
	 *
	 *  @param  l   The listener to remove.
	 */
	public void removeThreadListener(ThreadListener l) {

		this.listeners.remove(l);
	}

	/**
	 *  Waits for the join thread, calls realRun(), then notifies
	 *  listeners that the run ended or failed.
	 *  This method isn't final to provide flexibility
	 *  to override it in inherited classes.
	 *  If this method gets overridden, realRun()
	 *  should probably be called or handled somehow.
	 */
	public void run() {

		// Type 1 is sent even when canRun() returned false, so listeners cannot tell a skipped run
		// from a completed one.
		try {
			if(canRun()) {
				realRun();
			}
			notifyThreadListeners(1);
		} catch(ThreadDeath td) {
			notifyThreadListeners(4);
			// ThreadDeath is rethrown so the thread still terminates as stopped; every other
			// Throwable is swallowed after notifying type 4.
			throw td;
		} catch(Throwable thr) {
			notifyThreadListeners(4);
		}
	}

	/**
	 *  Makes this XilThread join onto thr.
	 *
	 *  @param  thr The Thread to join onto.
	 */
	public void setJoinThread(Thread thr) {
		this.joinThr = thr;
	}

	/**
	 *  Notifies listeners of the start event, then starts the thread.
	 *  This method isn't final to provide flexibility
	 *  to override it in inherited classes.
	 */
	public void start() {

		// Listeners get type 0 on the calling thread before the new thread exists; the other
		// events fire on this thread.
		notifyThreadListeners(0);

		super.start();
	}

	/**
	 *  When based on X value, then wait for X to finish.
	 *
	 *  @return Whether we can now run.
	 */
	protected boolean canRun() {

		try {
			if(this.joinThr != null) {
				// Blocks until the join thread finishes; an interruption lands in the catch and
				// continueAfterJoinException decides.
				this.joinThr.join();
			}
		} catch(Exception e) {

			if(!continueAfterJoinException()) {
				return false;
			}
		}
		return true;
	}

	/**
	 *  Override this to return false if you don't want to
	 *  continue executing after exception in join.
	 *
	 *  @return Default true.
	 */
	protected boolean continueAfterJoinException() {
		return true;
	}

	/**
	 *  Issue ThreadEvent to listeners.
	 *
	 *  @param  type  The type of ThreadEvent.
	 *  @see    com.ellarel.coreutil.event.ThreadEvent
	 */
	protected void notifyThreadListeners(int type) {

		if(this.listeners.size() == 0) {
			return;
		}

		ThreadEvent evt = new ThreadEvent(this, type);
		// The listener list is copied, so listeners may add or remove listeners while being
		// notified.
		Object[] list = this.listeners.toArray();
		for (int i = 0; i < list.length; i++) {

			if (list[i] instanceof ThreadListener) {
				((ThreadListener)list[i]).threadChanged(evt);
			}
		}
	}
}
