/*
 * Runnable that defers one of several callbacks: the id given at construction picks which static
 * method runs and how target is cast. Ids 0 to 5 go to the numbered LoginActivity$ classes, 6 goes
 * to the authenticate task, and any other id goes to BuyProVersion.
 */
package com.zalriren.activity;

public final class DeferredTaskRunnable implements Runnable {

	public final int id;
	public final Object target;

	public DeferredTaskRunnable(int id, Object target) {
		this.id = id;
		this.target = target;
	}

	@Override
	public final void run() {
		// target must be an instance of the class cast for its id, or run throws
		// ClassCastException.
		switch (id) {
			case 0:
				LoginActivity$28.invokeYesClickTask((LoginActivity$28) target);
				break;
			case 1:
				LoginActivity$29.invokeYesClickTask((LoginActivity$29) target);
				break;
			case 2:
				LoginActivity$30.invokeYesClickTask((LoginActivity$30) target);
				break;
			case 3:
				LoginActivity$32.invokeYesClickTask((LoginActivity$32) target);
				break;
			case 4:
				LoginActivity$33.invokeYesClickTask((LoginActivity$33) target);
				break;
			case 5:
				LoginActivity$34.invokeYesClickTask((LoginActivity$34) target);
				break;
			case 6:
				LoginActivity.authenticateAsyncTask.handleAccountExpired((LoginActivity.authenticateAsyncTask) target);
				break;
			default:
				BuyProVersion.showNetworkError((BuyProVersion) target);
				break;
		}
	}
}
