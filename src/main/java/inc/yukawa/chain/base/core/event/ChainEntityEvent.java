/*
 * Event carrying a chain entity, whose key it exposes from the payload.
 */
package inc.yukawa.chain.base.core.event;

import inc.yukawa.chain.base.core.domain.entity.ChainEntity;
import inc.yukawa.chain.base.core.domain.entity.ChainKey;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema
public interface ChainEntityEvent<E extends ChainEntity> extends ChainEvent<E> {

	/**
	 * Throws NullPointerException when the payload is null.
	 */
	default ChainKey getKey() {
		return getPayload().getKey();
	}

}
