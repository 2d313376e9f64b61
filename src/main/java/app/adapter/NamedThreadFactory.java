/*
 * Creates threads that all share one fixed name and the configured daemon flag; newThread throws
 * if the name is null.
 */
package app.adapter;

import java.util.concurrent.ThreadFactory;

import kotlin.jvm.internal.Intrinsics;

public final class NamedThreadFactory implements ThreadFactory {
	public final boolean daemon;
	public final String name;

	public NamedThreadFactory(String name, boolean daemon) {
		this.name = name;
		this.daemon = daemon;
	}

	@Override
	public final Thread newThread(Runnable runnable) {
		String str = this.name;
		Intrinsics.checkNotNullParameter(str, "$name");
		Thread thread = new Thread(runnable, str);
		thread.setDaemon(this.daemon);
		return thread;
	}
}
