/*
 * Checks that an authorization error keeps its text, has a fixed message key, and passes module
 * and request as message parameters.
 */
package inc.yukawa.chain.base.core.error;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Job 10: a failed request signalled as a chain error.
 */
class ErrorTest {

	@Test
	void authorizationErrorCarriesItsKeyAndModuleAndRequest() {
		final AuthorizationError error = new AuthorizationError("users", "create", "denied");
		assertEquals("denied", error.getMessage());
		assertEquals("err_insufficient_privileges", error.getMsgKey());
		assertArrayEquals(new Object[]{"users", "create"}, error.getMsgParas());
		// Without arguments there are still two parameters, both null.
		assertArrayEquals(new Object[]{null, null}, new AuthorizationError().getMsgParas());
	}
}
