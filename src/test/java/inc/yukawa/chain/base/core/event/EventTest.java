/*
 * Checks chain events and their producers: what an event prints and how it compares, the key of an
 * entity event, how the short fireAndForget overloads reach the three-argument one, and that the
 * disabled producer accepts a call without throwing.
 */
package inc.yukawa.chain.base.core.event;

import inc.yukawa.chain.base.core.domain.entity.ChainEntity;
import inc.yukawa.chain.base.core.domain.entity.ChainKey;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Job 9: events and their producers.
 */
class EventTest {

	/**
	 * Record equality lets keys be compared by value.
	 */
	record Id(String value) implements ChainKey {
	}

	record Person(Id id) implements ChainEntity {
		@Override
		public ChainKey getKey() {
			return id;
		}
	}

	/**
	 * UPDATE is used unqualified, so it resolves through a supertype of this event.
	 */
	static class PersonEvent extends ChainEventBean<Person> implements ChainEntityEvent<Person> {
		PersonEvent(final Person person) {
			super("users", UPDATE, person);
		}
	}

	@Test
	void eventHoldsItsFieldsAndPrintsThem() {
		final ChainEventBean<String> event = new ChainEventBean<>("users", ChainEvent.CREATE, "p");
		// The printed order is name, then module, then payload.
		assertEquals("ChainEventBean{name=CREATE, module=users, payload=p}", event.toString());
		final Date stamp = new Date(0);
		event.setTimeStamp(stamp);
		assertSame(stamp, event.getTimeStamp());
		final ChainEventBean<String> other = new ChainEventBean<>("users", ChainEvent.CREATE, "q");
		// The payloads are p and q, yet once the stamps match the events are equal, so equality
		// here does not depend on the payload.
		assertNotEquals(event, other);
		other.setTimeStamp(stamp);
		assertEquals(event, other);
		assertEquals("COLLECTION_UPDATE", new ChainEventBean<>("users", ChainEvent.COLLECTION_UPDATE, "p").getName());
	}

	@Test
	void entityEventGivesItsEntitysKey() {
		// getKey comes from ChainEntityEvent and hands back the key of the payload entity.
		assertEquals(new Id("7"), new PersonEvent(new Person(new Id("7"))).getKey());
	}

	@Test
	void shortOverloadsReachTheFullOneAndDisabledProducerDoesNothing() {
		final List<Object[]> calls = new ArrayList<>();
		// The lambda records each call to the three-argument method so the test can see what the
		// short overloads pass.
		final EventProducer<String, String> producer = (event, key, channel) -> calls.add(new Object[]{event, key, channel});
		final ChainEventBean<String> event = new ChainEventBean<>("users", ChainEvent.DELETE, "p");
		producer.fireAndForget(event);
		producer.fireAndForget(event, "audit");
		// One argument passes null as both key and channel; two arguments pass the channel and a
		// null key.
		assertArrayEquals(new Object[]{event, null, null}, calls.get(0));
		assertArrayEquals(new Object[]{event, null, "audit"}, calls.get(1));

		final EventProducerDisabled disabled = new EventProducerDisabled();
		// Even with a null payload the disabled producer does not throw.
		assertDoesNotThrow(() -> disabled.fireAndForget(new ChainEventBean<>("users", ChainEvent.PUT, null), "k", "c"));
	}
}
