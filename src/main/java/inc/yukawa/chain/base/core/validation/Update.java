package inc.yukawa.chain.base.core.validation;

import jakarta.validation.groups.Default;

/**
 * Default validation group for object updates
 */
public interface Update extends Default, Key {

}
