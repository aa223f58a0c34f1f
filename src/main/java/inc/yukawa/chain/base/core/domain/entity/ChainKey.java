package inc.yukawa.chain.base.core.domain.entity;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

/**
 * Marker for the key of a {@link ChainEntity}.
 */
@Schema
public interface ChainKey extends Serializable {
}
