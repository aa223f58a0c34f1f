/*
 * Producer that accepts any event, key and channel and discards them.
 */
package inc.yukawa.chain.base.core.event;

public class EventProducerDisabled implements EventProducer<Object, Object> {

	@Override
	public void fireAndForget(final ChainEvent<Object> event, final Object key, final String channel) {
		// NOP
	}

}
