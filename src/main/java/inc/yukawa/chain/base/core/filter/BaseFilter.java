/*
 * Serializable root of filters whose toString wraps subclass-supplied fields in braces after the
 * simple class name.
 */
package inc.yukawa.chain.base.core.filter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

@Schema
public abstract class BaseFilter implements Serializable {

	private static final long serialVersionUID = -6165777213349914822L;

	@Override
	public String toString() {
		// Drops the separator before the first field, e.g. "X{, a=1}" becomes "X{a=1}".
		return (getClass().getSimpleName() + "{" + toStringFields(new StringBuilder()) + "}").replaceFirst("\\{, ", "{");
	}

	protected Object toStringFields(final StringBuilder sb) {
		return sb;
	}
}
