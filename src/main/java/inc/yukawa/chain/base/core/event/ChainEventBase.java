/*
 * Mutable, serializable event base that holds module, name and timestamp and leaves payload and tx
 * to subclasses. toString joins the fragments from toStringFields, which subclasses can extend
 * with further ", key=value" pieces. Equality and hashing use only module, name and timestamp, so
 * events that differ in payload or tx compare equal.
 */
package inc.yukawa.chain.base.core.event;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

@XmlType(name = "ChainEventBase")
@JsonIgnoreProperties(ignoreUnknown = true)
@Schema(subTypes = {ChainEventBean.class})
public abstract class ChainEventBase<P> implements ChainEvent<P>, Serializable{

	private static final long serialVersionUID = 5636697246586151424L;

	private String module;
	private String name;
	private Date timeStamp;

	public ChainEventBase() {
	}

	public ChainEventBase(final String module,
	                      final String name) {
		this.module = module;
		this.name = name;
	}

	public ChainEventBase(final String module,
	                      final String name,
	                      final Date timeStamp) {
		this.module = module;
		this.name = name;
		this.timeStamp = timeStamp;
	}

	@Override
	public String toString() {
		// replaceFirst removes the first ", " wherever it occurs; since name always comes first,
		// that is the leading separator, e.g. ", name=A, module=M" becomes
		// "ChainEventBean{name=A, module=M}".
		return getClass().getSimpleName() + "{" + toStringFields().replaceFirst(", ", "") + "}";
	}

	protected String toStringFields() {
		String s = "";
		// Name is appended even when null, so there is always a leading separator for toString to
		// strip.
		s += ", name=" + getName();
		if (getModule() != null) {
			s += ", module=" + getModule();
		}
		if (getTx() != null) {
			s += ", tx=" + getTx();
		}
		if (getTimeStamp() != null) {
			s += ", timeStamp=" + getTimeStamp();
		}
		if (getPayload() != null) {
			s += ", payload=" + getPayload();
		}
		return s;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		// The pattern match accepts any subclass, so events of different concrete types with equal
		// fields are equal.
		if (!(o instanceof ChainEventBase<?> that)) {
			return false;
		}
		return Objects.equals(module, that.module)
				&& Objects.equals(name, that.name)
				&& Objects.equals(timeStamp, that.timeStamp);
	}

	@Override
	public int hashCode() {
		return Objects.hash(module, name, timeStamp);
	}

	@Override
	public String getModule() {
		return this.module;
	}

	public void setModule(final String module) {
		this.module = module;
	}

	@Override
	public Date getTimeStamp() {
		return this.timeStamp;
	}

	public void setTimeStamp(final Date timeStamp) {
		this.timeStamp = timeStamp;
	}

	@Override
	public String getName() {
		return this.name;
	}

	public void setName(final String name) {
		this.name = name;
	}

	/* Ignore transaction by default */
	@Override
	public String getTx() {
		return null;
	}
}
