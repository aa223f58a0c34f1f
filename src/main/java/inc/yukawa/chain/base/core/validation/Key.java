package inc.yukawa.chain.base.core.validation;

/**
 * Marker interface for defining a  jakarta Validation group
 * denoting that this group contains a key that shouldn't be modified
 */
public interface Key {
}
