/*
 * Unchecked root of the chain errors that forwards the standard exception constructors and
 * requires subclasses to report their module and request.
 */
package inc.yukawa.chain.base.core.error;

public abstract class ChainError extends RuntimeException {

	public ChainError() {
	}

	public ChainError(String s) {
		super(s);
	}

	public ChainError(String message, Throwable cause) {
		super(message, cause);
	}

	public ChainError(Throwable cause) {
		super(cause);
	}

	public ChainError(String message, Throwable cause, boolean enableSuppression,
			boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

	/**
	 * Package-private, so a concrete subclass must inherit an implementation from a class in this
	 * package, as ChainErrorBase provides.
	 */
	abstract String getRequestName();

	abstract String getModuleName();
}
