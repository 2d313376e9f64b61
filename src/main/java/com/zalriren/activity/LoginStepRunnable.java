/*
 * Calls one of three static LoginActivity$4 methods on target: id 0 calls invokeRetryLogin, id 1
 * calls invokeLoginFailedDialog, and any other id calls invokeRetryLoginFallback.
 */
package com.zalriren.activity;

public final class LoginStepRunnable implements Runnable {

	public final int id;
	public final LoginActivity$4 target;

	public LoginStepRunnable(LoginActivity$4 target, int id) {
		this.id = id;
		this.target = target;
	}

	@Override
	public final void run() {
		switch (id) {
			case 0:
				LoginActivity$4.invokeRetryLogin(target);
				break;
			case 1:
				LoginActivity$4.invokeLoginFailedDialog(target);
				break;
			default:
				LoginActivity$4.invokeRetryLoginFallback(target);
				break;
		}
	}
}
