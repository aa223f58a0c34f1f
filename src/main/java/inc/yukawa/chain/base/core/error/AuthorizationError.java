/*
 * Signals a request that failed for lack of privileges, keeping the module and request names in
 * the shared error base.
 */
package inc.yukawa.chain.base.core.error;

public class AuthorizationError extends ChainErrorBase {

	public static final String ERR_INSUFFICIENT_PRIVILEGES = "ERR_INSUFFICIENT_PRIVILEGES".toLowerCase();

	public AuthorizationError() {
		this(null, null);
	}

	public AuthorizationError(String moduleName, String requestName) {
		super(moduleName, requestName);
	}

	public AuthorizationError(String moduleName, String requestName, String msg) {
		super(moduleName, requestName, msg);
	}

	/**
	 * Every instance yields this same key, whatever names or message it was built with.
	 */
	public String getMsgKey() {
		return ERR_INSUFFICIENT_PRIVILEGES;
	}
}
