package inc.yukawa.chain.base.core.domain.entity;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * An entity of the chain, identified by its {@link ChainKey}.
 */
@Schema
public interface ChainEntity {

    ChainKey getKey();
}
