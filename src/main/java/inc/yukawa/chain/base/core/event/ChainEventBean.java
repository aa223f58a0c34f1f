/*
 * The concrete event: ChainEventBase with the payload it leaves to its subclasses.
 */
package inc.yukawa.chain.base.core.event;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema
public class ChainEventBean<P> extends ChainEventBase<P> {

	private static final long serialVersionUID = 1L;

	private P payload;

	/**
	 * Leaves the payload null until setPayload fills it.
	 */
	public ChainEventBean() {
	}

	public ChainEventBean(final String module,
	                      final String name,
	                      final P payload) {
		// Module and name go to ChainEventBase; only the payload is kept here.
		super(module, name);
		this.payload = payload;
	}

	@Override
	public P getPayload() {
		return this.payload;
	}

	public void setPayload(final P payload) {
		this.payload = payload;
	}
}
