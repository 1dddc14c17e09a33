/*
 * Uncaught-exception handler that first passes the throwable to the crashlog2 CrashHandler, then
 * hands it to the handler it wraps.
 */
package cn.zenbedex.captchalib.crashlog;

/**
 * 崩溃捕获处理器
 * @hide
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
	public Thread.UncaughtExceptionHandler defaultHandler;

	public CrashHandler(Thread.UncaughtExceptionHandler defHandler) {
		this.defaultHandler = defHandler;
	}

	@Override
	public void uncaughtException(Thread t, Throwable e) {
		// The finally block lets the wrapped handler still run even if the logging step throws.
		try {
			(new cn.zenbedex.captchalib.crashlog2.CrashHandler()).handleException(e);
		} finally {
			if (this.defaultHandler != null)
				this.defaultHandler.uncaughtException(t, e);
		}
	}
}
