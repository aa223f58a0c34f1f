/*
 * Publishing contract for events; the shorter overloads delegate to the full method, passing null
 * for an omitted key or channel.
 */
package inc.yukawa.chain.base.core.event;

public interface EventProducer<K, E> {

	/**
	 * Produce a ChainEvent with a key to a specific channel
	 */
	void fireAndForget(ChainEvent<E> event, K key, String channel);

	default void fireAndForget(final ChainEvent<E> event) {
		fireAndForget(event, null, null);
	}

	default void fireAndForget(final ChainEvent<E> event, final String channel) {
		fireAndForget(event, null, channel);
	}

}
